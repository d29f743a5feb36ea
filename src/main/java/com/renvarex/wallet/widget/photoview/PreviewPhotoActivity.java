/*
 * Shows image sources that startIt passes as intent extras in a ViewPager, one full-size ImageView
 * per page, each loaded through Glide. onCreate reads the same three keys that startIt writes. It
 * falls back to an empty list when no images arrived, then moves the pager to the passed position
 * once the adapter is set. Pages are created when the pager asks for them and removed when it
 * drops them. A tap on any page finishes the activity.
 */
package com.renvarex.wallet.widget.photoview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.renvarex.wallet.databinding.ActivityPreviewPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of images (addresses or file paths), opened at the tapped one; tapping an
 * image closes the screen.
 */
public class PreviewPhotoActivity extends AppCompatActivity {
    /**
     * Keys shared by startIt and onCreate; renaming one on only one side silently drops that
     * extra.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";

    /**
     * Opens the screen from any context; position is the zero-based index shown first, so 2 opens
     * the third image.
     */
    public static void startIt(Context context, String title, ArrayList<String> images, int position, boolean isNet) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putStringArrayListExtra(KEY_IMAGES, images);
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreviewPhotoBinding binding = ActivityPreviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        // A missing images extra gives an empty pager (getCount returns 0) instead of a null list
        // that getCount would fail on.
        final List<String> images = getIntent().getStringArrayListExtra(KEY_IMAGES) == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra(KEY_IMAGES);
        binding.vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The object returned by instantiateItem is the ImageView itself, so identity is
                // enough to match a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page closes the whole screen on tap, not just that page.
                image.setOnClickListener(v -> finish());
                Glide.with(image).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Runs after setAdapter so there are pages to move to; a missing position extra opens the
        // first image (default 0).
        binding.vpPhoto.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0));
    }
}
