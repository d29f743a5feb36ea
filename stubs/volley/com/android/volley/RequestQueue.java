// Stand-in for Volley (working replacement): one worker thread sends the queued requests through
// the HTTP stack and hands each result to the main looper, where the request delivers it.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BaseHttpStack;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {
    private final BaseHttpStack mStack;
    private final LinkedBlockingQueue<Request<?>> mQueue = new LinkedBlockingQueue<>();
    private final Set<Request<?>> mCurrentRequests = new HashSet<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(BaseHttpStack stack) {
        mStack = stack;
    }

    public void start() {
        // Only one network thread and no cache thread run here, unlike Volley's pool of four
        // network dispatchers plus a cache dispatcher, so requests go out one at a time.
        Thread worker = new Thread(() -> {
            while (true) {
                try {
                    process(mQueue.take());
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Volley-Network");
        worker.setDaemon(true);
        worker.start();
    }

    public <T> Request<T> add(Request<T> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        mQueue.add(request);
        return request;
    }

    public void cancelAll(Object tag) {
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                // A null tag throws NullPointerException here, where Volley rejects it with
                // IllegalArgumentException.
                if (tag.equals(request.getTag())) {
                    request.cancel();
                }
            }
        }
    }

    private <T> void process(Request<T> request) {
        Response<T> response;
        if (request.isCanceled()) {
            finish(request);
            return;
        }
        try {
            NetworkResponse networkResponse = mStack.executeRequest(request);
            if (networkResponse.statusCode < 200 || networkResponse.statusCode > 299) {
                throw new ServerError(networkResponse);
            }
            response = request.parseNetworkResponse(networkResponse);
        } catch (SocketTimeoutException e) {
            response = Response.error(new TimeoutError());
        } catch (IOException e) {
            response = Response.error(new NoConnectionError(e));
        } catch (VolleyError e) {
            response = Response.error(e);
        } catch (Exception e) {
            response = Response.error(new VolleyError(e));
        }
        final Response<T> result = response;
        mMainHandler.post(() -> {
            finish(request);
            if (request.isCanceled()) {
                return;
            }
            if (result.isSuccess()) {
                request.deliverResponse(result.result);
            } else {
                request.deliverError(result.error);
            }
        });
    }

    private void finish(Request<?> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }
}
