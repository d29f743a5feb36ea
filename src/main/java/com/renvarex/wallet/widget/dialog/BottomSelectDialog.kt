/*
 * Presents a bottom-anchored dialog with a wheel of options and returns the chosen option through
 * a callback. Callers build it with newInstance, which packs the options, title and default index
 * into the arguments bundle. onViewCreated reads these back, binds the wheel to
 * BottomItemWheelAdapter and updates selectedItem on every wheel change. Confirm dismisses and
 * then passes selectedItem to the action set by setDialogAction. Cancel only dismisses.
 */
package com.renvarex.wallet.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.AbstractWheelTextAdapter
import com.renvarex.wallet.R
import com.renvarex.wallet.databinding.DialogBottomSelectBinding
import com.renvarex.wallet.utils.DensityUtils

class BottomSelectDialog : DialogFragment() {

    /**
     * Invoked only from the confirm button. While it is null, confirm just dismisses the dialog.
     */
    private var checkReasonAction: ((BottomItem?) -> Unit)? = null

    private val binding by lazy {
        DialogBottomSelectBinding.inflate(layoutInflater)
    }

    /**
     * Set to options[defaultIndex] on setup and replaced on each wheel change. It stays null when
     * the arguments carry no option array.
     */
    private var selectedItem: BottomItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog exists by onStart. It spans the full width,
        // gets a fixed height of 294dp converted to pixels, and sits at the bottom.
        dialog?.window?.let { window ->
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = DensityUtils.dip2px(294f)
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            // The callback runs after dismissal and receives the last item the wheel reported.
            checkReasonAction?.invoke(selectedItem)
        }

        binding.tvTitle.text = arguments?.getString(KEY_BOTTOM_SELECT_TITLE) ?: ""

        // Each entry is cast to BottomItem, so an array of any other Parcelable type throws
        // ClassCastException here.
        arguments?.getParcelableArray(KEY_BOTTOM_SELECT_DATA)?.let { pa ->
            val options =
                pa.map { it as BottomItem }.toTypedArray()

            val bottomItemWheelAdapter =
                BottomItemWheelAdapter(context, options.toList())
            binding.wvSelectOptions.apply {
                setLineColorStr("#EDEDEE")
                context?.let { setLineWidth(DensityUtils.dip2px(1f)) }
                viewAdapter = bottomItemWheelAdapter
                setShadowColor(
                    Color.parseColor("#efffffff"),
                    Color.parseColor("#cfffffff"),
                    Color.parseColor("#3fffffff")
                )
                // newValue is a wheel position. It indexes options directly, which works because
                // options and the adapter's list share the same order.
                addChangingListener { _, _, newValue ->
                    selectedItem = options[newValue]
                }
            }
            bottomItemWheelAdapter.apply {
                setItemResource(R.layout.item_bottom_select_option)
                setItemTextResource(R.id.tv_option_content)
            }
            // defaultIndex must lie within the list, because the options lookup below throws
            // otherwise. For example, with 3 items and defaultIndex 1, the wheel starts on the
            // second item and selectedItem is that item.
            binding.wvSelectOptions.currentItem =
                arguments?.getInt(KEY_BOTTOM_SELECT_DEFAULT_INDEX) ?: 0
            selectedItem = options[arguments?.getInt(KEY_BOTTOM_SELECT_DEFAULT_INDEX) ?: 0]
        }
    }

    fun setDialogAction(checkReasonAction: ((BottomItem?) -> Unit)?) {
        this.checkReasonAction = checkReasonAction
    }

    companion object {

        private const val KEY_BOTTOM_SELECT_DATA = "data"
        private const val KEY_BOTTOM_SELECT_TITLE = "title"
        private const val KEY_BOTTOM_SELECT_DEFAULT_INDEX = "defaultIndex"

        /**
         * The Parcel constructor must read fields in the same order writeToParcel writes them:
         * index, code, then text.
         */
        data class BottomItem(var index: Int, var code: String?, var text: String?) : Parcelable {

            constructor(parcel: Parcel) : this(
                index = parcel.readInt(),
                code = parcel.readString(),
                text = parcel.readString()
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeInt(index)
                    writeString(code)
                    writeString(text)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives BottomItem the static CREATOR field that Android
             * looks up when it rebuilds the array from the arguments bundle.
             */
            companion object CREATOR :
                Parcelable.Creator<BottomItem> {
                override fun createFromParcel(parcel: Parcel): BottomItem {
                    return BottomItem(parcel)
                }

                override fun newArray(size: Int): Array<BottomItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returns a dialog configured only through its arguments bundle. The caller still has to
         * call setDialogAction to receive a result.
         */
        fun newInstance(
            list: Array<BottomItem>,
            title: String,
            defaultIndex: Int
        ): BottomSelectDialog {
            val bundle = Bundle().apply {
                putParcelableArray(KEY_BOTTOM_SELECT_DATA, list)
                putString(KEY_BOTTOM_SELECT_TITLE, title)
                putInt(KEY_BOTTOM_SELECT_DEFAULT_INDEX, defaultIndex)
            }
            return BottomSelectDialog().apply {
                arguments = bundle
            }
        }
    }

    class BottomItemWheelAdapter(
        var context: Context?,
        var items: List<BottomSelectDialog.Companion.BottomItem>
    ) :
        AbstractWheelTextAdapter(context) {


        /**
         * Positions outside the list return null instead of throwing.
         */
        override fun getItemText(index: Int): CharSequence? {
            if (index >= 0 && index < items.size) {
                return items[index].text
            }
            return null
        }

        override fun getItemsCount(): Int {
            return items.size
        }
    }

}
