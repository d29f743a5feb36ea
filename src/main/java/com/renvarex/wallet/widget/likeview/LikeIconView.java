package com.renvarex.wallet.widget.likeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Like icon on a live-room card. Registered as an observer of the host's lifecycle, it beats
 * (grows and shrinks without end) while the host is resumed and rests while it is paused.
 */
public class LikeIconView extends AppCompatImageView implements LifecycleObserver {

    public LikeIconView(Context context) {
        this(context, null);
    }

    public LikeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void startBeat() {
        ScaleAnimation beat = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        beat.setDuration(600);
        beat.setRepeatMode(Animation.REVERSE);
        beat.setRepeatCount(Animation.INFINITE);
        startAnimation(beat);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stopBeat() {
        clearAnimation();
    }
}
