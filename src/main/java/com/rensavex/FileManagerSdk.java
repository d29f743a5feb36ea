/*
 * Client for the file service at ApiBaseUrl.baseUrl. Each public method queues its work on one
 * shared single-thread executor, so calls run one at a time in submission order and callbacks fire
 * on that worker thread. Requests go through call, which attaches the openId and secret headers
 * only for the service's own host and port, and throws on replies outside the 2xx range.
 * Downloaded bodies go through save, which writes them under rs_files in the cache directory.
 * Exceptions in the work reach the callback as a FileResult error.
 */
package com.rensavex;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.rensavex.vdi.ApiBaseUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件管理SDK：通过VDI服务（ApiBaseUrl）列出、取回、删除文件，并下载VDI页面给出的文件。
 * 回调在工作线程执行。
 */
public class FileManagerSdk {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public interface Callback<T> {
        void onResult(T result);
    }

    private final Context context;
    private final String openId;
    private final String secret;

    public FileManagerSdk(Context context, String openId, String secret) {
        // Keeps the application context, so a passed Activity is not held by the SDK.
        this.context = context.getApplicationContext();
        this.openId = openId;
        this.secret = secret;
    }

    /**
     * 列出文件，tags为daId列表，为空时列出全部
     */
    public void getFileInfo(List<String> tags, Callback<FileResult<List<FileInfo>>> callback) {
        EXECUTOR.execute(() -> {
            try {
                // Tags are joined with commas and URL-encoded into one daIds value; for example,
                // [a, b] gives ?daIds=a%2Cb. Null or empty tags leave out the query.
                String url = url("file/list") + (tags == null || tags.isEmpty() ? ""
                        : "?daIds=" + Uri.encode(TextUtils.join(",", tags)));
                JSONObject o = new JSONObject(call(new Request.Builder().url(url)).body().string());
                // A non-zero code in the JSON body is a service-level failure, passed on with its
                // msg and reason.
                if (o.optInt("code") != 0) {
                    callback.onResult(FileResult.error(o.optInt("code"), o.optString("msg"), o.optString("reason")));
                    return;
                }
                JSONArray arr = o.optJSONArray("data");
                List<FileInfo> list = new ArrayList<>();
                // A missing data array gives an empty list.
                for (int i = 0; arr != null && i < arr.length(); i++) {
                    list.add(FileInfo.from(arr.getJSONObject(i)));
                }
                callback.onResult(FileResult.ok(list));
            } catch (Exception e) {
                callback.onResult(FileResult.error(-1, "网络错误", String.valueOf(e)));
            }
        });
    }

    /**
     * 取回一个文件到本地缓存
     */
    public void getFile(String daId, String fileId, Callback<FileResult<FileDetail>> callback) {
        EXECUTOR.execute(() -> {
            try {
                String url = url("file/content") + "?daId=" + Uri.encode(daId) + "&fileId=" + Uri.encode(fileId);
                // The FileInfo returned carries only daId and fileId; its other fields stay null.
                File file = save(call(new Request.Builder().url(url)), daId, fileId);
                FileInfo info = new FileInfo();
                info.setDaId(daId);
                info.setFileId(fileId);
                callback.onResult(FileResult.ok(new FileDetail(info, file)));
            } catch (Exception e) {
                callback.onResult(FileResult.error(-1, "网络错误", String.valueOf(e)));
            }
        });
    }

    public void deleteFiles(List<FileInfo> files, Callback<FileResult> callback) {
        EXECUTOR.execute(() -> {
            try {
                JSONArray arr = new JSONArray();
                for (FileInfo f : files) {
                    arr.put(new JSONObject().put("daId", f.getDaId()).put("fileId", f.getFileId()));
                }
                String body = new JSONObject().put("files", arr).toString();
                JSONObject o = new JSONObject(call(new Request.Builder().url(url("file/delete"))
                        .post(RequestBody.create(JSON, body))).body().string());
                // On success the data is null; on failure the reason is null.
                callback.onResult(o.optInt("code") == 0 ? FileResult.ok(null)
                        : FileResult.error(o.optInt("code"), o.optString("msg"), null));
            } catch (Exception e) {
                callback.onResult(FileResult.error(-1, "网络错误", String.valueOf(e)));
            }
        });
    }

    /**
     * 下载url到本地，params随请求以JSON提交
     */
    public void download(Context context, String daId, String url, String fileId, Map params,
                         Callback<FileResult<File>> callback) {
        EXECUTOR.execute(() -> {
            try {
                // Null params are sent as an empty JSON object, {}.
                String body = new JSONObject(params == null ? new java.util.HashMap() : params).toString();
                File file = save(call(new Request.Builder().url(url).post(RequestBody.create(JSON, body))), daId, fileId);
                callback.onResult(FileResult.ok(file));
            } catch (Exception e) {
                // Download failures use their own code, -61304, rather than the -1 of the other
                // methods.
                callback.onResult(FileResult.error(-61304, "下载失败", String.valueOf(e)));
            }
        });
    }

    private String url(String path) {
        String base = ApiBaseUrl.baseUrl == null ? "" : ApiBaseUrl.baseUrl;
        // Joins base and path with one slash when the base lacks a trailing one; for example,
        // api/v1 and file/list give api/v1/file/list. A null base gives /file/list.
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    private Response call(Request.Builder builder) throws Exception {
        // url("") is the base with a slash at the end. Its host and port decide whether the
        // credentials are attached, so a download from another host gets neither header. An
        // unparsable base attaches none.
        HttpUrl own = HttpUrl.parse(url(""));
        HttpUrl target = builder.build().url();
        boolean ownHost = own != null && own.host().equals(target.host()) && own.port() == target.port();
        if (openId != null && ownHost) {
            builder.header("openId", openId);
        }
        if (secret != null && ownHost) {
            builder.header("secret", secret);
        }
        Response response = CLIENT.newCall(builder.build()).execute();
        // A failed response is closed here because the caller never sees it. A successful one is
        // returned open, and the caller reads its body.
        if (!response.isSuccessful()) {
            response.close();
            throw new java.io.IOException("http " + response.code());
        }
        return response;
    }

    private File save(Response response, String daId, String fileId) throws Exception {
        File dir = new File(context.getCacheDir(), "rs_files/" + daId);
        // The canonical-path check keeps daId inside rs_files: a daId such as ../x resolves
        // outside the root, and the response is closed and rejected. The trailing separator stops
        // a sibling such as rs_files2 from matching the prefix.
        String root = new File(context.getCacheDir(), "rs_files").getCanonicalPath() + File.separator;
        if (!(dir.getCanonicalPath() + File.separator).startsWith(root)) {
            response.close();
            throw new java.io.IOException("daId " + daId);
        }
        dir.mkdirs();
        // Only the last name component of fileId is used, so the file always lands directly in
        // dir. An existing file with the same name is overwritten.
        File file = new File(dir, new File(fileId).getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The whole body is loaded into memory before it is written.
            out.write(response.body().bytes());
        }
        return file;
    }
}
