/*
 * Response wrapper whose data is a list of AdResponse entries.
 */
package com.renvarex.wallet.ad.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class AdResponses extends BaseBean<List<AdResponse>> {


}
