/*
 * Builds a search title bar from its arguments and turns taps into navigation. The back area
 * finishes the host activity. The title text, right text and right icon open
 * ShoppingSearchActivity with the text now in centerText. Views are bound in onCreateView and
 * released in onDestroyView through the stored Unbinder.
 */
package com.renvarex.wallet.index.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.view.activity.ShoppingSearchActivity;
import com.renvarex.wallet.index.widget.ClearEditText;
import com.renvarex.wallet.model.bean.local.SearchTip;
import com.renvarex.wallet.utils.StringUtils;

/**
 * 搜索标题栏：back button, the current keyword (or the search hint) and a search icon. Tapping the
 * keyword or the icon opens the search page. Arguments: "title" (String), "showBackIcon"
 * (boolean, default true).
 */
public class TitleBarFragment extends Fragment {

    @BindView(R.id.fragment_left_image_layout)
    RelativeLayout rlLeftImageLayout;
    @BindView(R.id.fragment_center_text)
    TextView centerText;
    @BindView(R.id.fragment_center_edit)
    ClearEditText centerEdit;
    @BindView(R.id.fragment_right_text)
    TextView rightText;
    @BindView(R.id.fragment_right_image)
    ImageView rightImage;

    private Unbinder unbinder;

    public static TitleBarFragment newInstance(Bundle bundle) {
        TitleBarFragment fragment = new TitleBarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_title_bar, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments act as an empty bundle, so the back area shows and the title keeps the
        // layout's text.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        rlLeftImageLayout.setVisibility(args.getBoolean("showBackIcon", true) ? View.VISIBLE : View.GONE);
        String title = args.getString("title");
        // An empty title leaves the layout's text in place, and that text is what a tap hands to
        // the search page.
        if (StringUtils.isNotNull(title)) {
            centerText.setText(title);
        }
        // Only the static text is used here, so the edit box and right text are hidden.
        centerEdit.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        return view;
    }

    @OnClick({R.id.fragment_left_image_layout, R.id.fragment_center_text, R.id.fragment_right_text, R.id.fragment_right_image})
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_left_image_layout) {
            requireActivity().finish();
        } else {
            // Any bound id other than the back area lands here, carrying the shown text as the
            // search tip.
            ShoppingSearchActivity.startIt(requireActivity(), new SearchTip(centerText.getText().toString()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
