/*
 * A RecyclerView that shows a four-column grid of config-driven entries, each with a title, an
 * icon and an optional mark label, fetched under the marketList setting key. startLoading fills
 * the shared list, shows or hides the given parent container, and skips the refresh when the MD5
 * of the raw response matches the last one. Tapping an entry uploads its event name when present
 * and then routes by jump type and parameter. onMeasure lets the grid take the height of all its
 * rows.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.me.data.SettingConfigResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.MD5Utils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description:通用广告组件
 */
@SuppressWarnings("UnusedDeclaration")
public class AdsCommonView extends RecyclerView {
   /**
    * Backing list read by the adapter; it is cleared and refilled in place, never replaced.
    */
   private List<SettingConfigResponse.ButtonInfo> lists = new ArrayList<>();
   /**
    * Null means no response is cached, so the next non-empty response always redraws.
    */
   private String cacheMd5 = null;

   public AdsCommonView(Context context) {
      super(context);
      initView(context);
   }

   public AdsCommonView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView(context);
   }

   public AdsCommonView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initView(context);
   }

   private void initView(Context context) {
      // Four spans give four items per row.
      GridLayoutManager manager = new GridLayoutManager(context, 4);
      setLayoutManager(manager);
      Adapter adapter = new AdsAdapter();
      setAdapter(adapter);
   }

   @Override
   protected void onMeasure(int widthSpec, int heightSpec) {
      // 高度按内容全部展开
      super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
   }

   class AdsAdapter extends Adapter<AdsHolder> {
      @Override
      public void onBindViewHolder(@NonNull AdsHolder holder, int position) {
         SettingConfigResponse.ButtonInfo adsBean = lists.get(position);
         holder.tvText.setText(adsBean.title);
         GlideUtils.loadDefaultImage(getContext(), adsBean.iconUrl, holder.ivImage);
         // 点击
         holder.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // The event upload is skipped when no event name is configured; routing happens
               // either way.
               if(!TextUtils.isEmpty(adsBean.buryPoint)){
                  JOperateUtils.uploadEvent(adsBean.buryPoint, null);
               }
               RouteUtils.route(getContext(), adsBean.jumpType, adsBean.jumpParam, "");
            }
         });
         // 标签
         String mark = adsBean.mark;
         // GONE must be set explicitly here because a recycled holder may still show a mark from
         // an earlier entry.
         if (mark != null && mark.length() > 0) {
            holder.tvMark.setText(adsBean.mark);
            holder.tvMark.setVisibility(VISIBLE);
         } else {
            holder.tvMark.setVisibility(GONE);
         }

      }

      @Override
      public int getItemCount() {
         return lists.size();
      }

      @NonNull
      @Override
      public AdsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ads_layout, parent, false);
         return new AdsHolder(view);
      }
   }

   static class AdsHolder extends ViewHolder {
      TextView tvText;
      ImageView ivImage;
      TextView tvMark;

      AdsHolder(@NonNull View itemView) {
         super(itemView);
         tvText = itemView.findViewById(R.id.tv_title);
         ivImage = itemView.findViewById(R.id.iv_image);
         tvMark = itemView.findViewById(R.id.tv_mark);
      }
   }

   public void startLoading(final ViewGroup parent) {
      // Requests the setting list stored under the marketList key.
      ApiImpl.getSettingConfig(null, "marketList", new BaseRequestAgent.ResponseListener<SettingConfigResponse>() {
         @Override
         public void onError(BaseBean errorBean) {
            // Clearing the cache forces a redraw on the next successful load.
            cacheMd5 = null;
            parent.setVisibility(GONE);
         }

         @Override
         public void onSuccess(SettingConfigResponse response) {
            if(response.data != null&&response.data.list != null && response.data.list.size()>0){
               // The hash covers the whole raw response, so a change anywhere in the body, not
               // only in the list, triggers a refresh. Example: the same response twice returns
               // early the second time, leaving the list and visibility as they were.
               String md5 = MD5Utils.getMD5String(response.originResultString);
               if(md5.equals(cacheMd5)){
                  return;
               }else {
                  cacheMd5 = md5;
               }
               lists.clear();
               lists.addAll(response.data.list);
               // The parent is shown only after new data is copied in.
               parent.setVisibility(VISIBLE);
               // The adapter is set in initView, so this is normally true.
               if(getAdapter() != null){
                  getAdapter().notifyDataSetChanged();
               }
            }else {
               cacheMd5 = null;
               parent.setVisibility(GONE);
            }
         }
      });
   }
}
