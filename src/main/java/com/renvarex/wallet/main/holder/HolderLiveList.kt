/*
 * Shows one home-page block of live items in a two-column staggered grid. bindView takes the first
 * decoration of the response, puts its words in the title and hands its localLiveContents to a
 * LiveItemAdapter. Tapping an item is routed by its watchStatus to openLive or openPlayback, and
 * each is passed through LoginHelper.turnToNewPageWithLogin before the player activity is opened.
 */
package com.renvarex.wallet.main.holder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity
import com.renvarex.wallet.databinding.HolderLiveListBinding
import com.renvarex.wallet.live.LiveItemAdapter
import com.renvarex.wallet.model.bean.local.LIVE_STATE_LIVE
import com.renvarex.wallet.model.bean.local.LIVE_STATE_PLAYBACK
import com.renvarex.wallet.model.bean.response.IndexResponseNew
import com.renvarex.wallet.model.bean.response.LiveListResponse
import com.renvarex.wallet.utils.LoginHelper
import com.renvarex.wallet.widget.recyclerview.ExpandStaggeredManager

class HolderLiveList(
        val mBinding: HolderLiveListBinding,
        val fragment: Fragment
) : BaseHolder(mBinding.root) {

    /**
     * Created on first use and kept for the holder's life, so repeated bindView calls reuse one
     * adapter tied to the fragment's lifecycle.
     */
    private val liveAdapter by lazy {
        LiveItemAdapter(fragment.lifecycle)
    }

    override fun bindView(response: IndexResponseNew.NormalBean?) {
        mBinding.apply {
            rlLiveList.apply {
                adapter = liveAdapter
                layoutManager = ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL)
            }
            tvTitle.text = response?.decorations?.get(0)?.words
            // A playback status opens the replay, while live and any other status open the live
            // room.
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
            // A null response or decoration passes null to refreshData.
            liveAdapter.refreshData(response?.decorations?.get(0)?.localLiveContents)
        }
    }


    /**
     * The live entry gets the whole item as well as channelId, while openPlayback passes only
     * channelId.
     */
    private fun openLive(liveItem: LiveListResponse.LiveItem) {
        PLVECLiveEcommerceActivity.loginLive(fragment.requireActivity(), liveItem.channelId, liveItem)
    }

    private fun openPlayback(liveItem: LiveListResponse.LiveItem) {
        PLVECLiveEcommerceActivity.loginPlayback(fragment.requireActivity(), liveItem.channelId)
    }

    fun onDestroy() {
    }
}
