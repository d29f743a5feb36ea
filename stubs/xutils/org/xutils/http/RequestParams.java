// Stand-in for xUtils3's org.xutils.http.RequestParams (not served): a download request's URL and file options.
package org.xutils.http;

public class RequestParams {
    final String uri;
    String saveFilePath;
    boolean autoRename;
    int maxRetryCount = 2;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }
}
