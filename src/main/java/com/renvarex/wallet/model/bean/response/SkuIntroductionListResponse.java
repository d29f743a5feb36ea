/*
 * Declares no fields; it only fixes BaseBean's type argument to a list of SkuIntroductionResponse.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class SkuIntroductionListResponse extends BaseBean<List<SkuIntroductionResponse>> {

}
