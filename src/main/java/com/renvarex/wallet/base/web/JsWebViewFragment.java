/*
 * Hosts an H5 page and carries out native actions the page asks for through one bridge handler,
 * which forwards each non-empty message to a NativeJsHandler. That handler calls back into this
 * fragment through IUiController for sharing, title-bar share icons, loan routing and calendar
 * reminders. Results go back to the page as small JSON objects built with Gson. For URLs that
 * carry a share keyword, a title-bar icon fetches share data from the server and opens a share
 * dialog. Login events from the event bus are relayed to the NativeJsHandler, and back navigation
 * can be redirected or can close the host activity.
 */
package com.renvarex.wallet.base.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.mynet.BaseRequestAgent;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.event.LoginSuccessEvent;
import com.renvarex.wallet.index.view.dialog.ShareBaseDialog;
import com.renvarex.wallet.loan.cash.LoanBorrowMoneyActivity;
import com.renvarex.wallet.loan.data.LoanAiYouQianActiveResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ShareBean;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CalendarUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <h2>* 加载h5页面
 * <p>* <h2>
 */
public class JsWebViewFragment extends BaseJsBridgeWebViewFragment implements NativeJsHandler.IUiController {
	
	public static JsWebViewFragment newInstance(String webUrl, String title, boolean showTitleBar) {
		// Arguments shift here: the title bar is always shown, and the caller's showTitleBar flag
		// becomes showBackView.
		return newInstance(webUrl, title, true, showTitleBar);
	}
	
	/**
	 * When true, back navigation closes the host activity instead of stepping through page
	 * history.
	 */
	public boolean isH5Game;


	private NativeJsHandler nativeJsHandler;
	
	@Override
	public void initJsHandler() {
		// One handler name carries every page request; NativeJsHandler reads the message to decide
		// what to do.
		registerHandler("shappingmallmessage", new NativeJsCallBack() {
			@Override
			public void handleInNative(String data, final CallBackFunction function) {
				// Empty messages get no reply, so the page's callback is never invoked for them.
				if (StringUtils.isNull(data)) {
					return;
				}
				// The user agent is read again for each message, so the handler always sees the
				// web view's current value.
				nativeJsHandler.setUa(bridgeWebView.getSettings().getUserAgentString());
				nativeJsHandler.handleMessage(data, function);
			}
		});
	}
	
	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Built before the parent creates the view, so the handler registered in initJsHandler can
		// use it when messages arrive.
		nativeJsHandler = new NativeJsHandler(mBaseContext);
		nativeJsHandler.registerEventBus();
		nativeJsHandler.registerWebViewFragment(this);
		// Subscribes this fragment so that loginSuccess receives LoginSuccessEvent.
		registerEventBus();
		nativeJsHandler.setUiControllerListener(this);
		return super.initView(inflater, container, savedInstanceState);
	}


	@Override
	public void share(final NativeJsHandler.Info data, final CallBackFunction function, boolean isShowShareDialog) {
		// Share results go back to the page through reportH5 with status 1, 2 or 0 and the
		// platform name the dialog reports.
		ShareBaseDialog shareDialog = new ShareBaseDialog(getAct());
		shareDialog.setShareData(data.link, data.title, data.imgUrl, data.desc);
		shareDialog.setShareSuccess(new ShareBaseDialog.ShareSuccess() {
			@Override
			public void onShareSuccess(String name) {
				reportH5(function, 1, name);
			}

			@Override
			public void onShareCancle(String name) {
				reportH5(function, 2, name);
			}

			@Override
			public void onShareError(String name) {
				reportH5(function, 0, name);
			}
		});
		shareDialog.show();
	}


	@Override
	public void initShareIcon(final NativeJsHandler.Info data, final CallBackFunction function) {
		// Puts a share icon in the title bar; each tap opens the same dialog with the
		// page-supplied data and reply function.
		baseLayout.setRightImageAndListener(
				R.drawable.ic_share, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						share(data,function,true);
					}
				}
		);
	}
	
	@Override
	public void cashLoan(final int cashLoanStatus) {
		// Asks the server for credit-line state; a line above zero leads to borrowing, otherwise
		// the auth state picks a verification screen.
		ApiImpl.checkActiveStatus(getAct(), new BaseRequestAgent.ResponseListener<LoanAiYouQianActiveResponse>() {
			@Override
			public void onSuccess(LoanAiYouQianActiveResponse response) {
				if (response.data.totalLimit.floatValue() > 0) {//有额度
					toBorrowMoney(cashLoanStatus);
				} else {//无额度
					// Stays -2, which toCredit treats as no navigation, unless
					// authenticationStatus is 20 or 10.
					int authResult = -2;
					if (response.data.authenticationStatus == 20) {
						authResult = -1;//跳到实名验证
					} else if (response.data.authenticationStatus == 10) {
						// Example: authenticationStatus 10 with activeStatus 50 gives 2, so
						// toCredit opens AuthActivity with 2; an unlisted activeStatus falls back
						// to 0.
						switch (response.data.activeStatus) {
							case 0:
							case 10:
							case 20:
							case 30:
								authResult = 0;
								break;
							case 40:
							case 50:
								authResult = 2;
								break;
							case 60:
								authResult = 3;
								break;
							default:
								authResult = 0;
								break;
						}
					}
					toCredit(cashLoanStatus, authResult);
				}
			}
			
			@Override
			public void onError(BaseBean errorDate) {
			
			}
		});
	}
	
	/**
	 * 跳到借钱
	 *
	 * @param cashLoanStatus
	 */
	private void toBorrowMoney(int cashLoanStatus) {
		// Only status 1 opens the borrow screen; any other value does nothing.
		switch (cashLoanStatus) {
			case 1:
				LoanBorrowMoneyActivity.startIt(getContext());
				break;
		}
	}
	
	/**
	 * 跳到实名认证 或 信用评估
	 *
	 * @param cashLoanStatus
	 * @param authResult     -1跳到实名认证，-2不跳转，其它跳到信用评估
	 */
	private void toCredit(int cashLoanStatus, int authResult) {
		// Only status 2 leads anywhere; within it -1 opens name verification and -2 stays put.
		switch (cashLoanStatus) {
			case 2://信用贷
				if (authResult == -1) {//跳到实名认证
					AuthNameActivity.startIt(getContext(), "XYD");
					
				} else if (authResult == -2) {
				} else {//跳到信用评估
					AuthActivity.startIt(getContext(), authResult, "XYD");
				}
				break;
		}
	}
	
	@Override
	public void calendarRemind(String content, long time, boolean openCalendar, final NativeJsHandler.CalendarCallBack callBack) {
		CalendarUtils.onCalendarRemindListener listener = new CalendarUtils.onCalendarRemindListener() {
			@Override
			public void onSuccess() {
				// The callback may be null, in which case the result is dropped.
				if (callBack != null) {
					callBack.onSuccess();
				}
			}
			
			@Override
			public void onFailed(Status status) {
				if (callBack != null) {
					callBack.onFailed();
				}
			}
		};
		if (openCalendar) {
			long current_time = System.currentTimeMillis();
			int ahead_time = 3;
			// less than three hours ahead: remind on time
			if (time - current_time < 10800000L) {
				// Example: an event 2 hours away is 7,200,000 ms ahead, below 10,800,000 (three
				// hours), so the lead value becomes 0.
				ahead_time = 0;
			} else {
				ahead_time = 3;
			}
			// The event ends one minute (60,000 ms) after it starts.
			CalendarUtils.addCalendarEventRemind(getContext(), content, "", time, time + 1000 * 60, ahead_time, listener);
		} else {
			// Removal uses the same content and start time that adding used.
			CalendarUtils.deleteCalendarEventRemind(getContext(), content, "", time, listener);
		}
	}

	/**
	 * Set through setJumpToMainActivity; checked first on back navigation, so it takes priority
	 * over isH5Game.
	 */
	private boolean jumpToMainActivityDirectory = false;

	public void setJumpToMainActivity() {
		jumpToMainActivityDirectory = true;
	}

	@Override
	public boolean webviewCanGoBack() {
		if (jumpToMainActivityDirectory) {
			// Routes with code "1", then finishes the host activity if it is still attached, and
			// returns true without looking at page history.
			RouteUtils.route(mBaseContext, "1", null, null);
			Activity act = getAct();
			if (act != null) {
				act.finish();
			}
			return true;
		}
		if (isH5Game) {
			Activity act = getAct();
			if (act != null) {
				act.finish();
			}
			return true;
		}
		// Only when neither flag applies does the parent decide from the web view's history.
		return super.webviewCanGoBack();
	}

	@Override
	protected void afterInitView() {
		// Relies on the arguments bundle set by newInstance.
		String weburl = getArguments().getString("webUrl");


		// The icon is only added when the URL yields a share keyword; the keyword is read again on
		// each tap.
		if (!TextUtils.isEmpty(StringUtils.getShareKeyWord(weburl))) {
			baseLayout.setRightImageAndListener(
					R.drawable.ic_share, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(StringUtils.getShareKeyWord(weburl))) {
								// Share data is requested with the keyword and current user id; on
								// success the dialog opens, on error nothing is shown.
								ApiImpl.getShareData(getAct(), StringUtils.getShareKeyWord(weburl), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<ShareBean>() {
									@Override
									public void onSuccess(final ShareBean data) {
										shareBaseData(data);
									}

									@Override
									public void onError(BaseBean errorDate) {

									}
								});
							}
						}
					}
			);
		}
	}


	public void shareBaseData(ShareBean shareData) {
		final ShareBaseDialog shareDialog = new ShareBaseDialog(getAct());
		// Each branch passes the page URL with the fetched title, icon and content.
		if (StringUtils.getShareKeyWord(getArguments().getString("webUrl")).equals("worldCup")) {//世界杯分享
			shareDialog.setShareData(getArguments().getString("webUrl"), shareData.data.title, shareData.data.icon, shareData.data.content);
		} else if (!TextUtils.isEmpty(StringUtils.getShareKeyWord(getArguments().getString("webUrl")))) {
			shareDialog.setShareData(getArguments().getString("webUrl"), shareData.data.title, shareData.data.icon, shareData.data.content);
		} else {
			shareDialog.setShareData(getArguments().getString("webUrl"), shareData.data.title, shareData.data.icon, shareData.data.content);
		}
		shareDialog.setShareSuccess(new ShareBaseDialog.ShareSuccess() {
			@Override
			public void onShareSuccess(String path) {
				ToastUtils.showShortToast("分享成功");
				if (StringUtils.getShareKeyWord(getArguments().getString("webUrl")).equals("worldCup")) {
					if (LoginHelper.getInstance().hasLogin()) {
						// For the worldCup keyword and a logged-in user, the page gets
						// {"data":{"share":true}} on handler "shappingmallappmessage", and the
						// reply is ignored.
						callHandler("shappingmallappmessage", getShareResult(true), new CallBackFunction() {
							@Override
							public void onCallBack(String data) {

							}
						});
						// The share is uploaded to the server only when it went to WeChat friends
						// or moments.
						if (path.equals(Wechat.NAME) || path.equals(WechatMoments.NAME)) {
							ApiImpl.uploadShareData(StringUtils.getShareKeyWord(getArguments().getString("webUrl")), LoginHelper.getInstance().getUserId(), null);
						}

					}
				}
			}

			@Override
			public void onShareCancle(String path) {
				ToastUtils.showShortToast("分享取消");
			}

			@Override
			public void onShareError(String path) {

			}
		});
		shareDialog.show();
	}

	/**
	 * Runs on the main thread, so NativeJsHandler can touch the web view when handling the login.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loginSuccess(LoginSuccessEvent event) {
		if (nativeJsHandler != null) {
			nativeJsHandler.LoginSuccessEvent();
		}
	}

	/**
	 * Builds {"data":{"login":...,"userId":...}} with the current user id.
	 */
	private String getLoginResult(boolean isLoginSuccess) {
		LoginResult result = new LoginResult();
		LoginResult.Data data = new LoginResult.Data();
		result.data = data;
		data.login = isLoginSuccess;
		data.userId = LoginHelper.getInstance().getUserId();
		return new Gson().toJson(result);
	}

	@Override
	public void onDestroy() {
		// The NativeJsHandler exists only after initView ran, hence the null check before
		// unregistering.
		if (nativeJsHandler != null) {
			nativeJsHandler.unregisterEventBus();
		}
		super.onDestroy();
	}

	private String getShareResult(boolean isShareSuccess) {
		ShareResult result = new ShareResult();
		ShareResult.Data data = new ShareResult.Data();
		result.data = data;
		data.share = isShareSuccess;
		return new Gson().toJson(result);
	}

	/**
	 * Example: status 1 with a platform name gives {"data":{"type":1,"platform":"<name>"}}.
	 */
	private String getShareResultType(int status, String platform) {
		ShareTypeResult result = new ShareTypeResult();
		ShareTypeResult.Data data = new ShareTypeResult.Data();
		result.data = data;
		data.type = status;
		data.platform = platform;
		return new Gson().toJson(result);
	}

	public static class LoginResult {
		public Data data;

		public static class Data {
			public boolean login;
			public String userId;
		}
	}

	/**
	 * h5 跳转分享完成之后
	 *
	 * @param function
	 * @param status
	 * @param path
	 */
	public void reportH5(CallBackFunction function, int status, String path) {
		// With no reply function from the page, nothing is reported.
		if (function != null) {
			function.onCallBack(getShareResultType(status, path));
		}
	}

	public static class ShareResult {
		public Data data;

		public static class Data {
			public boolean share;
		}
	}


	public static class ShareTypeResult {
		public Data data;

		public static class Data {
			public int type;//0分享失败，1 分享成功，2 分享取消
			public String platform;//分享平台
		}
	}


	public static JsWebViewFragment newInstance(String webUrl, String title, boolean showTitleBar, boolean showBackView) {
		// No cursor and no extra arguments are passed on to the base bundle builder.
		String cursor = "";
		Bundle extras = null;
		return newInstance(webUrl, title, showTitleBar, showBackView, cursor, extras);
	}

	public static JsWebViewFragment newInstance(String webUrl, String title, boolean showTitleBar, boolean showBackView, String cursor, Bundle extras) {
		JsWebViewFragment fragment = new JsWebViewFragment();
		// The parent builds the bundle, which holds the "webUrl" entry that afterInitView and
		// shareBaseData read.
		Bundle args = BaseWebViewFragment.getArgumentsBundle(webUrl, title, showTitleBar, showBackView, cursor, extras);
		fragment.setArguments(args);
		return fragment;
	}
}
