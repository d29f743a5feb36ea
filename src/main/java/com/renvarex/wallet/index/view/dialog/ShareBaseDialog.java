/*
 * Bottom share sheet built on CustomDialog that shows a seven-cell grid of share targets. A tap
 * goes to shareSinglePlatform, which copies the link, opens an SMS composer, or hands the content
 * to ShareSDK's OnekeyShare for one platform. setShareData should run before a cell is tapped,
 * because the click handler passes on the stored url, title, text and image address, and an empty
 * url stops the share with a toast. setShareSuccess must also run before showing, since the cancel
 * button and every ShareSDK result call that listener.
 */
package com.renvarex.wallet.index.view.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareBaseDialog extends CustomDialog {

    private GridView gridView;
    private TextView cancelView;
    private SimpleAdapter adapter;
    private List<Map<String, Object>> data;
    private ImageView imageView;
    private String imageUrl;
    public ShareSuccess shareSuccess;
    /**
     * Filled by setShareData, whose argument order (url, title, imageUrl, text) differs from
     * shareSinglePlatform's (title, text, imagurl, url).
     */
    private String url,title,text;
    private Activity activity;


    public ShareBaseDialog(Activity attachActivity) {
        super(attachActivity, R.layout.dialog_share, R.style.customerDialog, Gravity.BOTTOM, true);
        this.activity = attachActivity;
    }

    @Override
    protected void createDialog() {
        super.createDialog();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window spans the width from DensityUtils and is 480 dp tall, converted to pixels
            // by dip2px.
            lp.width = DensityUtils.getWidth();
            lp.height = DensityUtils.dip2px(480.0F);
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    @Override
    protected void initView(View view) {
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams wl = win.getAttributes();
            wl.width = DensityUtils.getWidth();
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.dialogWindowAnim);
        }

        cancelView = (TextView) view.findViewById(R.id.tv_share_cancle);
        gridView = (GridView) view.findViewById(R.id.gridview);
        imageView = (ImageView) view.findViewById(R.id.iv_share_img);
        data = new ArrayList<>();
        String[] keys = new String[]{"iv_share", "iv_title"};
        int[] longId = new int[]{R.id.iv_share, R.id.iv_title};

        // bg and name are parallel arrays. Grid position i shows bg[i] and name[i] and is handled
        // by case i in shareSinglePlatform, so the three must be reordered together.
        int[] bg = new int[]{R.drawable.ic_share_wx_gv, R.drawable.ic_share_wx_friend_gv,R.drawable.ic_share_qq,
                R.drawable.ic_share_qzone,
                R.drawable.ic_share_weibo,
                R.drawable.ic_share_link,
                R.drawable.ic_share_sms};

        String[] name = new String[]{mAttachActivity.getString(R.string.share_title_wx),
                mAttachActivity.getString(R.string.share_title_wx_friend),
                mAttachActivity.getString(R.string.share_title_qq),
                mAttachActivity.getString(R.string.share_title_qzone),
                mAttachActivity.getString(R.string.share_title_weibo),
                mAttachActivity.getString(R.string.share_title_link),
                mAttachActivity.getString(R.string.share_title_sms)};

        // The bound 7 is the length of both arrays; adding a target means changing bg, name, this
        // count and the switch.
        for(int i = 0;i < 7;i++){
            Map<String, Object> item = new HashMap<>();
            item.put("iv_share", bg[i]);
            item.put("iv_title",name[i]);
            data.add(item);
        }

        // SimpleAdapter binds key iv_share to the view with id iv_share, where an Integer value is
        // set as an image resource, and binds iv_title to the title TextView.
        adapter = new SimpleAdapter(mAttachActivity, data, R.layout.item_share, keys, longId);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet closes right away. For ShareSDK targets the callbacks below report the
                // result later and call dismiss again.
                shareSinglePlatform(position,title,text,imageUrl,url);
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel passes an empty platform name, which lets a listener tell it apart from a
                // cancel reported by a platform.
                shareSuccess.onShareCancle("");
                dismiss();
            }
        });
    }

    public void setShareData(String url,String title,String imageUrl,String text) {
        this.url = url;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
    }


    public interface ShareSuccess{
        void onShareSuccess(String platFormName);
        void onShareCancle(String platFormName);
        void onShareError(String platFormName);
    }

    public void setShareSuccess(ShareSuccess shareSuccess){
        this.shareSuccess = shareSuccess;
    }





    public void shareSinglePlatform(int position,final String title, final String text, final String imagurl, final String url) {

        // This check runs before the switch, so an empty url also blocks the copy-link and SMS
        // cells.
        if (TextUtils.isEmpty(url)){
            ToastUtils.showShortToast("分享的链接不能为空！");
            return;
        }


        String  platFormName = "";

        switch (position){
            case 0:
                platFormName = Wechat.NAME;
                break;
            case 1:
                platFormName = WechatMoments.NAME;
                break;
            case 2:
                platFormName = QQ.NAME;
                break;
            case 3:
                platFormName = QZone.NAME;
                break;
            case 4:
                platFormName = SinaWeibo.NAME;
                break;
            case 5:
                // Case 5 copies only the url, not the title, and returns without calling
                // ShareSuccess.
                ClipboardManager cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", url);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShortToast("已复制链接到剪贴板");
                return;
            case 6:
                // Case 6 puts the title, a space and the url into the sms_body extra of a smsto:
                // SENDTO intent with no recipient. For example, title "A" and url "u" give "A u".
                // It returns without a ShareSuccess callback.
                String msgTxt = title+" "+url; //短信内容
                Uri smsToUri = Uri.parse("smsto:");  // 联系人地址
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                intent.putExtra("sms_body", msgTxt);  // 短信的内容
                activity.startActivity(intent);
                return;
            default:
                break;
        }

        // name is a final copy so the anonymous callback can capture it; a position outside 0 to 6
        // leaves it empty.
        final  String name = platFormName;
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(TextUtils.isEmpty(title)?" ":title);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 分享文本
        if (platFormName.equals(SinaWeibo.NAME)){
            // For SinaWeibo the title and url together become the text and no image is set; other
            // platforms get the stored text, plus the image address when one is given.
            oks.setText(title + " " +url);
        }else {
            oks.setText(text);
            // 图片的网络地址
            if (!TextUtils.isEmpty(imagurl)){
                oks.setImageUrl(imagurl);
            }
        }

        oks.setTitleUrl(url);
                oks.setUrl(url);

        oks.setSiteUrl(url);


        //指定分享平台
        oks.setPlatform(platFormName);
        oks.setSilent(false);
        // Each callback passes the platform name captured above to ShareSuccess and closes the
        // dialog.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                shareSuccess.onShareSuccess(name);
                dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                shareSuccess.onShareError(name);
                dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                shareSuccess.onShareCancle(name);
                dismiss();
            }
        });
        oks.show(activity);
    }




    @Override
    public void show() {
        super.show();

    }

}
