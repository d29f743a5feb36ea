/*
 * Declares no fields; its BaseBean type argument is String, so its data value is a String.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class CommodityDetailResponse extends BaseBean<String> {
}
