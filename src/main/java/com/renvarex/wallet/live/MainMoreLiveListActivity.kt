/*
 * Shows the home page's more live list as tabs over a ViewPager2, with one LiveListFragment for
 * each decoration passed in the intent. Each decoration supplies its fragment's label, channel ids
 * and page size from buryPoint, smallWords and proSkuNum, and its words field titles the tab.
 * setData also fetches the live config and the basic user info when neither is cached yet, and
 * ignores errors from either request.
 */
package com.renvarex.wallet.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.android.volley.mynet.BaseRequestAgent
import com.renvarex.app.data.BaseBean
import com.renvarex.wallet.base.BaseActivity
import com.renvarex.wallet.databinding.ActivityMainMoreLiveListBinding
import com.renvarex.wallet.model.ApiImpl
import com.renvarex.wallet.model.bean.response.IndexResponseNew
import com.renvarex.wallet.model.bean.response.LiveConfig
import com.renvarex.wallet.model.bean.response.UserBasisInfo
import com.renvarex.wallet.utils.UserBasisInfoHelper
import com.renvarex.wallet.utils.sharePref.SharePrefUtil

/**
 * 首页直播更多列表
 */
class MainMoreLiveListActivity : BaseActivity() {
    private val binding by lazy { ActivityMainMoreLiveListBinding.inflate(LayoutInflater.from(this)) }
    private val fragments = arrayListOf<LiveListFragment>()

    companion object {
        const val TYPE_DATA = "data"
        fun startIt(context: Context, typeData: ArrayList<IndexResponseNew.NormalBean.DecorationsBean>) {
            Intent(context, MainMoreLiveListActivity::class.java).run {
                // The list travels as Parcelables, and initView reads it back under the same key.
                putParcelableArrayListExtra(TYPE_DATA, typeData)
                context.startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        baseLayout.setTitle("直播广场")
        // Without this extra nothing below runs, and the screen has no tabs or pages.
        val data = intent.getParcelableArrayListExtra<IndexResponseNew.NormalBean.DecorationsBean>(TYPE_DATA)
        data?.let {
            it.forEach { _ ->
                val newTab = binding.tab.newTab()
                binding.tab.addTab(newTab)
            }
            data.forEachIndexed { _, bean ->
                fragments.add(
                    LiveListFragment.newInstance(bean.buryPoint, bean.smallWords, bean.proSkuNum)
                )
            }

            // createFragment hands out the prebuilt instances in order, so each page maps to a
            // decoration by index.
            binding.vpLive.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }

            // The mediator links tab and page positions and names each tab through setTabTitle.
            TabLayoutMediator(binding.tab, binding.vpLive) { tab: TabLayout.Tab, position: Int ->
                setTabTitle(data, tab, position)
            }.attach()
            // The ViewPager2's first child is its inner RecyclerView; turning off overscroll
            // removes the edge glow when swiping past the first or last page.
            val recyclerView = binding.vpLive.getChildAt(0)
            if (recyclerView is RecyclerView) {
                recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }

            // Keeps every page alive offscreen, so switching tabs keeps each loaded list and its
            // scroll position.
            binding.vpLive.offscreenPageLimit = fragments.size
        }
    }

    private fun setTabTitle(
        liveStatus: ArrayList<IndexResponseNew.NormalBean.DecorationsBean>,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.text = liveStatus[position].words
    }

    override fun setData() {
        // The request is made only when no config is cached; the response data is saved as is,
        // even when it is null.
        if (SharePrefUtil.getLiveConfig() == null) {
            ApiImpl.getLiveConfig(mBaseContext, object : BaseRequestAgent.ResponseListener<LiveConfig> {
                override fun onSuccess(response: LiveConfig?) {
                    SharePrefUtil.saveLiveConfig(response?.data)
                }

                override fun onError(errorBean: BaseBean<*>?) {

                }

            })
        }
        // Basic user info is requested when no live VIP icon is known, and it is saved only when
        // the response carries data.
        if (UserBasisInfoHelper.getInstance().getLiveVipIcon() == null) {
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
