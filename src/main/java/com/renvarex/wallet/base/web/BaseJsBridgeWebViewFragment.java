/*
 * Adds a JavaScript bridge on top of the base web view fragment, so pages and native code can call
 * each other by handler name. initWebviewSetting first runs the parent setup, then calls the
 * subclass's initJsHandler, so handlers are registered on a web view that is already configured.
 */
package com.renvarex.wallet.base.web;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public abstract class BaseJsBridgeWebViewFragment extends BaseWebViewFragment {
	
	public abstract void initJsHandler();
	
	/**
	 * 根据 handlerName 发送json 字符串
	 *
	 * @param handlerName
	 * @param data
	 * @param callBack
	 */
	public void callHandler(String handlerName, String data, CallBackFunction callBack) {
		// A null payload is sent as an empty string, so the page handler never receives null.
		bridgeWebView.callHandler(
				handlerName,
				data == null ? "" : data,
				callBack
		);
	}
	
	@Override
	protected void afterInitView() {
	}
	
	@Override
	protected void initWebviewSetting(BridgeWebView bridgeWebView) {
		super.initWebviewSetting(bridgeWebView);
		initJsHandler();
	}
	
	public void registerHandler(String handlerName, final NativeJsCallBack callBack) {
		bridgeWebView.registerHandler(
				handlerName, new BridgeHandler() {
					@Override
					public void handler(String data, CallBackFunction callBack2) {
						// The page's reply function is passed through unchanged, so the native
						// callback answers the page directly.
						callBack.handleInNative(data, callBack2);
					}
				}
		);
	}
	
	public interface NativeJsCallBack {
		void handleInNative(String data, CallBackFunction callback);
	}
}
