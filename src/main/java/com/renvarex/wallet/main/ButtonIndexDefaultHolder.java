/*
 * Holds the built-in defaults for a five-tab bottom bar in two variants, normal and audit. Each
 * variant has drawable id arrays for unselected and selected icons, plus a JSON string shaped like
 * a server response whose data.normal list carries one CDT00015 block with five decorations.
 * Within a variant the arrays and the decorations share one order (shopping, category, third tab,
 * repayment, me), so index i in every array and decoration i name the same tab. The two variants
 * differ only in the third tab and in the fourth tab's label. Every field is static and final, and
 * nothing here parses the JSON.
 */
package com.renvarex.wallet.main;

import com.renvarex.wallet.R;

/**
 * Main Index Button Holder
 */

public class ButtonIndexDefaultHolder {
    /**
     * Unselected icons for the normal variant. Entry i pairs with entry i of
     * normalIconSrcSelectedId, and the drawable names match the iconSrc names in normalData in the
     * same order. Index 2 is the credit-life icon, the one slot where this array differs from
     * auditIconSrcId.
     */
    public static final int[] normalIconSrcId = new int[]{
            R.drawable.ic_shopping,
            R.drawable.ic_category,
            R.drawable.ic_credit_life,
            R.drawable.ic_repayment,
            R.drawable.ic_me,
    };
    /**
     * Selected counterparts of normalIconSrcId, with the same length of five and the same order,
     * so the selected icon of tab i is a plain index into this array.
     */
    public static final int[] normalIconSrcSelectedId = new int[]{
            R.drawable.ic_shopping_select,
            R.drawable.ic_category_select,
            R.drawable.ic_credit_life_select,
            R.drawable.ic_repayment_select,
            R.drawable.ic_me_select,
    };
    /**
     * Audit variant of the unselected icons. It is identical to normalIconSrcId except at index 2,
     * which uses the news icon instead of credit life, matching the third decoration of auditData.
     */
    public static final int[] auditIconSrcId = new int[]{
            R.drawable.ic_shopping,
            R.drawable.ic_category,
            R.drawable.ic_news,
            R.drawable.ic_repayment,
            R.drawable.ic_me,
    };
    /**
     * Selected icons for the audit variant, again differing from the normal set only at index 2.
     * Keep its length and order equal to auditIconSrcId so both arrays index the same tab.
     */
    public static final int[] auditIconSrcSelectedId = new int[]{
            R.drawable.ic_shopping_select,
            R.drawable.ic_category_select,
            R.drawable.ic_news_select,
            R.drawable.ic_repayment_select,
            R.drawable.ic_me_select,
    };

    /**
     * Default bottom-bar payload for the normal variant, written as a full response with code "0",
     * result "success" and a single normal block whose typeValue equals
     * IndexType.TYPE_BOTTOM_TAB_VERTICAL. Each decoration gives icon names as one-element arrays,
     * a label in words, a jumpType and a jumpParam, while the color fields and picSrc entries are
     * empty strings. Here the third tab uses the credit-life icons with jumpType -916, and the
     * fourth tab's label is 额度 where the audit copy uses 还款.
     */
    public static final String normalData ="{\n" +
            "  \"code\": \"0\",\n" +
            "  \"data\": {\n" +
            "    \"activity\": 1,\n" +
            "    \"bottom\": 1,\n" +
            "    \"coupon\": 1,\n" +
            "    \"normal\": [\n" +
            "      {\n" +
            "        \"decorations\": [\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_shopping\"],\n" +
            "            \"iconSrcSelected\": [\"ic_shopping_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": 1,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"购物\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_category\"],\n" +
            "            \"iconSrcSelected\": [\"ic_category_select\"],\n" +
            "            \"jumpParam\": \"0\",\n" +
            "            \"jumpType\": 13,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"分类\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_credit_life\"],\n" +
            "            \"iconSrcSelected\": [\"ic_credit_life_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": -916,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"消息\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_repayment\"],\n" +
            "            \"iconSrcSelected\": [\"ic_repayment_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": 20,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"额度\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_me\"],\n" +
            "            \"iconSrcSelected\": [\"ic_me_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": 4,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"我的\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"modelCode\": \"000000\",\n" +
            "        \"typeValue\": \"CDT00015\"\n" +
            "      }\n" +
            "    ]\n" +
            "  },\n" +
            "  \"message\": \"成功\",\n" +
            "  \"result\": \"success\"\n" +
            "}";

    /**
     * Audit counterpart of normalData with the same structure. The third decoration switches to
     * the news icons and jumpType 16, and the fourth decoration's label becomes 还款. Apart from
     * those two decorations the text is identical, so an edit to a shared tab has to be made in
     * both strings.
     */
    public static final String auditData ="{\n" +
            "  \"code\": \"0\",\n" +
            "  \"data\": {\n" +
            "    \"activity\": 1,\n" +
            "    \"bottom\": 1,\n" +
            "    \"coupon\": 1,\n" +
            "    \"normal\": [\n" +
            "      {\n" +
            "        \"decorations\": [\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_shopping\"],\n" +
            "            \"iconSrcSelected\": [\"ic_shopping_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": 1,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"购物\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_category\"],\n" +
            "            \"iconSrcSelected\": [\"ic_category_select\"],\n" +
            "            \"jumpParam\": \"0\",\n" +
            "            \"jumpType\": 13,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"分类\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_news\"],\n" +
            "            \"iconSrcSelected\": [\"ic_news_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": 16,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"消息\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_repayment\"],\n" +
            "            \"iconSrcSelected\": [\"ic_repayment_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": 20,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"还款\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"couponCode\": \"\",\n" +
            "            \"iconSrc\": [\"ic_me\"],\n" +
            "            \"iconSrcSelected\": [\"ic_me_select\"],\n" +
            "            \"jumpParam\": \"\",\n" +
            "            \"jumpType\": 4,\n" +
            "            \"picSrc\": [\"\"],\n" +
            "            \"skus\": {},\n" +
            "            \"status\": 1,\n" +
            "            \"words\": \"我的\",\n" +
            "            \"wordsColor\": \"\",\n" +
            "            \"wordsColorSelected\": \"\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"modelCode\": \"000000\",\n" +
            "        \"typeValue\": \"CDT00015\"\n" +
            "      }\n" +
            "    ]\n" +
            "  },\n" +
            "  \"message\": \"成功\",\n" +
            "  \"result\": \"success\"\n" +
            "}";
}
