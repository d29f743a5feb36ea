/*
 * Keeps past searches in a LimitQueue built with HISTORY_LIMIT. The queue is loaded from ACache at
 * start and written back as one newline-joined string after every change. The screen toggles
 * between two states: scrollView with the history tags, and contentLayout holding a
 * ShoppingListFragment that is created on the first search and reused after. search is the single
 * path for every search: it saves the keyword, swaps the views and sends the keyword to the
 * fragment. Emptying the box swaps back.
 */
package com.renvarex.wallet.index.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.view.fragment.ShoppingListFragment;
import com.renvarex.wallet.model.bean.local.SearchTip;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.ACache;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LimitQueue;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.NoScrollListView;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagAdapter;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索页：the search box with the home page's current tip as hint, and the last searches. A search
 * (IME action or a history tag) shows the goods list under the box and is saved to the history.
 * Searching with an empty box uses the tip: its jump when it has one, else its text.
 */
public class ShoppingSearchActivity extends BaseActivity {
    private static final String HISTORY_KEY = "ACACHE_SEARCH_HISTORY";
    private static final int HISTORY_LIMIT = 10;

    @BindView(R.id.shopping_search_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.shopping_search_content)
    FrameLayout contentLayout;
    @BindView(R.id.shopping_search_history_list)
    TagFlowLayout historyView;
    @BindView(R.id.shopping_search_history_clear)
    ImageView clearView;
    @BindView(R.id.search_history_ll)
    ConstraintLayout historyLayout;
    @BindView(R.id.shopping_search_layout)
    LinearLayout layout;
    @BindView(R.id.hot_search_recycler)
    NoScrollListView hotSearchRecycler;
    @BindView(R.id.scroll_layout)
    ScrollView scrollView;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.et_search)
    EditText etSearch;

    private SearchTip tip;
    private final LimitQueue<String> history = new LimitQueue<>(HISTORY_LIMIT);
    private ShoppingListFragment listFragment;

    public static void startIt(Context context, SearchTip tip) {
        Intent intent = new Intent(context, ShoppingSearchActivity.class);
        intent.putExtra("tip", tip);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_search_layout);
        baseLayout.setTitleBarAndStatusBar(false, true);
        // The tip may be null; then there is no hint, and a search with an empty box does nothing.
        tip = getIntent().getParcelableExtra("tip");
        if (tip != null && StringUtils.isNotNull(tip.getTipText())) {
            etSearch.setHint(tip.getTipText());
        }
        // No hot words or banner are served for this page.
        mFlowLayout.setVisibility(View.GONE);
        hotSearchRecycler.setVisibility(View.GONE);
        imgBanner.setVisibility(View.GONE);
        // Results stay hidden until the first search.
        contentLayout.setVisibility(View.GONE);
        String saved = ACache.get(this).getAsString(HISTORY_KEY);
        if (StringUtils.isNotNull(saved)) {
            // The saved string holds the queue's values in their own order, so offering them back
            // rebuilds the order that showHistory later reverses.
            for (String word : saved.split("\n")) {
                history.offer(word);
            }
        }
        showHistory();
    }

    @Override
    public void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                // Other editor actions return false, so their default handling still runs.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box goes back to the history.
                if (s.length() == 0) {
                    // Only an empty box switches back; typing new text leaves the old results
                    // shown until the next search.
                    contentLayout.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setData() {

    }

    private void onSearch() {
        // Trimming makes a box of spaces count as empty, so it falls back to the tip.
        String keyword = etSearch.getText().toString().trim();
        // Example: with an empty box, a tip with a jump type routes away and saves nothing. A tip
        // with only the text phone searches phone. No tip, or a tip with neither, does nothing.
        if (keyword.isEmpty() && tip != null) {
            if (StringUtils.isNotNull(tip.getJumpType())) {
                RouteUtils.route(this, tip.getJumpType(), tip.getJumpParam(), "");
                return;
            }
            keyword = StringUtils.isNotNull(tip.getTipText()) ? tip.getTipText() : "";
        }
        if (!keyword.isEmpty()) {
            search(keyword);
        }
    }

    private void search(String keyword) {
        CommonUtils.closeSoftKeyBoard(this);
        // Every search, whether typed, from the tip's text or from a tapped tag, is offered to the
        // history before the list loads.
        history.offer(keyword);
        saveHistory();
        scrollView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        // commitNow attaches the fragment before searchByKeyWord runs on it below; commit would
        // only schedule the transaction.
        if (listFragment == null) {
            listFragment = ShoppingListFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.shopping_search_content, listFragment)
                    .commitNow();
        }
        listFragment.searchByKeyWord(keyword);
    }

    private void saveHistory() {
        // initView reads this joined string back. showHistory then redraws the tags from the
        // updated queue.
        ACache.get(this).put(HISTORY_KEY, String.join("\n", history.values()));
        showHistory();
    }

    /**
     * The newest search comes first.
     */
    private void showHistory() {
        // The copy is reversed so the newest comes first without reordering the queue. The click
        // listener uses this same list, so a tag's position maps to its word.
        final List<String> words = new ArrayList<>(history.values());
        Collections.reverse(words);
        historyLayout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        historyView.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                TextView tv = (TextView) LayoutInflater.from(ShoppingSearchActivity.this)
                        .inflate(R.layout.search_label_tv, historyView, false);
                tv.setText(word);
                return tv;
            }
        });
        historyView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, boolean selected, FlowLayout parent) {
                // Setting non-empty text keeps afterTextChanged from switching back, and the
                // tapped word is offered to the history again through search.
                etSearch.setText(words.get(position));
                search(words.get(position));
                return true;
            }
        });
    }

    @OnClick({R.id.shopping_search_history_clear, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.shopping_search_history_clear) {
            // After emptying, saveHistory stores the empty queue, and showHistory hides the
            // history block because it has no words.
            history.empty();
            saveHistory();
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }
}
