/*
 * Turns the views of the main_holder023goodlist02 layout into typed, non-null fields. Each inflate
 * overload inflates the layout and hands the root to bind. bind casts the root, looks up thirteen
 * child views by id in a fixed order, and then either builds the binding through the private
 * constructor or throws an exception naming the first id it could not find. Callers therefore get
 * either a fully populated instance or an exception, never a partly filled one.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Holds the root plus one field per looked-up child. Every field is final and is set once in the
 * constructor, so the references never change after bind returns.
 */
public final class MainHolder023goodlist02Binding implements ViewBinding {
    /**
     * Same object as clContainer, because bind passes the one cast root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself rather than to a child, because bind casts rootView instead
     * of searching for it.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * This and each following view field is non-null once built, since bind throws before
     * construction if any lookup returns null.
     */
    @NonNull
    public final ImageView imgAnglePicture;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final TextView tvDailyConfessionPriceTitle;

    @NonNull
    public final TextView tvDailyConfessionPriceValue;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsTags1;

    @NonNull
    public final TextView tvGoodsTags2;

    @NonNull
    public final TextView tvGoodsTags3;

    @NonNull
    public final TextView tvMemberPriceMinus;

    @NonNull
    public final TextView tvMemberPriceTitle;

    @NonNull
    public final TextView tvMemberPriceValue;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSalesNum;

    /**
     * Private, so instances only come from bind, which has already null-checked every argument.
     */
    private MainHolder023goodlist02Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ImageView imgAnglePicture,
            @NonNull ImageView imgGoods, @NonNull TextView tvDailyConfessionPriceTitle,
            @NonNull TextView tvDailyConfessionPriceValue, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsTags1, @NonNull TextView tvGoodsTags2,
            @NonNull TextView tvGoodsTags3, @NonNull TextView tvMemberPriceMinus,
            @NonNull TextView tvMemberPriceTitle, @NonNull TextView tvMemberPriceValue,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvSalesNum) {
        this.rootView = rootView;
    this.clContainer = clContainer;
    this.imgAnglePicture = imgAnglePicture;
    this.imgGoods = imgGoods;
    this.tvDailyConfessionPriceTitle = tvDailyConfessionPriceTitle;
    this.tvDailyConfessionPriceValue = tvDailyConfessionPriceValue;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTags1 = tvGoodsTags1;
    this.tvGoodsTags2 = tvGoodsTags2;
    this.tvGoodsTags3 = tvGoodsTags3;
    this.tvMemberPriceMinus = tvMemberPriceMinus;
    this.tvMemberPriceTitle = tvMemberPriceTitle;
    this.tvMemberPriceValue = tvMemberPriceValue;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalesNum = tvSalesNum;
    }

    /**
     * Returns the ConstraintLayout root, narrowing the ViewBinding return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a parent
     * view.
     */
    @NonNull
    public static MainHolder023goodlist02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static MainHolder023goodlist02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with false so the inflater can build the root's layout params from parent
        // without attaching it. The attach is then done by hand below, so bind receives the
        // inflated root rather than parent.
        View root = inflater.inflate(R.layout.main_holder023goodlist02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout or the cast throws ClassCastException, and each required
     * child must be found under it.
     */
    @NonNull
    public static MainHolder023goodlist02Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before every lookup, so a root of the wrong type fails with
            // ClassCastException before any missing child is reported.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // Lookups run in this fixed order and stop at the first null. If both img_goods and
            // tv_sales_num were absent, only img_goods would be reported, because its check comes
            // first.
            id = R.id.img_angle_picture;
            ImageView imgAnglePicture = ViewBindings.findChildViewById(rootView, id);
            if (imgAnglePicture == null) {
                break missingId;
            }

            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.tv_daily_confession_price_title;
            TextView tvDailyConfessionPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyConfessionPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_daily_confession_price_value;
            TextView tvDailyConfessionPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyConfessionPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_tags1;
            TextView tvGoodsTags1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTags1 == null) {
                break missingId;
            }

            id = R.id.tv_goods_tags2;
            TextView tvGoodsTags2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTags2 == null) {
                break missingId;
            }

            id = R.id.tv_goods_tags3;
            TextView tvGoodsTags3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTags3 == null) {
                break missingId;
            }

            id = R.id.tv_member_price_minus;
            TextView tvMemberPriceMinus = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPriceMinus == null) {
                break missingId;
            }

            id = R.id.tv_member_price_title;
            TextView tvMemberPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_price_value;
            TextView tvMemberPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_sales_num;
            TextView tvSalesNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSalesNum == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. rootView is cast again here, and
            // clContainer is that same object.
            return new MainHolder023goodlist02Binding((ConstraintLayout) rootView, clContainer,
                    imgAnglePicture, imgGoods, tvDailyConfessionPriceTitle,
                    tvDailyConfessionPriceValue, tvGoodsName, tvGoodsTags1, tvGoodsTags2,
                    tvGoodsTags3, tvMemberPriceMinus, tvMemberPriceTitle, tvMemberPriceValue,
                    tvOriginalPrice, tvSalesNum);
        }
        // Example message: "Missing required view with ID: com.renvarex.wallet:id/img_goods".
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying the full resource name from
        // getResourceName rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
