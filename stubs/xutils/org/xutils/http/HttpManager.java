// Working replacement for xUtils3's HttpManager (not served): GET downloads to RequestParams' file
// through the served OkHttp, on a worker thread, with callbacks on the main looper as xUtils gives them.
package org.xutils.http;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public <T> Callback.Cancelable get(final RequestParams params, final Callback.CommonCallback<T> callback) {
        final boolean[] cancelled = {false};
        final Callback.Cancelable cancelable = new Callback.Cancelable() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
        final Callback.ProgressCallback<T> progress = callback instanceof Callback.ProgressCallback ? (Callback.ProgressCallback<T>) callback : null;
        if (progress != null) {
            progress.onWaiting();
        }
        EXECUTOR.execute(() -> {
            Throwable error = null;
            File file = null;
            for (int attempt = 0; attempt <= params.maxRetryCount && !cancelled[0]; attempt++) {
                try {
                    file = download(params, progress, cancelled);
                    error = null;
                    break;
                } catch (Exception e) {
                    error = e;
                }
            }
            final File result = file;
            final Throwable ex = error;
            main.post(() -> {
                if (cancelled[0]) {
                    callback.onCancelled(new Callback.CancelledException("cancelled by user"));
                } else if (ex != null) {
                    callback.onError(ex, false);
                } else {
                    try {
                        // Whatever T is, the downloaded File is handed over; xUtils3 instead
                        // converts the response into the callback's result type, such as a String.
                        callback.onSuccess((T) result);
                    } catch (Throwable t) {
                        callback.onError(t, true);
                    }
                }
                callback.onFinished();
            });
        });
        return cancelable;
    }

    private File download(RequestParams params, Callback.ProgressCallback<?> progress, boolean[] cancelled) throws IOException {
        if (progress != null) {
            main.post(progress::onStarted);
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(params.uri).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + params.uri);
            }
            File target = new File(params.saveFilePath);
            if (params.autoRename) {
                // The name comes only from the last URL path segment (".../a/b.apk" gives b.apk,
                // and a trailing slash keeps the set path); xUtils3 looks at the
                // Content-Disposition header first.
                String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
                if (!name.isEmpty()) {
                    target = new File(target.getParentFile(), name);
                }
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            File temp = new File(target.getPath() + ".tmp");
            final long total = body.contentLength();
            long current = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (cancelled[0]) {
                        throw new IOException("cancelled");
                    }
                    out.write(buf, 0, n);
                    current += n;
                    if (progress != null) {
                        final long done = current;
                        main.post(() -> progress.onLoading(total, done, true));
                    }
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            return target;
        }
    }
}
