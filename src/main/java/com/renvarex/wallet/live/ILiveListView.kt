/*
 * Callbacks that a view implements to receive live-list load results or a failure message, each
 * flagged with whether the load was a refresh.
 */
package com.renvarex.wallet.live

import com.renvarex.app.architecture.IView
import com.renvarex.wallet.model.bean.response.LiveListResponse

interface ILiveListView: IView {
    fun getLiveListSuccess(data: LiveListResponse?, isRefresh: Boolean)
    fun getLiveListFailed(msg: String?, isRefresh: Boolean)
}
