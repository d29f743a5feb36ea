/*
 * Shows the short-drama draw feed in a tab by building a widget from the DP SDK and placing its
 * fragment into this fragment's container. Setup starts either right away in onViewCreated, when
 * DPSdk already reports a successful start, or later when a DPStartEvent with isSuccess arrives on
 * the Bus. initDrawWidget then waits in 100 ms steps until MediaInitHelper reports the SDK as
 * started before it builds the widget. Once the widget exists, this fragment's hidden, pause,
 * resume and visibility changes are passed on to the widget's fragment. The four SDK listeners
 * only write events to the log.
 */
package com.renvarex.ad.dj

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.pangrowth.business.media.init.MediaInitHelper
import com.renvarex.ad.dj.utility.bus.Bus
import com.renvarex.ad.dj.utility.bus.BusEvent
import com.renvarex.ad.dj.utility.bus.event.DPStartEvent
import com.renvarex.wallet.R

@Keep
class DramaTabFragment : Fragment() {
    /**
     * Set by init right after initDrawWidget returns, even when that call only scheduled a delayed
     * retry, so later start events never begin a second setup or a second retry chain.
     */
    private var isInited: Boolean = false
    /**
     * Stays null until initDrawWidget gets past its start check, so the lifecycle forwarders below
     * do nothing before then.
     */
    private var dpWidget: IDPWidget? = null

    /**
     * Kept as one stored lambda so removeListener in onDestroy receives the same instance that
     * onViewCreated registered. Bus events of any other type, and failed starts, are ignored.
     */
    private val listener: (BusEvent) -> Unit = {
        if (it is DPStartEvent) {
            if (it.isSuccess) {
                init()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.getInstance().removeListener(listener)
    }

    companion object {
        private const val TAG = "DramaTabFragment"
        /**
         * FREE_SET and LOCK_SET are both -1 and go unchanged into freeSet and lockSet of the drama
         * detail config.
         */
        private const val FREE_SET: Int = -1
        private const val LOCK_SET: Int = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers before the isStartSuccess check, so a start that completes after this point
        // still reaches init through the Bus.
        Bus.getInstance().addListener(listener)
        if (DPSdk.isStartSuccess()) {
            init()
        }
    }

    private fun init() {
        // The view check keeps setup from running before onViewCreated or after the view is gone,
        // because the widget needs fl_container and the retry is posted on the view.
        if (isInited || view == null) {
            return
        }
        initDrawWidget()
        isInited = true
    }


    /**
     * The inflated wrapper provides fl_container, which initDrawWidget fills with the widget's
     * fragment. It is inflated with no parent and is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(
            R.layout.drama_home_frag_wrapper,
            null,
            false
        )
    }


    private fun initDrawWidget() {
        // SDK 未启动完成时延迟重试
        if (!MediaInitHelper.isDPStarted()) {
            // The retry runs on the view's handler. If the view is null at this point, nothing is
            // posted and setup stops here, because isInited is already true by then.
            view?.postDelayed({
                initDrawWidget()
            }, 100)
            return
        }
        // The detail config controls what opens from a drama in the feed: the free and unlock
        // episode counts, hiding of the more button, and the drama and ad listeners defined below.
        val dramaConfig =
            DPDramaDetailConfig.obtain("common")
                .freeSet(FREE_SET)//免费剧的集数
                .lockSet(LOCK_SET)//非免费剧的解锁集数
                .hideMore(true)
                .hideLeftTopTips(false, null)
                .listener(dramaListener)
                .adListener(dramaAdListener)
        // adOffset(0) and the draw listener and ad listener are passed together with the detail
        // config, so one obtain() call carries all settings into createDraw.
        val dramaParams =
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(4)//视频类型(仅支持短剧、仅支持视频、混合)
                .drawChannelType(1)//频道样式(上下、左右)
                .hideChannelName(true)//隐藏频道名
                .dramaDetailConfig(dramaConfig)
                .listener(drawListener)
                .adListener(drawAdListener)

        dpWidget = DPSdk.factory().createDraw(dramaParams)
        // Copies this fragment's current visibility hint to the new widget fragment before it is
        // attached, since setUserVisibleHint only forwards changes that happen after dpWidget is
        // set.
        dpWidget?.fragment?.userVisibleHint = userVisibleHint
        dpWidget?.run {
            // Returns when this fragment is no longer added, because its childFragmentManager
            // cannot run a transaction then. dpWidget still keeps the created widget in that case.
            if (!isAdded) return
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fl_container, dpWidget!!.fragment)
                // Commits at once so the widget fragment is in place before this method returns.
                // State loss is allowed so the commit does not throw if it runs after state was
                // saved.
                commitNowAllowingStateLoss()
            }

        }
    }

    /**
     * 短剧详情页事件
     */
    private var dramaListener: IDPDramaListener = object : IDPDramaListener() {
        override fun onDPRequestStart(map: MutableMap<String, Any>?) {
            super.onDPRequestStart(map)
            Log.d(TAG, "onDPRequestStart:" + map.toString())
        }

        override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
            super.onDPRequestSuccess(list)
            list?.forEach {
                Log.d(TAG, "onDPRequestSuccess:" + it)
            }
        }

        override fun onDPRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
            super.onDPRequestFail(code, msg, map)
            Log.d(TAG, "onDPRequestFail:" + map.toString())
        }

        override fun onDramaSwitch(map: MutableMap<String, Any>?) {
            super.onDramaSwitch(map)
            Log.d(TAG, "onDramaSwitch:" + map.toString())
        }

        override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
            super.onDPPageChange(position, map)
            Log.d(TAG, "onDPPageChange:" + map.toString())
        }

        override fun onDPClose() {
            super.onDPClose()
            Log.d(TAG, "onDPClose")
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            Log.d(TAG, "onDPVideoPlay:" + map.toString())
        }

        override fun onDPVideoPause(map: MutableMap<String, Any>?) {
            super.onDPVideoPause(map)
            Log.d(TAG, "onDPVideoPause:" + map.toString())
        }

        override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
            super.onDPVideoContinue(map)
            Log.d(TAG, "onDPVideoContinue:" + map.toString())
        }

        override fun onDPVideoOver(map: MutableMap<String, Any>?) {
            super.onDPVideoOver(map)
            Log.d(TAG, "onDPVideoOver:" + map.toString())
        }

        override fun onDPVideoCompletion(map: MutableMap<String, Any>?) {
            super.onDPVideoCompletion(map)
            Log.d(TAG, "onDPVideoCompletion:" + map.toString())
        }

        override fun onDPSeekTo(position: Int, time: Long) {
            super.onDPSeekTo(position, time)
            Log.d(TAG, "onDPSeekTo:")
        }
    }

    /**
     * 频道列表广告事件
     */
    private val drawAdListener: IDPAdListener = object : IDPAdListener() {
        override fun onDPAdRequest(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        override fun onDPAdShow(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        override fun onDPAdPlayStart(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }
    }
    /**
     * 短剧详情页广告事件
     */
    private val dramaAdListener: IDPAdListener = object : IDPAdListener() {
        override fun onDPAdShow(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        override fun onDPAdRequest(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        override fun onDPAdPlayStart(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }

        override fun onSkippedVideo(map: MutableMap<String, Any>?) {
            Log.d(TAG, "onSkippedVideo map = $map")
        }

        override fun onRewardVerify(map: MutableMap<String, Any>?) {
            Log.d(TAG, "onRewardVerify map = $map")
        }
    }

    /**
     * 频道列表事件
     */
    private val drawListener: IDPDrawListener = object : IDPDrawListener() {
        override fun onDPRequestStart(map: Map<String, Any>?) {
            Log.d(TAG, "onDPRequestStart: $map")
        }

        override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
            Log.d(TAG, "onDPRequestSuccess: $list")
        }

        override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
            Log.d(TAG, "onDPRequestFail: code = $code, msg = $msg, map = $map")
        }

        override fun onDPClickAvatar(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickAvatar: $map")
        }

        override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
            Log.d(TAG, "onDPClickLike: isLike = $isLike, map = $map")
        }

        override fun onDPClickComment(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickComment: $map")
        }

        override fun onDPClickShare(map: MutableMap<String, Any>?) {
            Log.d(TAG, "onDPClickShare $map")
        }

        override fun onDPVideoCompletion(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoCompletion: $map")
        }

        override fun onDPVideoPlay(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoPlay: $map")
        }

        override fun onDPVideoPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoPause: $map")
        }

        override fun onDPVideoContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoContinue: $map")
        }

        override fun onDPRefreshFinish() {
            Log.d(TAG, "onDPRefreshFinish")
        }

        override fun onDPClose() {
            Log.d(TAG, "onDPClose")
        }

        override fun onDPPageChange(position: Int) {
            Log.d(TAG, "onDPPageChange: $position")
        }

        override fun onDPVideoOver(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoOver: $map")
        }

        override fun onDPClickAuthorName(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickAuthorName: $map")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Does nothing until dpWidget exists. The same holds for the pause, resume and visibility
        // forwarders below.
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        dpWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        dpWidget?.fragment?.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards only the later changes of the visibility hint. The value at creation time is
        // copied in initDrawWidget.
        dpWidget?.fragment?.userVisibleHint = isVisibleToUser
    }
}
