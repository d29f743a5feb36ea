/*
 * Shows a short-drama screen by adding one of two fragments to fl_container, chosen by the integer
 * extra that startIt puts in the launching intent. The player type shows a DramaTabFragment, and
 * every other value shows a drama home widget built by the DPSdk factory, whose item clicks are
 * only logged.
 */
package com.renvarex.ad.dj

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDPDramaHomeListener
import com.renvarex.wallet.R
import com.renvarex.wallet.base.BaseActivity

class DJAdActivity : BaseActivity() {

    companion object {
        const val KEY_TYPE = "type"
        const val TYPE_PLAYER = 1
        const val TYPE_HOME = 2
        fun startIt(context: Context, type: Int) {
            val intent = Intent(context, DJAdActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            // A non-Activity context can only start an activity in a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Uses the fully qualified class name as the log tag.
     */
    private val logTag = DJAdActivity::class.java.name

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_dj)
        baseLayout.setTitleBarAndStatusBar(false, false)
        // A missing extra defaults to TYPE_HOME, so only exactly 1 takes the player branch, while
        // 0, 2 or 3 all show the home widget.
        val type = intent.getIntExtra(KEY_TYPE, TYPE_HOME)
        if (type == TYPE_PLAYER) {
            val widget = DramaTabFragment()
            supportFragmentManager.beginTransaction().add(R.id.fl_container, widget).commit()
        } else {
            // The detail config passed here, named "common" with hideMore set, is applied to drama
            // detail pages opened from the home widget.
            val widget = DPSdk.factory().createDramaHome(
                DPWidgetDramaHomeParams.obtain()
                    .listener(object : IDPDramaHomeListener() {
                        override fun onItemClick(drama: DPDrama?, commonParams: MutableMap<String, Any>?) {
                            super.onItemClick(drama, commonParams)
                            // Clicks with a null drama or null params return before logging, after
                            // the superclass handler has already run.
                            if (drama == null) {
                                return
                            }
                            if (commonParams == null) return
                            Log.d(logTag, "onItemClick Drama = $drama, CommonParams = $commonParams")
                        }
                    })
                    .detailConfig(DPDramaDetailConfig.obtain("common").hideMore(true))
            )
            // The widget itself is not a fragment, so its getFragment result is what goes into the
            // container.
            supportFragmentManager.beginTransaction().add(R.id.fl_container, widget.getFragment()).commit()
        }
    }

    override fun setData() {
    }
}
