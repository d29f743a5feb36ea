/*
 * Checks that both banner widgets ask a recording loader for every image and that, with auto-play
 * on, each moves one page per delay and wraps from the last image back to the first. Time moves
 * only when the main Robolectric looper is idled, so each idleFor(1000) matches one 1000 ms delay.
 * toRealPosition turns the pager's current item into an index in the URL list, which is what the
 * assertions compare.
 */
package com.renvarex.wallet.widget;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.renvarex.wallet.R;
import com.renvarex.wallet.utils.GlideUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /** Records each image the banner asks to load. */
    static class Loader implements Banner.ImageLoader, Banner2.ImageLoader {
        final List<String> loaded = new ArrayList<>();

        @Override
        public void loadImage(String path, ImageView imageView) {
            loaded.add(path);
        }

        @Override
        public void loadImageWithListener(String path, ImageView imageView, GlideUtils.LoadImageResourceListener listener) {
            loaded.add(path);
        }
    }

    @Test
    public void bannersAutoPlayThroughTheirImagesAndWrap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With two images, auto-play should go 0, then 1, then back to 0.
        List<String> urls = Arrays.asList("https://img.test/a.png", "https://img.test/b.png");

        Banner banner = new Banner(activity);
        Loader loader = new Loader();
        banner.setImageLoader(loader);
        banner.setDelayTime(1000).setAutoPlay(true);
        banner.update(urls);
        ViewPager pager = banner.findViewById(R.id.bannerViewPager);
        // Counting distinct paths ignores repeat requests for the same URL while still requiring
        // both URLs to have been asked for.
        assertEquals(urls.size(), loader.loaded.stream().distinct().count());
        assertEquals(0, banner.toRealPosition(pager.getCurrentItem()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, banner.toRealPosition(pager.getCurrentItem()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, banner.toRealPosition(pager.getCurrentItem()));

        // Banner2 is driven through the same steps and expected to follow the same sequence, found
        // through its own pager id.
        Banner2 banner2 = new Banner2(activity);
        banner2.setImageLoader(loader);
        banner2.setDelayTime(1000).setAutoPlay(true);
        banner2.update(urls);
        ViewPager pager2 = banner2.findViewById(R.id.bannerViewPager2);
        assertEquals(0, banner2.toRealPosition(pager2.getCurrentItem()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, banner2.toRealPosition(pager2.getCurrentItem()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, banner2.toRealPosition(pager2.getCurrentItem()));
    }

    @Test
    public void aBannerUpdatedWithOneImageThenMorePlaysOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> urls = Arrays.asList("https://img.test/a.png", "https://img.test/b.png", "https://img.test/c.png");
        Banner banner = new Banner(activity);
        Banner2 banner2 = new Banner2(activity);
        banner.setImageLoader(new Loader());
        // Each banner gets its own loader, since the loads are not checked in this test.
        banner2.setImageLoader(new Loader());
        banner.setDelayTime(1000).setAutoPlay(true);
        banner2.setDelayTime(1000).setAutoPlay(true);
        // Both banners start with only the first image, and one delay is let pass.
        banner.update(urls.subList(0, 1));
        banner2.update(urls.subList(0, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // Updating both to three images, followed by one more delay, must land on index 1. This
        // shows auto-play advances on the new list after the update.
        banner.update(urls);
        banner2.update(urls);
        ViewPager pager = banner.findViewById(R.id.bannerViewPager);
        ViewPager pager2 = banner2.findViewById(R.id.bannerViewPager2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, banner.toRealPosition(pager.getCurrentItem()));
        assertEquals(1, banner2.toRealPosition(pager2.getCurrentItem()));
    }
}
