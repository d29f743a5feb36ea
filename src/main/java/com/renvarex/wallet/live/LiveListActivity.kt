/*
 * Hosts one LiveListFragment per live state in a ViewPager2, with a TabLayout labelled from the
 * same liveStates list so that tab and page indices match. initView builds the fragments and tabs
 * first, then attaches the pager adapter and the mediator. setData then fills two caches: the live
 * config in SharePrefUtil and the user basis info in UserBasisInfoHelper. Each is requested only
 * when it is not already present.
 */
package com.renvarex.wallet.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.android.volley.mynet.BaseRequestAgent
import com.renvarex.app.data.BaseBean
import com.renvarex.wallet.base.BaseActivity
import com.renvarex.wallet.databinding.ActivityLiveListBinding
import com.renvarex.wallet.model.ApiImpl
import com.renvarex.wallet.model.bean.local.LIVE_STATE_LIVE
import com.renvarex.wallet.model.bean.local.LIVE_STATE_PLAYBACK
import com.renvarex.wallet.model.bean.local.LIVE_STATE_UNSTART
import com.renvarex.wallet.model.bean.local.LiveState
import com.renvarex.wallet.model.bean.response.LiveConfig
import com.renvarex.wallet.model.bean.response.UserBasisInfo
import com.renvarex.wallet.utils.UserBasisInfoHelper
import com.renvarex.wallet.utils.joperate.JOperateUtils
import com.renvarex.wallet.utils.sharePref.SharePrefUtil

class LiveListActivity : BaseActivity() {
    companion object {
        /**
         * The order here fixes the tab order: an extra leading entry built in place, then the
         * live, playback and not-started states.
         */
        private val liveStates = listOf(
            LiveState("全部直播", ""),
            LIVE_STATE_LIVE, LIVE_STATE_PLAYBACK, LIVE_STATE_UNSTART
        )
        /**
         * Exposes liveStates to other classes as a read-only List.
         */
        val liveStatus: List<LiveState>
            get() = liveStates

        fun startIt(context: Context) {
            val intent = Intent(context, LiveListActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise Android rejects the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Filled once in initView, where index i holds the fragment for liveStates[i].
     */
    private val fragments = ArrayList<LiveListFragment>()
    private val binding by lazy {
        ActivityLiveListBinding.inflate(
            LayoutInflater.from(
                this@LiveListActivity
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        JOperateUtils.onLiveEnter()
        baseLayout.setTitle("直播广场")

        for (status in liveStates) {
            binding.tab.addTab(binding.tab.newTab())
            fragments.add(LiveListFragment.newInstance(status))
        }
        // The adapter hands out the prebuilt fragments instead of creating a new one for each
        // position.
        binding.vpLive.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Labels each tab by position from liveStates, which relies on fragments being built in
        // that same order.
        TabLayoutMediator(binding.tab, binding.vpLive) { tab, position ->
            tab.text = liveStates[position].name
        }.attach()
        // ViewPager2 holds its pages in an inner RecyclerView as its first child. Turning off that
        // view's overscroll effect removes the edge glow when swiping past the first or last page.
        val recycle = binding.vpLive.getChildAt(0)
        if (recycle is RecyclerView) {
            recycle.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Setting the limit to the page count (four) keeps every fragment alive instead of letting
        // off-screen pages be torn down.
        binding.vpLive.offscreenPageLimit = fragments.size
    }

    override fun setData() {
        // Errors are ignored in both requests below. A failed fetch just leaves its cache empty,
        // so a later call tries again.
        if (SharePrefUtil.getLiveConfig() == null) {
            ApiImpl.getLiveConfig(mBaseContext, object : BaseRequestAgent.ResponseListener<LiveConfig> {
                override fun onSuccess(response: LiveConfig?) {
                    SharePrefUtil.saveLiveConfig(response?.data)
                }

                override fun onError(errorBean: BaseBean<*>?) {
                }
            })
        }
        // Basis info is fetched only when no VIP icon is cached, and a response without data is
        // not saved.
        if (UserBasisInfoHelper.getInstance().liveVipIcon == null) {
            ApiImpl.getBasisInfo(mBaseContext, object : BaseRequestAgent.ResponseListener<UserBasisInfo> {
                override fun onSuccess(response: UserBasisInfo?) {
                    if (response?.data != null) {
                        UserBasisInfoHelper.getInstance().saveUserInfo(response.data)
                    }
                }

                override fun onError(errorBean: BaseBean<*>?) {

                }
            })
        }
    }
}
