/*
 * Shows a two-column staggered list of live items and pages through it with pull-to-refresh and
 * load-more, in one of two modes chosen by its arguments: by live state, or by label and channel
 * ids for the home page's more list. The first load and each refresh reset paging, while load-more
 * asks LiveListPresenter for the next page, and the presenter answers through getLiveListSuccess
 * or getLiveListFailed. In live-state mode, once the unstart list is exhausted the fragment
 * switches currentState to the waiting status and keeps appending waiting items to the same
 * adapter, using waitingOffset to count only those.
 */
package com.renvarex.wallet.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils
import com.renvarex.wallet.base.BaseFragment
import com.renvarex.wallet.databinding.FragmentLiveListBinding
import com.renvarex.wallet.model.bean.local.LIVE_STATE_LIVE
import com.renvarex.wallet.model.bean.local.LIVE_STATE_PLAYBACK
import com.renvarex.wallet.model.bean.local.LIVE_STATE_UNSTART
import com.renvarex.wallet.model.bean.local.LIVE_STATE_WAITING
import com.renvarex.wallet.model.bean.local.LiveState
import com.renvarex.wallet.model.bean.response.LiveListResponse
import com.renvarex.wallet.widget.recyclerview.ExpandStaggeredManager

/**
 * 直播列表
 */
class LiveListFragment : BaseFragment(), ILiveListView {

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_NEED_LIKE = "needLike"
        private const val KEY_REMOVE_CHANNEL_ID = "removeChannelId"


        //label
        private const val KEY_LABEL_ID = "labelId"
        private const val KEY_CHANNEL_IDS = "channelIds"
        private const val KEY_PAGE_SIZE = "pageSize"
        private const val KEY_IS_MAIN_MORE = "isMainMore"


        fun newInstance(
            liveState: LiveState,
            needLike: Boolean = true,
            removeChannelId: String = ""
        ): LiveListFragment {
            return LiveListFragment().apply {
                arguments = Bundle().apply {
                    // The state is stored as a Serializable so liveTypeCode can read its code back
                    // later.
                    putSerializable(KEY_TYPE, liveState)
                    putBoolean(KEY_NEED_LIKE, needLike)
                    putString(KEY_REMOVE_CHANNEL_ID, removeChannelId)
                }
            }
        }

        /**
         * 主页更多
         */
        fun newInstance(
            labelId: String?,
            channelIds: String?,
            pageSize: String?
        ): LiveListFragment {
            return LiveListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_LABEL_ID, labelId)
                    putString(KEY_CHANNEL_IDS, channelIds)
                    putString(KEY_PAGE_SIZE, pageSize)
                    // Only this factory sets the main-more flag, and since it stores no live
                    // state, liveTypeCode is empty in that mode.
                    putBoolean(KEY_IS_MAIN_MORE, true)
                }
            }
        }
    }

    private val binding by lazy { FragmentLiveListBinding.inflate(LayoutInflater.from(context)) }
    private val presenter by lazy { LiveListPresenter(this) }
    /**
     * Empty when no LiveState was passed, which is the case for the main-more factory.
     */
    private val liveTypeCode by lazy {
        (arguments?.getSerializable(KEY_TYPE) as? LiveState)?.code ?: ""
    }
    private val adapter by lazy {
        LiveItemAdapter(lifecycle, needLike, removeChannelId)
    }

    //主页更多
    private val mainMore by lazy { arguments?.getBoolean(KEY_IS_MAIN_MORE) ?: false }
    private val labelId by lazy { arguments?.getString(KEY_LABEL_ID) }
    private val channelIds by lazy { arguments?.getString(KEY_CHANNEL_IDS) }
    private val pageSize by lazy { arguments?.getString(KEY_PAGE_SIZE) }

    // 是否支持点赞 true/false
    private val needLike by lazy { arguments?.getBoolean(KEY_NEED_LIKE, true) ?: true }
    private val removeChannelId by lazy { arguments?.getString(KEY_REMOVE_CHANNEL_ID) ?: "" }

    /**
     * Status sent on load-more; it is set to liveTypeCode on the first load and on each refresh,
     * and may later move to the waiting code.
     */
    private var currentState = ""

    /**
     * Adapter item count at the moment the list moved to the waiting status.
     */
    private var waitingOffset = 0

    override fun initDataDelay() {
        if (!mainMore) {
            currentState = liveTypeCode
            presenter.getLiveList(liveTypeCode, true)
        } else {
            presenter.getLiveList2(labelId, channelIds, pageSize, true)
        }
    }

    override fun setListener() {
    }

    override fun initView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        baseLayout.setTitleBarAndStatusBar(false, false)
        binding.rlLiveList.run {
            layoutManager = ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@LiveListFragment.adapter
        }
        binding.srlLiveList.run {
            setOnRefreshListener {
                // A refresh turns load-more back on, because getLiveListSuccess turns it off once
                // every item is shown.
                setEnableLoadMore(true)
                if (!mainMore) {
                    currentState = liveTypeCode
                    presenter.getLiveList(liveTypeCode, true)
                } else {
                    presenter.getLiveList2(labelId, channelIds, pageSize, true)
                }
            }

            setOnLoadMoreListener {
                if (!mainMore) {
                    // Uses currentState rather than liveTypeCode so that paging carries on in the
                    // waiting status after the switch.
                    presenter.getLiveList(currentState, false)
                } else {
                    presenter.getLiveList2(labelId, channelIds, pageSize, false)
                }
            }
        }
        // Live and playback items open their own screens; any other status, such as not started or
        // waiting, opens the live screen.
        adapter.setAdapterAction {
            when (it.watchStatus) {
                LIVE_STATE_LIVE.code -> openLive(it)  //直播中
                LIVE_STATE_PLAYBACK.code -> openPlayback(it)  //回放
                else -> openLive(it)
            }
        }
        return binding.root
    }

    private fun openLive(data: LiveListResponse.LiveItem) {
        PLVECLiveEcommerceActivity.loginLive(requireActivity(), data.channelId, data)
    }


    private fun openPlayback(data: LiveListResponse.LiveItem) {
        PLVECLiveEcommerceActivity.loginPlayback(requireActivity(), data.channelId)
    }


    /**
     * Stops whichever spinner the request started, so the list can be pulled again.
     */
    override fun getLiveListFailed(msg: String?, isRefresh: Boolean) {
        if (isRefresh) {
            binding.srlLiveList.finishRefresh()
        } else {
            binding.srlLiveList.finishLoadMore()
        }
        ToastUtils.showShort(msg)
    }

    override fun getLiveListSuccess(data: LiveListResponse?, isRefresh: Boolean) {
        if (isRefresh) {
            binding.srlLiveList.finishRefresh()
        } else {
            binding.srlLiveList.finishLoadMore()
        }
        // A refresh replaces the list, and a null body clears it; a load-more appends and ignores
        // a null body.
        if (isRefresh) {
            if (data == null) {
                adapter.refreshData(null)
            } else {
                adapter.refreshData(data.contents)
            }
        } else {
            if (data != null) {
                adapter.addData(data.contents)
            }
        }

        if (data != null) {
            val totalItemList =
                if (removeChannelId.isNotEmpty()) data.totalItems - 1 else data.totalItems
            // After the switch to waiting, only items added since then count: e.g. 5 unstart items
            // give waitingOffset 5, so 8 adapter items mean 3 waiting items shown.
            val shownCount =
                if (currentState != liveTypeCode) adapter.itemCount - waitingOffset else adapter.itemCount
            if (totalItemList <= shownCount) {
                if (LIVE_STATE_UNSTART.code == currentState) {
                    currentState = LIVE_STATE_WAITING.code
                    waitingOffset = adapter.itemCount
                    // needClearPageNum makes the waiting status start from page 1, yet isRefresh
                    // stays false so its items are appended after the unstart ones.
                    presenter.getLiveList(currentState, false, true)
                } else {
                    // Every item is shown, so load-more stays off until the next refresh.
                    binding.srlLiveList.setEnableLoadMore(false)
                }
            }
        }
    }
}
