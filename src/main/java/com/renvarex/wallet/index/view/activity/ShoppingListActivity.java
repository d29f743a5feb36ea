/*
 * Opens a product list screen by one of four criteria: SKU codes, a code, a keyword code or a shop
 * type id. Each static launcher puts its own extras into an intent and starts this activity.
 * initView reads every extra, sets the title from the keyword or keyword code, and places a title
 * bar fragment and a list fragment into their containers. On the first resume, one search runs on
 * the list fragment, chosen by the first extra that is set.
 */
package com.renvarex.wallet.index.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.view.fragment.ShoppingListFragment;
import com.renvarex.wallet.index.view.fragment.TitleBarFragment;
import com.renvarex.wallet.utils.StringUtils;

public class ShoppingListActivity extends BaseActivity {

    public static void startItByShopTypeId(Context context, long shopTypeId, String keyword) {
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra("shopTypeId", shopTypeId);
        intent.putExtra("keyword", keyword);
        // A new task flag is needed when the context is not an activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startItByCode(Context context, String code, String keyword) {
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("keyword", keyword);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startItByKeyWordCode(Context context, String keyWordCode) {
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra("KeyWordCode", keyWordCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startItBySkuCodes(Context context, String skuCodes) {
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra("skuCodes", skuCodes);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private long shopTypeId;

    private String code;

    private String keyWordCode;

    private String skuCodes;

    /**
     * Used only as the title bar text and never as a search term.
     */
    private String keyword = null;

    /**
     * Stays false until the first resume, so the search runs once and is not repeated on later
     * resumes.
     */
    private boolean searched = false;

    private TitleBarFragment titleBarFragment;

    private ShoppingListFragment shoppingListFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_list);
        baseLayout.setTitleBarAndStatusBar(false, true);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        // Defaults to 0 when absent, which is the value the fallback search receives when no
        // string extra is set.
        shopTypeId = getIntent().getLongExtra("shopTypeId", 0);
        code = getIntent().getStringExtra("code");
        keyword = getIntent().getStringExtra("keyword");
        keyWordCode = getIntent().getStringExtra("KeyWordCode");
        skuCodes = getIntent().getStringExtra("skuCodes");

        Bundle bundle = new Bundle();
        // With startItBySkuCodes, no keyword is sent, so the title is null.
        bundle.putString("title", keyword);
        // A keyword code, when given, takes precedence as the title
        if (keyWordCode != null) {
            bundle.putString("title", keyWordCode);
        }
        titleBarFragment = TitleBarFragment.newInstance(bundle);
        shoppingListFragment = ShoppingListFragment.newInstance();
        // Both containers are replaced in a single transaction.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_shopping_list_content, shoppingListFragment)
                .replace(R.id.activity_shopping_list_title, titleBarFragment)
                .commit();
    }

    @Override
    public void setData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The initial search runs only on the first resume
        if (searched) {
            return;
        }
        // The priority is skuCodes, then code, then keyWordCode, then shopTypeId. For example,
        // startItByCode(ctx, "A", "B") leaves skuCodes null, so searchByCode("A") runs and "B"
        // only sets the title.
        if (StringUtils.isNotNull(skuCodes)) {
            shoppingListFragment.searchBySkuCodes(skuCodes);
        } else if (StringUtils.isNotNull(code)) {
            shoppingListFragment.searchByCode(code);
        } else if(StringUtils.isNotNull(keyWordCode)) {
            shoppingListFragment.searchByKeyWord(keyWordCode);
        } else {
            // Also reached when no string extra is set, in which case the search uses the stored
            // shop type id, possibly 0.
            shoppingListFragment.searchByShopTypeId(shopTypeId);
        }
        searched = true;
    }

}
