/*
 * A live-item grid that is itself a load-more list, built in code around one decoration.
 * initRecyclerView must run after construction to set the two-column staggered layout, enable
 * loading and bind the adapter to the decoration's cached localLiveContents. onLoadMore then pages
 * through ApiImpl.getLiveListInMain. It keeps the page counter and the fetched items on the
 * decoration, so a newly built view starts from what was already loaded.
 */
package com.renvarex.wallet.main.holder

import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.volley.mynet.BaseRequestAgent
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity
import com.renvarex.app.data.BaseBean
import com.renvarex.wallet.live.LiveItemAdapter
import com.renvarex.wallet.model.ApiImpl
import com.renvarex.wallet.model.bean.local.LIVE_STATE_LIVE
import com.renvarex.wallet.model.bean.local.LIVE_STATE_PLAYBACK
import com.renvarex.wallet.model.bean.response.IndexResponseNew
import com.renvarex.wallet.model.bean.response.LiveListResponse
import com.renvarex.wallet.utils.DensityUtils
import com.renvarex.wallet.utils.LoginHelper
import com.renvarex.wallet.widget.InnerRecyclerView
import com.renvarex.wallet.widget.recyclerview.ExpandStaggeredManager

/**
 * The context comes from fragment.requireContext(), so the fragment must be attached when this
 * view is created.
 */
class InnerLiveRecyclerView @JvmOverloads constructor(
        val fragment: Fragment,
        val decoration: IndexResponseNew.NormalBean.DecorationsBean,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InnerRecyclerView(fragment.requireContext(), attrs, defStyleAttr) {

    private val liveAdapter by lazy {
        LiveItemAdapter(fragment.lifecycle)
    }

    private fun openLive(liveItem: LiveListResponse.LiveItem) {
        PLVECLiveEcommerceActivity.loginLive(fragment.requireActivity(), liveItem.channelId, liveItem)
    }

    private fun openPlayback(liveItem: LiveListResponse.LiveItem) {
        PLVECLiveEcommerceActivity.loginPlayback(fragment.requireActivity(), liveItem.channelId)
    }

    fun initRecyclerView() {
        layoutManager = ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL)
        canLoadMore = true
        setPadding(0, 0, DensityUtils.dip2px(7f), 0)
        adapter = liveAdapter
        // Uses the same routing as the holder: a playback status opens the replay and any other
        // status opens the live room, each via LoginHelper.turnToNewPageWithLogin.
        liveAdapter.setAdapterAction {
            it?.run {
                when (watchStatus) {
                    LIVE_STATE_LIVE.code -> {
                        LoginHelper.getInstance().turnToNewPageWithLogin(fragment.requireActivity()) {
                            openLive(this)
                        }
                    }
                    LIVE_STATE_PLAYBACK.code -> {
                        LoginHelper.getInstance().turnToNewPageWithLogin(fragment.requireActivity()) {
                            openPlayback(this)
                        }
                    }
                    else -> {
                        LoginHelper.getInstance().turnToNewPageWithLogin(fragment.requireActivity()) {
                            openLive(this)
                        }
                    }
                }

            }
        }
        liveAdapter.refreshData(decoration.localLiveContents)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Stops paging once the current page reaches the max. For example, with max 3 and current
        // 3 it clears the loading flag and turns loading off without a request.
        if (decoration.localMaxLivePageNum <= decoration.localLivePageNum) {
            isLoadingData = false
            canLoadMore = false
            return
        }
        // The counter is advanced before the call so the request asks for the next page; for
        // example, 1 becomes 2.
        decoration.localLivePageNum++
        ApiImpl.getLiveListInMain(
                null, decoration.buryPoint, decoration.smallWords,
                decoration.proSkuNum, decoration.localLivePageNum,
                object : BaseRequestAgent.ResponseListener<LiveListResponse> {
                    override fun onError(errorBean: BaseBean<*>?) {
                        isLoadingData = false
                        // Rolls the counter back so the next attempt asks for the same page again.
                        decoration.localLivePageNum--
                    }

                    override fun onSuccess(response: LiveListResponse?) {
                        isLoadingData = false
                        response?.data?.apply {
                            // Checked before addData, so the count excludes this page. With
                            // totalItems 20 and 10 items shown, loading stays on even if this page
                            // fills the list to 20.
                            if (totalItems <= liveAdapter.itemCount) {
                                canLoadMore = false
                            }
                            // Appending to the decoration as well keeps its cache in step with the
                            // adapter for a later initRecyclerView.
                            decoration.localLiveContents.addAll(contents)
                            liveAdapter.addData(contents)
                        }
                    }
                })
    }

    fun onDestroy() {
    }
}
