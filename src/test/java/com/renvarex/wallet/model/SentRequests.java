package com.renvarex.wallet.model;

import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.mynet.RequestAgent;
import com.renvarex.wallet.index.AppStart;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the params of each request that the app queues from now on, and hands them on to the real queue. */
public class SentRequests {
    private final List<Request<?>> sent = new CopyOnWriteArrayList<>();

    public SentRequests() {
        RequestQueue queue = RequestAgent.getInstance().mRequestQueue;
        RequestAgent.getInstance().mRequestQueue = new RequestQueue(null) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                sent.add(request);
                return queue.add(request);
            }

            @Override
            public void cancelAll(Object tag) {
                queue.cancelAll(tag);
            }
        };
    }

    /** The params of the latest request whose address ends with path, waiting for one. */
    public Map<String, Object> params(String path) throws Exception {
        Request<?>[] found = new Request<?>[1];
        assertTrue("no request to " + path, AppStart.settle(() -> {
            for (Request<?> request : sent) {
                if (request.getUrl().endsWith(path)) {
                    found[0] = request;
                }
            }
            return found[0] != null;
        }, 10000));
        return found[0].getParams();
    }
}
