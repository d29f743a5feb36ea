/*
 * Turns the result of an add-point request into a call to the page's window.addPointRet. It passes
 * 1 and the response message on success, or -1 and the error message on failure, and posts both
 * through the owner activity's UI thread.
 */
package com.renvarex.ad;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;

import org.json.JSONObject;

class AddPointListener implements BaseRequestAgent.ResponseListener<BaseBean> {
    final LLWJsInterface owner;

    AddPointListener(LLWJsInterface llwJsInterface) {
        this.owner = llwJsInterface;
    }

    @Override
    public void onSuccess(BaseBean response) {
        owner.activity.runOnUiThread(() -> notifyAddPointSucceeded(response));
    }

    @Override
    public void onError(BaseBean error) {
        owner.activity.runOnUiThread(() -> notifyAddPointFailed(error));
    }

    private void notifyAddPointSucceeded(BaseBean response) {
        // JSONObject.quote makes the message a valid JavaScript string literal, so a message a "b"
        // arrives as "a \"b\"" and cannot break the script.
        String value = String.format("javascript:if(window.addPointRet) {window.addPointRet(%s,%s);}", 1, JSONObject.quote(response.message));
        owner.webView.loadUrl(value);
    }

    private void notifyAddPointFailed(BaseBean error) {
        String value = String.format("javascript:if(window.addPointRet) {window.addPointRet(%s,%s);}", -1, JSONObject.quote(error.message));
        owner.webView.loadUrl(value);
    }
}
