/*
 * Shows live-stream entries in a RecyclerView from its own list. refreshData replaces that list
 * and addData extends it, and both skip any entry whose channelId equals removeChannelId. Each
 * bind fills a row from one LiveItem, picks a status badge and caption from watchStatus, and wires
 * the row click to onItemClickAction. The like button observes the supplied Lifecycle only while
 * its row shows a live item and needLike is on. It is unregistered when the row is rebound
 * otherwise or recycled.
 */
package com.renvarex.wallet.live

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.renvarex.wallet.R
import com.renvarex.wallet.databinding.ItemLiveListBinding
import com.renvarex.wallet.model.bean.local.LIVE_STATE_LIVE
import com.renvarex.wallet.model.bean.local.LIVE_STATE_PLAYBACK
import com.renvarex.wallet.model.bean.local.LIVE_STATE_UNSTART
import com.renvarex.wallet.model.bean.local.LIVE_STATE_WAITING
import com.renvarex.wallet.model.bean.response.LiveListResponse
import com.renvarex.wallet.utils.GlideUtils
import com.renvarex.wallet.utils.StringUtils

class LiveItemAdapter(val lifecycle: Lifecycle, val needLike: Boolean = true, val removeChannelId: String = "") :
    RecyclerView.Adapter<LiveItemAdapter.LiveItemViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. It changes only through refreshData and
     * addData, and each of them notifies the adapter afterwards.
     */
    private val items = ArrayList<LiveListResponse.LiveItem>()
    var onItemClickAction: ((LiveListResponse.LiveItem) -> Unit)? = null

    /**
     * Replaces all rows, and a null list leaves the adapter empty. For example, items with
     * channelId A, B and C and a removeChannelId of B leave rows A and C.
     */
    fun refreshData(dataList: List<LiveListResponse.LiveItem>?) {
        items.clear()
        dataList?.let {
            for (item in it) {
                if (item.channelId != removeChannelId) {
                    items.add(item)
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows using the same channel filter. A null list adds nothing but
     * still triggers a full rebind.
     */
    fun addData(dataList: List<LiveListResponse.LiveItem>?) {
        dataList?.let {
            for (item in it) {
                if (item.channelId != removeChannelId) {
                    items.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setAdapterAction(onItemClickAction: ((LiveListResponse.LiveItem) -> Unit)?) {
        this.onItemClickAction = onItemClickAction
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveItemViewHolder {
        return LiveItemViewHolder(
            ItemLiveListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows are recycled, so every branch below sets visibility explicitly to clear whatever state
     * the previous item left behind.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LiveItemViewHolder, position: Int) {
        val data = items[position]
        with(holder.mBinding) {
            GlideUtils.loadImage(ivLive.context, data.splashImg, ivLive)
            tvLiveName.text = data.name
            if (TextUtils.isEmpty(data.desc)) {
                tvLiveDesc.visibility = View.GONE
            } else {
                tvLiveDesc.visibility = View.VISIBLE
                tvLiveDesc.text = data.desc
            }

            when (data.watchStatus) {
                LIVE_STATE_UNSTART.code, LIVE_STATE_WAITING.code -> {
                    // An upcoming or waiting item with no startTime gets no status strip at all.
                    if (data.startTime == null) {
                        clLiveState.visibility = View.GONE
                    } else {
                        clLiveState.visibility = View.VISIBLE
                        groupLiveState.visibility = View.GONE
                        tvState.visibility = View.VISIBLE
                        tvState.text = "预告"
                        tvState.setBackgroundResource(R.drawable.bg_live_unstart_state)
                        // The caption is the start time, converted with toLong and formatted
                        // without the year by StringUtils, followed by a fixed suffix.
                        data.startTime?.let { tvStateDesc.text = "${StringUtils.formatDateNoYear(it.toLong())}开播" }
                    }
                }

                // Live rows show groupLiveState in place of the tvState badge.
                LIVE_STATE_LIVE.code -> {
                    clLiveState.visibility = View.VISIBLE
                    groupLiveState.visibility = View.VISIBLE
                    tvState.visibility = View.GONE
                    tvStateDesc.text = "正在直播"
                }

                LIVE_STATE_PLAYBACK.code -> {
                    clLiveState.visibility = View.VISIBLE
                    groupLiveState.visibility = View.GONE
                    tvState.visibility = View.VISIBLE
                    tvState.text = "回放"
                    tvState.setBackgroundResource(R.drawable.bg_live_playback_state)
                    // Playback rows use the item's pageView count as the caption.
                    tvStateDesc.text = "${data.pageView}次观看"
                }

                else -> {
                    clLiveState.visibility = View.GONE
                }
            }

            // The listener captures this bind's item, so a click reports the item that was shown
            // when the row was bound.
            clContainer.setOnClickListener { onItemClickAction?.invoke(data) }

            // Only live rows with needLike on keep likeBt visible and observing the lifecycle.
            // Every other case removes the observer so that a reused view stops receiving
            // lifecycle events.
            if (needLike) {
                if (data.watchStatus == LIVE_STATE_LIVE.code) {
                    likeBt.visibility = View.VISIBLE
                    lifecycle.addObserver(likeBt)
                } else {
                    likeBt.visibility = View.GONE
                    lifecycle.removeObserver(likeBt)
                }
            } else {
                likeBt.visibility = View.GONE
                lifecycle.removeObserver(likeBt)
            }
        }
    }

    /**
     * Unregisters the like button when a row is recycled, so observers from off-screen rows don't
     * pile up on the Lifecycle.
     */
    override fun onViewRecycled(holder: LiveItemViewHolder) {
        super.onViewRecycled(holder)
        lifecycle.removeObserver(holder.mBinding.likeBt)
    }

    class LiveItemViewHolder(val mBinding: ItemLiveListBinding) : RecyclerView.ViewHolder(mBinding.root)
}
