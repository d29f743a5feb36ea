// Stand-in for the Polyv live-commerce scene (live room and playback): a plain screen that names
// the channel and says that the player is not available here; it plays nothing.
package com.easefun.polyv.liveecommerce.scenes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.renvarex.wallet.model.bean.response.LiveListResponse;

public class PLVECLiveEcommerceActivity extends Activity {

    public static void loginLive(Context context, String channelId, LiveListResponse.LiveItem item) {
        start(context, channelId, item != null ? item.name : null, "直播");
    }

    public static void loginPlayback(Context context, String channelId) {
        start(context, channelId, null, "回放");
    }

    private static void start(Context context, String channelId, String name, String mode) {
        Intent intent = new Intent(context, PLVECLiveEcommerceActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("name", name);
        intent.putExtra("mode", mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the Polyv scene, nothing connects to the channel or plays video; the intent
        // extras only become this one text view.
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        String name = getIntent().getStringExtra("name");
        text.setText(getIntent().getStringExtra("mode") + (name != null ? "：" + name : "")
                + "\n频道 " + getIntent().getStringExtra("channelId") + "\n直播播放器不可用");
        setContentView(text);
    }
}
