/*
 * Keeps two TabLayouts showing the same index: a selection on either one is copied to the other
 * through the shared instance.
 */
package com.renvarex.wallet.main.holder

import com.google.android.material.tabs.TabLayout

/**
 * 二级导航和虚拟一级导航双向绑定的helper
 */
class TopTabHelper {
    var realTabLayout: TabLayout? = null
    var virtualTabLayout: TabLayout? = null
    /**
     * Negative or out-of-range indices and a missing layout are ignored. The isSelected check
     * means a tab that already matches is not selected again.
     */
    fun onRealTabLayoutSelect(index: Int) {
        if (index < 0) {
            return
        }
        virtualTabLayout?.apply {
            if (index < tabCount) {
                getTabAt(index)?.also {
                    if (!it.isSelected)
                        it.select()
                }
            }
        }
    }

    fun onVirtualTabLayoutSelect(index: Int) {
        if (index < 0) {
            return
        }
        realTabLayout?.apply {
            if (index < tabCount) {
                getTabAt(index)?.also {
                    if (!it.isSelected)
                        it.select()
                }
            }
        }
    }

    private object SingletonHolder {
        val instance = TopTabHelper()
    }

    companion object {
        val instance = SingletonHolder.instance
    }
}
