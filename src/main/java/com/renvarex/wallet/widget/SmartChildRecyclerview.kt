/*
 * A RecyclerView whose measured height comes from its parent's current height, while its width is
 * measured from the spec as usual.
 */
package com.renvarex.wallet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SmartChildRecyclerview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // Takes the parent's height instead of measuring the content
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val parent = parent as ViewGroup?
        if (parent != null) {
            // The parent's getHeight() is zero until the parent has been laid out, so the first
            // measure can give this view a height of zero.
            setMeasuredDimension(
                ViewGroup.getDefaultSize(suggestedMinimumWidth, widthSpec),
                parent.getHeight()
            )
        }
    }

}
