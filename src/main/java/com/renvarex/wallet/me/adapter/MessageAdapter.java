/*
 * Multi-type list adapter for messages. Two delegates are registered. Items with type 1 use the
 * plain layout with time, title and content. Every other type uses the second layout, which also
 * loads an image and puts the content in the tabloid view. Because the two type checks are exact
 * opposites, each item matches one delegate.
 */
package com.renvarex.wallet.me.adapter;

import android.app.Activity;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.ItemViewDelegate;
import com.renvarex.wallet.base.lvadapter.MultiItemTypeAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.MessageListResponse;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MessageAdapter extends MultiItemTypeAdapter<MessageListResponse.ResultListBean> {
    /**
     * The list given to the constructor, returned as is by getData.
     */
    private List<MessageListResponse.ResultListBean> messages;

    public MessageAdapter(final Activity activity, final List<MessageListResponse.ResultListBean> messages) {
        super(activity, messages);
        this.messages = messages;

        addItemViewDelegate(new ItemViewDelegate<MessageListResponse.ResultListBean>() {
            @Override
            public void convert(ViewHolder holder, MessageListResponse.ResultListBean item, int position) {
                if (item.createTime != null) {
                    // Month and day without leading zeros plus 24-hour time; a null createTime
                    // leaves the time view unset.
                    String time = new SimpleDateFormat("M月d日 HH:mm", Locale.getDefault()).format(item.createTime);
                    holder.setText(R.id.tv_time, time);
                }

                if (StringUtils.isNotNull(item.title)) {
                    // readStatus 1 greys the title; any other value uses the darker colour.
                    if (item.readStatus == 1) { //已读
                        holder.setTextColor(R.id.tv_title, activity.getResources().getColor(R.color.color_9b9b9b));
                    } else {
                        holder.setTextColor(R.id.tv_title, activity.getResources().getColor(R.color.color_4a4a4a));
                    }
                    holder.setText(R.id.tv_title, item.title);
                }

                if (StringUtils.isNotNull(item.content)) {
                    holder.setText(R.id.tv_content, item.content);
                }

            }

            @Override
            public boolean isForViewType(MessageListResponse.ResultListBean item, int position) {
                // Type 1 only; every other value goes to the second delegate.
                return item.type == 1;
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.lv_message_item;
            }
        });

        addItemViewDelegate(new ItemViewDelegate<MessageListResponse.ResultListBean>() {
            @Override
            public void convert(ViewHolder holder, MessageListResponse.ResultListBean item, int position) {
                if (item.createTime != null) {
                    // Same format as the first delegate; the formatter is created on each bind.
                    String time = new SimpleDateFormat("M月d日 HH:mm", Locale.getDefault()).format(item.createTime);
                    holder.setText(R.id.tv_time, time);
                }

                if (StringUtils.isNotNull(item.title)) {
                    if (item.readStatus == 1) { //已读
                        holder.setTextColor(R.id.tv_title, activity.getResources().getColor(R.color.color_9b9b9b));
                    } else {
                        holder.setTextColor(R.id.tv_title, activity.getResources().getColor(R.color.color_4a4a4a));
                    }
                    holder.setText(R.id.tv_title, item.title);
                }

                // The image loads only when imgUrl is set.
                if (StringUtils.isNotNull(item.imgUrl)) {
                    ShapeableImageView shapeableImageView = holder.getView(R.id.iv_picture);
                    GlideUtils.loadImage(activity, item.imgUrl, shapeableImageView);
                }

                if (StringUtils.isNotNull(item.content)) {
                    // Content goes to the tabloid view here, not tv_content.
                    holder.setText(R.id.tv_tabloid, item.content);
                }

            }

            @Override
            public boolean isForViewType(MessageListResponse.ResultListBean item, int position) {
                // Complement of the first delegate's test, so no item is left without a layout.
                return item.type != 1;
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.lv_message_second_item;
            }
        });
    }

    @Override
    public int getCount() {
        // Count comes from the superclass's mDatas list.
        return mDatas.size();
    }

    public List<MessageListResponse.ResultListBean> getData() {
        return messages;
    }
}
