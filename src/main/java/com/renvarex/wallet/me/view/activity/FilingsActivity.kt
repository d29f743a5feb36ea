/*
 * Shows a screen whose text view opens an external page in the app's web view activity when
 * tapped. initView builds the layout through view binding and sets the title on the base layout.
 */
package com.renvarex.wallet.me.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.renvarex.wallet.base.BaseActivity
import com.renvarex.wallet.databinding.ActivityFilingsBinding

class FilingsActivity : BaseActivity() {

    override fun setData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val filingsBinding: ActivityFilingsBinding =
            ActivityFilingsBinding.inflate(
                LayoutInflater.from(this))
        // The binding's root becomes the content view before listeners are attached to its
        // children.
        setContentView(filingsBinding.root)
        baseLayout.setTitle("证照信息")
        filingsBinding.tvFilings.setOnClickListener {
            CustomWebViewActivity.startIt(mBaseContext, "https://beian.miit.gov.cn", null)
        }
    }

    companion object {
        /**
         * Starts the activity with a plain intent and no extras, because the activity reads
         * nothing from its intent.
         */
        fun startIt(activity: Activity) {
            activity.startActivity(Intent(activity, FilingsActivity::class.java))
        }
    }
}
