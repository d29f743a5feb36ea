/*
 * Fetches pages of live items through ApiImpl, either by watch status or by label and channel ids,
 * and reports each result to ILiveListView. Both methods share one pageNum, which a refresh resets
 * to 1 and each non-null response advances, so a failed request retries the same page.
 */
package com.renvarex.wallet.live

import com.android.volley.mynet.BaseRequestAgent
import com.renvarex.app.data.BaseBean
import com.renvarex.wallet.base.BasePresenter
import com.renvarex.wallet.model.ApiImpl
import com.renvarex.wallet.model.bean.response.LiveListResponse

class LiveListPresenter(iView: ILiveListView) : BasePresenter<ILiveListView>(iView) {
    private var pageNum = 1
    /**
     * b marks a refresh and is handed back to the view; needClearPageNum restarts at page 1 while
     * the view still appends the results.
     */
    fun getLiveList(watchStatus: String, b: Boolean, needClearPageNum: Boolean = false) {
        if (b || needClearPageNum) {
            pageNum = 1
        }
        ApiImpl.getLiveList(view.act, watchStatus, pageNum,
            object : BaseRequestAgent.ResponseListener<LiveListResponse> {
                override fun onSuccess(response: LiveListResponse?) {
                    if (response != null) {
                        pageNum++
                        view.getLiveListSuccess(response.data, b)
                    } else {
                        // A null response still counts as success so the view can end its spinner,
                        // and pageNum is not advanced.
                        view.getLiveListSuccess(null, b)
                    }
                }

                override fun onError(errorBean: BaseBean<*>?) {
                    view.getLiveListFailed(errorBean?.message, b)
                }
            })
    }

    fun getLiveList2(labelId: String?, channelIds: String?, pageSize: String?, b: Boolean) {
        if (b) {
            pageNum = 1
        }
        ApiImpl.getLiveListInMain(view.act,labelId,channelIds,pageSize,pageNum,
            object : BaseRequestAgent.ResponseListener<LiveListResponse> {
                override fun onSuccess(response: LiveListResponse?) {
                    if (response != null) {
                        pageNum++
                        view.getLiveListSuccess(response.data, b)
                    } else {
                        view.getLiveListSuccess(null, b)
                    }
                }

                override fun onError(errorBean: BaseBean<*>?) {
                    view.getLiveListFailed(errorBean?.message, b)
                }
            })
    }


}
