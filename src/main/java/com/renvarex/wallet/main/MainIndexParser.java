/*
 * Turns the home-page index response into a flat list of display rows and tracks where two special
 * row types sit in that list. updateIndexData runs parser, stores the result in indexData, then
 * calls updateAllData, which copies indexData into visibleList and records the last index of a
 * "CDT00023" row and of a "CDT00033" row. parser drops decorations outside their time window and
 * keeps rows by typeValue. It splits some rows into one row per decoration or per three
 * decorations, and merges repeated "CDT00021" and "CDT00043" rows into their first occurrence.
 * updateUserInfo repeats only the position scan over the cached indexData.
 */
package com.renvarex.wallet.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainIndexParser {

    /**
     * Parsed rows from the last updateIndexData call; updateAllData and updateUserInfo read this
     * without parsing again.
     */
    private List<IndexResponseNew.NormalBean> indexData = new ArrayList<>();

    /**
     * Handed out by getVisibleList; updateAllData refills this same list object instead of
     * replacing it, so a caller holding the reference sees the new rows.
     */
    private List<IndexResponseNew.NormalBean> visibleList = new ArrayList<>();

    /**
     * Index in visibleList of the last "CDT00023" row, or -1 when there is none.
     */
    private int topTabPosition = -1;

    /**
     * Index in visibleList of the last "CDT00033" row, or -1 when there is none.
     */
    private int bannerPosition = -1;

    private boolean firstItemBanner = false;

    /**
     * Compared by identity in the "CDT00019"/"CDT00008" case; while it is null that case removes
     * nothing.
     */
    private IndexResponseNew.NormalBean fallbackBean;

    /**
     * Creates the bean on the first call with typeValue "CDT00999" and returns that same instance
     * on every later call.
     */
    private IndexResponseNew.NormalBean getFallbackBean() {
        if (fallbackBean == null) {
            fallbackBean = new IndexResponseNew.NormalBean();
            fallbackBean.typeValue = "CDT00999";
        }
        return fallbackBean;
    }

    public int getBannerPosition() {
        return bannerPosition;
    }

    public int getTopTabPosition() {
        return topTabPosition;
    }

    public List<IndexResponseNew.NormalBean> getVisibleList() {
        return visibleList;
    }

    public boolean isFirstItemBanner() {
        return firstItemBanner;
    }

    /**
     * 更新首页数据
     *
     * @param response
     */
    public void updateIndexData(IndexResponseNew response) {
        // Parsing happens before indexData is cleared; a null or empty response yields an empty
        // list, which empties indexData and sets both positions to -1.
        List<IndexResponseNew.NormalBean> indexResponseNews = parser(response);
        indexData.clear();
        indexData.addAll(indexResponseNews);
        updateAllData();
    }

    /**
     * 更新所有数据源
     */
    public void updateAllData() {
        // The local list shadows the field, so the field changes only in the final clear-and-add.
        List<IndexResponseNew.NormalBean> visibleList = new ArrayList<>();

        visibleList.addAll(indexData);

        if (visibleList.size() > 0) {
            IndexResponseNew.NormalBean firstBean = visibleList.get(0);
            SharePrefUtil.getMainAuthEntranceResponse();
        }

        //---------------找到topTabPosition和bannerPosition-----------
        topTabPosition = -1;
        // Both positions are reset before the scan so that a type missing from the new data
        // reports -1 and not a stale index.
        bannerPosition = -1;
        // Later matches overwrite earlier ones, so each position ends as the last matching index;
        // e.g. types [CDT00033, CDT00023, CDT00033] give bannerPosition 2 and topTabPosition 1.
        for (int i = 0; i < visibleList.size(); i++) {
            IndexResponseNew.NormalBean normalBean = visibleList.get(i);
            if (normalBean.typeValue != null) {
                if ("CDT00023".equals(normalBean.typeValue)) {
                    topTabPosition = i;
                }
            }
            if ("CDT00033".equals(normalBean.typeValue)) {
                bannerPosition = i;
            }
        }
        this.visibleList.clear();
        this.visibleList.addAll(visibleList);
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo() {
        // Repeats the scan over the cached indexData; no response is parsed again.
        updateAllData();
    }

    /**
     * Returns a new list on each call; split rows are fresh beans, while kept rows are the
     * response's own beans, whose decorations may be replaced or extended in place.
     */
    public List<IndexResponseNew.NormalBean> parser(IndexResponseNew response) {
        MainIndexHelper.Log("首页优化", "开始解析index数据");
        List<IndexResponseNew.NormalBean> adapterList = new ArrayList<>();
        // An empty response returns before the try, so no color event is posted.
        if (response == null || response.normal == null || response.normal.size() == 0) {
            MainIndexHelper.Log("首页优化", "结束IndexData解析数据");
            return adapterList;
        }

        // A bean with a null typeValue is skipped. Any exception stops parsing, such as null
        // decorations in a splitting case. The rows added so far are still returned, and the
        // default color event is not sent.
        try {
            // Stays true unless a "CDT00033" row is kept, and decides whether the default color
            // event is posted after the loop.
            boolean isEvent = true;
            // Index in adapterList of the first "CDT00021" row, which later "CDT00021" rows merge
            // into.
            int tab1Index = -1;
            // Same for "CDT00043"; it also tells a "CDT00045" row whether its target row exists
            // yet.
            int tab2Index = -1;
            // Holds "CDT00045" decorations that arrive before any "CDT00043" row, so they can be
            // attached when that row appears.
            List<IndexResponseNew.NormalBean.DecorationsBean> tab2EmptyDecorations = new ArrayList<>();
            for (IndexResponseNew.NormalBean normalBean : response.normal) {
                List<IndexResponseNew.NormalBean.DecorationsBean> decorationsList = new ArrayList<>();
                List<IndexResponseNew.NormalBean.DecorationsBean> hasBeginTimeDecorations = normalBean.decorations;
                //判断是否有时间限制
                boolean hasTime = false;
                //1、判断model下面所有的装修是否都被删掉（是否有时间限制）
                if (hasBeginTimeDecorations != null && !hasBeginTimeDecorations.isEmpty()) {
                    // A decoration counts as timed only when both beginTime and endTime are set;
                    // untimed ones are kept. E.g. [expired timed A, untimed B] leaves [B] with
                    // hasTime true.
                    for (IndexResponseNew.NormalBean.DecorationsBean decoration : normalBean.decorations) {
                        if (!TextUtils.isEmpty(decoration.beginTime) && !TextUtils.isEmpty(decoration.endTime)) {
                            hasTime = true;
                            //判断当前时间是否在开始和结束之间
                            boolean currentTimeBetween = DateUtil.isCurrentTimeBetween(decoration.beginTime, decoration.endTime);
                            if (currentTimeBetween) {
                                decorationsList.add(decoration);
                            }
                        } else {
                            decorationsList.add(decoration);
                        }
                    }
                }
                //被删掉了继续删除
                if (hasTime) {
                    // Only rows with at least one timed decoration are filtered: if every
                    // decoration was dropped the row is skipped, otherwise it keeps only the
                    // survivors. Rows with no timed decoration keep their list untouched, even a
                    // null one.
                    if (decorationsList.isEmpty()) {
                        //无数据
                        continue;
                    }
                    normalBean.decorations = decorationsList;
                }

                // The time filter runs before this check, so a row with a null type may already
                // have had its decorations replaced before it is skipped.
                if (normalBean.typeValue == null) {
                    continue;
                }
                //根据typeValue 进行分类
                switch (normalBean.typeValue) {
                    case "CDT00023":
                    case "CDT00001":
                    case "CDT00020":
                    case "CDT00022":
                    case "CDT00017":
                    case "CDT00018":
                    case "CDT00005":
                    case "CDT00034":
                    case "CDT00006":
                        // These types pass through as one row each, with no check of their
                        // decorations.
                        adapterList.add(normalBean);
                        break;
                    case "CDT00035":
                        //第一个装修必须有秒杀商品
                        if (normalBean.decorations != null && !normalBean.decorations.isEmpty()) {
                            // The row is kept only when the first decoration exists and has a
                            // non-empty localSeckillGoods list; later decorations are not checked.
                            if (normalBean.decorations.get(0) != null && normalBean.decorations.get(0).localSeckillGoods != null && !normalBean.decorations.get(0).localSeckillGoods.isEmpty()) {
                                adapterList.add(normalBean);
                            }
                        }
                        break;
                    case "CDT00033":
                        //有轮播时不发送默认颜色事件
                        adapterList.add(normalBean);
                        isEvent = false;
                        break;
                    case "CDT00021":
                        // The first row stays at its position; later rows of this type add their
                        // decorations to its list and add no row, so two rows with 2 and 3
                        // decorations become one row with 5.
                        if (tab1Index == -1) {
                            tab1Index = adapterList.size();
                            adapterList.add(normalBean);
                        } else {
                            //合并
                            adapterList.get(tab1Index).decorations.addAll(normalBean.decorations);
                        }
                        break;
                    case "CDT00004": {
                        //每3个装修拆分为一行
                        List<IndexResponseNew.NormalBean.DecorationsBean> list = new ArrayList<>();
                        // E.g. 7 decorations give rows of 3, 3 and 1; 6 give two rows and no
                        // remainder row; an empty list gives none. The new beans carry only
                        // typeValue and decorations.
                        for (int j = 0; j < normalBean.decorations.size(); j++) {
                            list.add(normalBean.decorations.get(j));
                            if (list.size() >= 3) {
                                IndexResponseNew.NormalBean dataBeanInner = new IndexResponseNew.NormalBean();
                                dataBeanInner.typeValue = "CDT00004";
                                dataBeanInner.decorations = list;
                                adapterList.add(dataBeanInner);
                                list = new ArrayList<>();
                            }
                        }
                        // A leftover of 1 or 2 becomes a final shorter row; the loop has already
                        // emitted every full group of 3.
                        if (list.size() == 1 || list.size() == 2) {
                            IndexResponseNew.NormalBean dataBeanInner = new IndexResponseNew.NormalBean();
                            dataBeanInner.typeValue = "CDT00004";
                            dataBeanInner.decorations = list;
                            adapterList.add(dataBeanInner);
                        }
                        break;
                    }
                    case "CDT00002":
                        //每个装修拆分为单独一项
                        for (IndexResponseNew.NormalBean.DecorationsBean decoration : normalBean.decorations) {
                            // Each row carries its single decoration in decorationsBean, not in
                            // decorations, together with the parent's typeValue and modelCode.
                            IndexResponseNew.NormalBean itemBean = new IndexResponseNew.NormalBean();
                            itemBean.typeValue = normalBean.typeValue;
                            itemBean.modelCode = normalBean.modelCode;
                            itemBean.decorationsBean = decoration;
                            adapterList.add(itemBean);
                        }
                        break;
                    case "CDT00019":
                    case "CDT00008": {
                        //最后一项是占位项时先移除
                        int size = adapterList.size();
                        // The last row is removed only when it is the fallback bean instance
                        // itself (identity, not equals).
                        if (size > 0) {
                            size--;
                            IndexResponseNew.NormalBean lastBean = adapterList.get(size);
                            if (fallbackBean != null && fallbackBean == lastBean) {
                                adapterList.remove(size);
                            }
                        }
                        for (IndexResponseNew.NormalBean.DecorationsBean decoration : normalBean.decorations) {
                            IndexResponseNew.NormalBean itemBean = new IndexResponseNew.NormalBean();
                            itemBean.typeValue = normalBean.typeValue;
                            itemBean.modelCode = normalBean.modelCode;
                            itemBean.decorationsBean = decoration;
                            adapterList.add(itemBean);
                        }
                        break;
                    }
                    case "CDT00003": {
                        //第一个装修权重为3，其余为1
                        int weight = 3;
                        // With 3 decorations the rows get weights 3, 1, 1, because weight is set
                        // to 1 after the first row is added.
                        for (IndexResponseNew.NormalBean.DecorationsBean decoration : normalBean.decorations) {
                            IndexResponseNew.NormalBean itemBean = new IndexResponseNew.NormalBean();
                            itemBean.typeValue = normalBean.typeValue;
                            itemBean.modelCode = normalBean.modelCode;
                            itemBean.decorationsBean = decoration;
                            itemBean.weight = weight;
                            adapterList.add(itemBean);
                            weight = 1;
                        }
                        break;
                    }
                    case "CDT00043":
                        // Later "CDT00043" rows only append their decorations; cached items are
                        // matched only against the first row's decorations, while later "CDT00045"
                        // rows scan the whole merged list.
                        if (tab2Index == -1) {
                            //添加，并把缓存的CDT00045装修挂到对应分类下
                            tab2Index = adapterList.size();
                            // Each cached decoration is added to childCategorys of every child
                            // with the same non-empty sort, so one cached decoration can sit under
                            // several children.
                            for (IndexResponseNew.NormalBean.DecorationsBean dParent : tab2EmptyDecorations) {
                                for (IndexResponseNew.NormalBean.DecorationsBean dChild : normalBean.decorations) {
                                    if (!TextUtils.isEmpty(dParent.sort) && dParent.sort.equals(dChild.sort)) {
                                        if (dChild.childCategorys == null) {
                                            dChild.childCategorys = new ArrayList<>();
                                        }
                                        dChild.childCategorys.add(dParent);
                                    }
                                }
                            }
                            adapterList.add(normalBean);
                        } else {
                            //合并
                            adapterList.get(tab2Index).decorations.addAll(normalBean.decorations);
                        }
                        break;
                    case "CDT00045"://推荐商品循环添加（商品栏目2CDT00043）
                        //CDT00043还没出现时先缓存到tab2EmptyDecorations
                        if (tab2Index == -1) {
                            tab2EmptyDecorations.addAll(normalBean.decorations);
                            break;
                        }
                        for (IndexResponseNew.NormalBean.DecorationsBean dParent : normalBean.decorations) {
                            for (IndexResponseNew.NormalBean.DecorationsBean dChild : adapterList.get(tab2Index).decorations) {
                                if (!TextUtils.isEmpty(dParent.sort) && dParent.sort.equals(dChild.sort)) {
                                    if (dChild.childCategorys == null) {
                                        dChild.childCategorys = new ArrayList<>();
                                    }
                                    dChild.childCategorys.add(dParent);
                                }
                            }
                        }
                        //不添加
                        break;
                    case "CDT00046":
                        // Kept only with at least 3 decorations; a null list drops the row.
                        if (normalBean.decorations != null && normalBean.decorations.size() >= 3) {
                            adapterList.add(normalBean);
                        }
                        break;
                    // Unknown types, including "CDT00999", add nothing.
                    default:
                        break;
                }
            }
            //没有轮播时发送默认颜色事件
            if (isEvent) {
                // Reached only when the loop ends without a kept "CDT00033" row, and it runs on
                // every parse call, not only when the result changes.
                EventBusUtils.poseEvent(new Banner.ColorEvent(Color.parseColor("#D09E54")));
            }
        } catch (Exception e) {
            // The exception does not reach updateIndexData, which stores whatever partial list
            // comes back.
            Log.e("MainIndexParser", "首页数据解析出错");
            e.printStackTrace();
        }
        MainIndexHelper.Log("首页优化", "结束IndexData解析数据");
        return adapterList;
    }
}
