/*
 * One purpose id as a long; the BaseBean argument is a list of these.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;

public class PurposeResponse extends BaseBean<ArrayList<PurposeResponse>> {
    public long purpose;
}
