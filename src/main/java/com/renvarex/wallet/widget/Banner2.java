/*
 * Shows a looping image carousel in a ViewPager that holds count + 2 pages. Page 0 repeats the
 * last image and page count + 1 repeats the first, and onPageScrollStateChanged swaps either copy,
 * without animation, for its real page. Callers set an ImageLoader and then call setImages
 * followed by start, or call update, which also starts auto-play. createBanner builds the page
 * views, the indicator and the adapter. A self-reposting Runnable on a WeakHandler advances the
 * pages, and touches pause and resume it. With isWithArc set, colours sampled from the top tenth
 * of each image are posted as ColorEvent or ColorAnimEvent, and they are blended during finger
 * drags.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvarex.wallet.R;
import com.renvarex.wallet.utils.ColorConvertUtil;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：轮播图
 */

public class Banner2 extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * When true, colours sampled from the images are posted as events. Set it through setIsWithArc
     * before start, so that the first page loads with a colour callback.
     */
    private boolean isWithArc;
    private String TAG = Banner2.class.getSimpleName();
    private Context mBaseContext;
    private int cacheLastIndicatorPosition = -1;
    private int cacheCurrentIndicatorPosition;
    /**
     * Pager page (0 to count + 1) that was selected before the current one; onPageSelected turns
     * its dot back to unselected.
     */
    private int lastPosition;
    /**
     * This is a pager page index, not an image index: page 1 is the first real image. The
     * auto-play task, the scroll listeners and the colour lookup into pixels all read and write
     * it.
     */
    private int currentItem;
    /**
     * Number of real images, set by setImages; the adapter holds count + 2 pages.
     */
    private int count;
    /**
     * True between a touch down and its up or cancel. It chooses instant colour updates over
     * animated ones, and it enables drag colour blending in onPageScrolled.
     */
    private boolean isFingerPress;
    private boolean isAutoPlay;
    /**
     * True while the task is posted. It stops startAutoPlay from queuing a second copy and tells
     * stopAutoPlay there is something to remove.
     */
    private boolean isPlayState;
    /**
     * Page transition length in milliseconds, handed to BannerScroller.
     */
    private int scrollTime = 800;

    private static final int INDICATOR_NONE = 0;
    private static final int INDICATOR_DOT = 1;
    private static final int INDICATOR_NUMBER = 2;
    private static final int INDICATOR_PIC = 3;
    private boolean forceRefreshImage;//强制刷新图片

    /**
     * 属性
     */
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorMargin;
    private int mIndicatorSelectedResId;
    private int mIndicatorUnselectedResId;
    private int mIndicatorNumberRadius;
    private int bannerStyle;
    private int mNumberBackground;
    private int mCurrentTextSize;
    private int mTotalTextSize;
    private int mIndicatorTextColor;
    private int scaleType;
    private int delayTime;

    private TextView tvPageNo;

    private ImageLoader imageLoader;
    private BannerPagerAdapter adapter;
    private List<ImageView> imageViews;
    private List<ImageView> indicatorImages;
    private List<String> urls;
    private NoScrollViewPager viewPager;
    private BannerScroller mScroller;
    private LinearLayout indicator;
    private OnBannerListener listener;
    /**
     * Sampled colour per pager page, indexed like imageViews with count + 2 slots. A value of 0
     * means not sampled yet, and onPageSelected uses that as its trigger to sample the bitmap.
     */
    private int[] pixels = null;
    /**
     * Fractions of the bitmap size that bound the Palette sample region: the full width and the
     * top 10% of the height.
     */
    private final float PALETTE_REGION_TOP = 0f;
    private final float PALETTE_REGION_BOTTOM = 0.1f;
    private final float PALETTE_REGION_LEFT = 0f;
    private final float PALETTE_REGION_RIGHT = 1f;
    /**
     * Colour last sent out; it is the start colour of the next animated change.
     */
    private int currentColor;

    private WeakHandler handler = new WeakHandler();
    /**
     * Auto-play step. It re-posts itself every delayTime ms while there is more than one image and
     * auto-play is on. Otherwise it clears isPlayState, so startAutoPlay can post it again later.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                // Advances one page. With count 3, pages go 1→2→3→4, and from page 4 (the copy of
                // the first image) the formula gives 4 % 4 + 1 = 1.
                currentItem = currentItem % (count + 1) + 1;
                viewPager.setCurrentItem(currentItem);
                // handler is null after stopOnPageDestroy, which ends the chain here.
                if (handler != null) {
                    handler.postDelayed(task, delayTime);
                }
            } else {
                isPlayState = false;
            }
        }
    };

    public Banner2(Context context) {
        this(context, null);
    }

    public Banner2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBaseContext = context;
        imageViews = new ArrayList<>();
        indicatorImages = new ArrayList<>();
        urls = new ArrayList<>();

        initView(attrs);
    }

    /**
     * 初始化view
     */
    private void initView(AttributeSet attrs) {
        // Attributes are read first because the size, colour and background applied to tvPageNo
        // below come from them. initViewPagerScroll must run after viewPager is found, because it
        // swaps that pager's scroller.
        handleTypedArray(attrs);

        View view = View.inflate(mBaseContext, R.layout.layout_banner2, this);
        viewPager = view.findViewById(R.id.bannerViewPager2);
        tvPageNo = view.findViewById(R.id.tv_page_no);
        viewPager.setScrollDisabled(false);//默认可滑动
        viewPager.setPageMargin(DensityUtils.dip2px(9));
        initViewPagerScroll();
        indicator = view.findViewById(R.id.circleIndicator);
        tvPageNo.getLayoutParams().height = mIndicatorNumberRadius;
        tvPageNo.getLayoutParams().width = mIndicatorNumberRadius;
        tvPageNo.setBackgroundResource(mNumberBackground);
        tvPageNo.setTextColor(mIndicatorTextColor);
    }

    /**
     * 图片加载器
     */
    public static interface ImageLoader {
        void loadImage(String path, ImageView imageView);

        void loadImageWithListener(String path, ImageView imageView, GlideUtils.LoadImageResourceListener listener);
    }

    /**
     * 监听器
     */
    public static interface OnBannerListener {
        void onBannerClick(int position);
    }

    /**
     * 描述：处理TypedArray属性
     */
    private void handleTypedArray(AttributeSet attrs) {
        // Without XML attributes every field keeps its Java default: bannerStyle 0
        // (INDICATOR_NONE), scaleType 0 (CENTER), delayTime 0, indicator sizes 0, text colour 0
        // and isAutoPlay false.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = mBaseContext.obtainStyledAttributes(attrs, R.styleable.banner);
        mIndicatorTextColor = typedArray.getColor(R.styleable.banner_indicator_text_color, mBaseContext.getResources().getColor(R.color.white));
        mIndicatorWidth = typedArray.getDimensionPixelSize(R.styleable.banner_indicator_width, DensityUtils.dip2px(4f));
        mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.banner_indicator_height, DensityUtils.dip2px(4f));
        mIndicatorMargin = typedArray.getDimensionPixelSize(R.styleable.banner_indicator_margin, DensityUtils.dip2px(2f));
        mIndicatorNumberRadius = typedArray.getDimensionPixelSize(R.styleable.banner_indicator_selected_number_radius, DensityUtils.dip2px(40f));
        mIndicatorSelectedResId = typedArray.getResourceId(R.styleable.banner_indicator_selected_icon, R.drawable.shape_dot_blue);
        mIndicatorUnselectedResId = typedArray.getResourceId(R.styleable.banner_indicator_unselected_icon, R.drawable.shape_dot_grey);
        mCurrentTextSize = typedArray.getInt(R.styleable.banner_indicator_current_textsize, 18);
        mTotalTextSize = typedArray.getInt(R.styleable.banner_indicator_total_textsize, 13);
        bannerStyle = typedArray.getInt(R.styleable.banner_indicator_style, INDICATOR_DOT);
        mNumberBackground = typedArray.getResourceId(R.styleable.banner_indicator_number_background, R.drawable.shape_dot_shallow_grey);
        // The default of 1 maps to CENTER_CROP in setScaleType.
        scaleType = typedArray.getInt(R.styleable.banner_image_scale_type, 1);
        delayTime = typedArray.getInt(R.styleable.banner_delay_time, 2000);
        isAutoPlay = typedArray.getBoolean(R.styleable.banner_is_auto_play, false);
        typedArray.recycle();
    }

    /**
     * 描述：创建圆点指示器
     */
    private void createIndicator() {
        // Adds one dot per real image, sized mIndicatorWidth × mIndicatorHeight. Dot 0 starts
        // selected, and createBanner corrects this when the current page is not 1. Each
        // indicatorImages index equals a real image index, matching toRealPosition.
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(mBaseContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
            params.leftMargin = mIndicatorMargin;
            params.rightMargin = mIndicatorMargin;
            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            indicatorImages.add(imageView);
            indicator.addView(imageView, params);
        }
    }

    /**
     * 描述：创建图片指示器
     */
    private void createIndicatorPic() {
        // Works like createIndicator, but the images keep their own size, and nothing is added for
        // a single image.
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(mBaseContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = mIndicatorMargin;
            params.rightMargin = mIndicatorMargin;
            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            indicatorImages.add(imageView);
            indicator.addView(imageView, params);
        }
    }

    /**
     * 描述：初始化轮播图
     */
    private void initImageView(List<String> mImages) {
        // Fills imageViews with count + 2 views, reusing existing ones by index. Page p shows
        // image p - 1, page 0 shows the last image and page count + 1 shows the first; with urls
        // [A,B,C] the pages show C,A,B,C,A. pixels is reallocated here, so all previously sampled
        // colours are dropped.
        pixels = new int[count + 2];
        for (int position = 0; position <= count + 1; position++) {
            ImageView imageView;
            if (imageViews.size() < position + 1) {
                imageView = new ImageView(mBaseContext);
                setScaleType(imageView);
                imageView.setClickable(true);
                imageViews.add(imageView);
            } else {
                imageView = imageViews.get(position);
            }
            String url;
            if (position == 0) {
                url = mImages.get(count - 1);
            } else if (position == count + 1) {
                url = mImages.get(0);
            } else {
                url = mImages.get(position - 1);
            }
            // contentDescription holds the URL last loaded into the view. A refresh with the same
            // list therefore skips reloading, unless forceRefreshImage is set.
            if (imageView.getContentDescription() == null || !imageView.getContentDescription().toString().equals(url) || forceRefreshImage) {
                imageView.setContentDescription(url);
                if (imageLoader != null) {
                    // Only the page shown at build time gets a load callback for colour sampling.
                    // The other pages are sampled later by onPageSelected from their drawn
                    // bitmaps.
                    if (position == currentItem) {// 第一交接点
                        final int loadedPosition = position;
                        if (isWithArc) {
                            imageLoader.loadImageWithListener(url, imageView, resource -> {
                                // 获取区域中的那个主颜色
                                Palette.from(resource)
                                        .setRegion(
                                                (int) (resource.getWidth() * PALETTE_REGION_LEFT),
                                                (int) (resource.getHeight() * PALETTE_REGION_TOP),
                                                (int) (resource.getWidth() * PALETTE_REGION_RIGHT),
                                                (int) (resource.getHeight() * PALETTE_REGION_BOTTOM))
                                        .generate(palette -> {
                                            if (palette != null && palette.getVibrantSwatch() != null) {
                                                int color = palette.getVibrantColor(Color.parseColor("#D09E54"));
                                                // The callback may run after the user has moved on.
                                                // The colour is therefore stored for its own page,
                                                // but it is only sent out if that page is still
                                                // current.
                                                pixels[loadedPosition] = color;
                                                if (loadedPosition == currentItem) {
                                                    currentColor = color;
                                                    updateArc(color);
                                                }
                                            }
                                        });
                            });
                        } else {
                            imageLoader.loadImage(url, imageView);
                        }
                    } else {
                        imageLoader.loadImage(url, imageView);
                    }
                } else {
                    Log.e(TAG, "\u8bf7\u8bbe\u7f6e\u52a0\u8f7d\u56fe\u7247\u7684\u65b9\u5f0f");
                }
            }
        }
        // Drops surplus views left over from a longer previous list, so that the adapter count
        // (imageViews.size()) equals count + 2.
        while (imageViews.size() > count + 2) {
            imageViews.remove(imageViews.size() - 1);
        }
    }

    /**
     * 刷新控件
     */
    private void resetView() {
        // Clears the indicator views and the list that indexes them, so createBanner can rebuild
        // both for the new count.
        indicatorImages.clear();
        indicator.removeAllViews();
        tvPageNo.setVisibility(GONE);
    }

    /**
     * Builds the pages, the indicator and the adapter from urls, and is reached through start.
     * With no URLs it only notifies an existing adapter and returns.
     */
    private void createBanner() {
        // 空图或者空数量直接返回不初始化
        if (urls == null || urls.isEmpty()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }

        // Page 0 is the wrap-around copy, so a fresh banner starts on page 1, the first real
        // image. A non-zero value from a previous build is kept, so a refresh stays on the same
        // page.
        if (currentItem == 0) {
            currentItem = 1;
        }

        initImageView(urls);

        switch (bannerStyle) {
            case INDICATOR_NONE:
                tvPageNo.setVisibility(GONE);
                break;
            case INDICATOR_DOT:
                tvPageNo.setVisibility(GONE);
                createIndicator();
                break;
            case INDICATOR_NUMBER:
                if (urls.size() > 1) {
                    tvPageNo.setVisibility(VISIBLE);
                    SpannableString spannableString = StringUtils.getSizeSpannable("1", "/" + count, mCurrentTextSize, mTotalTextSize);
                    tvPageNo.setText(spannableString);
                } else {
                    tvPageNo.setVisibility(GONE);
                }
                break;
            case INDICATOR_PIC:
                tvPageNo.setVisibility(GONE);
                createIndicatorPic();
                break;
        }

        // The adapter and the listener are attached only once, and later builds just notify.
        // Because getItemPosition returns POSITION_NONE, every page is re-instantiated with the
        // current views.
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
        }

        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentItem);

        // createIndicator always marks dot 0. When the banner is refreshed while on another page,
        // the dot for the current page is reapplied.
        if (currentItem != 1 && indicatorImages.size() > 0) {
            indicatorImages.get(0).setImageResource(mIndicatorUnselectedResId);
            indicatorImages.get(toRealPosition(currentItem)).setImageResource(mIndicatorSelectedResId);
        }

        // A single image disables swiping, because pages 0 and 2 would only repeat it.
        if (count > 1) {
            viewPager.setScrollDisabled(false);
        } else {
            viewPager.setScrollDisabled(true);
        }
    }

    /**
     * Serves the prebuilt imageViews directly, so the page count is count + 2 after a build.
     */
    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // The same ImageView objects are reused across rebuilds, so each one is detached from
            // the container first. Adding a view that still has a parent throws
            // IllegalStateException.
            ImageView imageView = imageViews.get(position);
            if (container == imageView.getParent()) {
                container.removeView(imageView);
            }
            container.addView(imageView);
            // The click reports the real image index: with count 3, page 4 reports 0 and page 0
            // reports 2. The listener is read when a page is instantiated, so setOnBannerListener
            // must come before start.
            if (listener != null) {
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (count > 0) {
                            listener.onBannerClick(toRealPosition(position));
                        }
                    }
                });
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page. This is how
         * new images and a changed count reach the pager.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * 描述：设置 ViewPager 滑动速度
     */
    private void initViewPagerScroll() {
        // Replaces ViewPager's private mScroller field by reflection with a BannerScroller fixed
        // to scrollTime ms. If the field cannot be found or set, the stack trace is printed and
        // the default scroll speed remains.
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new BannerScroller(viewPager.getContext());
            mScroller.setDuration(scrollTime);
            mField.set(viewPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 描述：设置滑动事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This only applies when auto-play is enabled. A finger down stops the timer and sets
        // isFingerPress, and lifting or cancelling restarts it with a full delayTime wait. The
        // event is always passed on to the children.
        if (isAutoPlay) {
            int action = ev.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                isFingerPress = false;
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                isFingerPress = true;
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // States 0 and 1 are ViewPager's idle and dragging states. Landing on a copy page, or
        // starting a drag from one, is swapped without animation for the real page: with count 3,
        // page 0 becomes 3 and page 4 becomes 1. The settling state (2) is ignored.
        currentItem = viewPager.getCurrentItem();
        switch (state) {
            case 0:// viewPager 不滑动的状态,进行监听currentItem的变化
                if (currentItem == 0) {
                    viewPager.setCurrentItem(count, false);
                } else if (currentItem == count + 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case 1:// viewPager 正在滑动
                if (currentItem == count + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(count, false);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Colours are blended only for finger drags with a non-zero offset. Auto-play and
        // programmatic moves are coloured by onPageSelected instead.
        if (positionOffset != 0 && isFingerPress) {
            LogUtil.e("position = " + position + ",positionOffset = " + positionOffset);
            // ViewPager reports the left one of the two visible pages. When that differs from
            // currentItem, the drag goes backward, so the previous page's colour is mixed in with
            // weight 1 - offset. Page 0 wraps to the last slot of pixels.
            if (position != currentItem) {
                if (currentItem == 0) {
                    currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[pixels.length - 1], 1.0f - positionOffset);
                } else {
                    currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[currentItem - 1], 1.0f - positionOffset);
                }
            } else {
                //最后一张
                if (currentItem == pixels.length - 1) {
                    currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[0], positionOffset);
                } else {
                    currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[currentItem + 1], positionOffset);
                }
            }
            updateArc(currentColor);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        // If the page has no colour yet (0), it is extracted from the top tenth of the displayed
        // bitmap with Palette, asynchronously, and stored. While a finger is down the colour is
        // sent as it is. Otherwise an animation event from currentColor to the new colour is
        // posted, and currentColor advances.
        if (position >= 0 && position < pixels.length) {
            if (pixels[position] == 0) {
                View view = imageViews.get(position);
                if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    if (imageView.getDrawable() != null) {
                        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                        // 获取区域中的那个主颜色
                        Palette.from(bitmap)
                                .setRegion(
                                        (int) (bitmap.getWidth() * PALETTE_REGION_LEFT),
                                        (int) (bitmap.getHeight() * PALETTE_REGION_TOP),
                                        (int) (bitmap.getWidth() * PALETTE_REGION_RIGHT),
                                        (int) (bitmap.getHeight() * PALETTE_REGION_BOTTOM))
                                .generate(palette -> {
                                    if (palette != null && palette.getVibrantSwatch() != null) {
                                        int color = palette.getVibrantColor(Color.parseColor("#D09E54"));
                                        pixels[position] = color;
                                        if (isFingerPress) {
                                            updateArc(color);
                                        } else {
                                            updateArcWithAni(currentColor, color);
                                            currentColor = color;
                                        }
                                    }
                                });
                    }
                }
            } else {
                if (isFingerPress) {
                    updateArc(pixels[position]);
                } else {
                    updateArcWithAni(currentColor, pixels[position]);
                    currentColor = pixels[position];
                }
            }
        }

        // Indicators only change when there is more than one image.
        if (count <= 1) {
            return;
        }
        switch (bannerStyle) {
            case INDICATOR_DOT:
            case INDICATOR_PIC:
                // Converts pager pages to real indices. With count 3, page 4 gives (4 - 1 + 3) % 3
                // = 0 and page 0 gives 2, so the copy pages light the dot of the image they show.
                int lastP = (lastPosition - 1 + count) % count;
                int currentP = (position - 1 + count) % count;
                cacheLastIndicatorPosition = lastP;
                cacheCurrentIndicatorPosition = currentP;
                indicatorImages.get(lastP).setImageResource(mIndicatorUnselectedResId);
                indicatorImages.get(currentP).setImageResource(mIndicatorSelectedResId);
                lastPosition = position;
                currentItem = position;
                break;
            case INDICATOR_NUMBER:
                String current;
                // The text shows the pager page number. Page 0 and the trailing copy (page count +
                // 1) are both shown as 1.
                if (position == 0) {
                    current = 1 + "";
                } else if (position > count) {
                    current = 1 + "";
                } else {
                    current = position + "";
                }
                String total = "/" + count;

                SpannableString spannableString = StringUtils.getSizeSpannable(current, total, mCurrentTextSize, mTotalTextSize);
                tvPageNo.setText(spannableString);
                break;
        }
    }

    /**
     * 启动
     */
    public void start() {
        // resetView must run before createBanner; otherwise createIndicator would append a second
        // set of dots to the old ones.
        resetView();
        createBanner();
    }

    /**
     * 描述：设置点击监听事件
     */
    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * 描述：设置加载图片框架
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * 描述：设置加载图片资源
     */
    public Banner2 setImages(List<String> urls) {
        // Copies the entries into the internal list, so later changes to the caller's list have no
        // effect until the next setImages call. A null or empty list leaves count at 0.
        this.urls.clear();
        if (urls != null && !urls.isEmpty()) {
            this.urls.addAll(urls);
        }

        this.count = this.urls.size();
        // Keeps every page attached, copies included, so the wrap-around jumps never need to
        // re-instantiate a page.
        this.viewPager.setOffscreenPageLimit(count + 2);
        return this;
    }

    /**
     * 设置自动播放
     */
    public Banner2 setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * 设置轮播图片间隔时间,单位毫秒
     */
    public Banner2 setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * 新的数据开始自动轮播
     */
    public void update(List<String> urls) {
        // Builds first, then starts auto-play only if it is enabled; startAutoPlay returns early
        // when the timer is already running.
        setImages(urls).start();
        if (isAutoPlay) {
            startAutoPlay();
        }
    }

    /**
     * 开始自动轮播
     */
    public void startAutoPlay() {
        // Pending copies are removed before posting, so only one task is queued. The first step
        // happens after delayTime ms.
        if (isPlayState) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacks(task);
            handler.postDelayed(task, delayTime);
            isPlayState = true;
        }
    }

    /**
     * Scroller whose scroll duration is fixed by setDuration (default 800 ms), whatever duration
     * ViewPager asks for in either startScroll overload.
     */
    public static class BannerScroller extends Scroller {
        private int mDuration = 800;

        public BannerScroller(Context context) {
            super(context);
        }

        public BannerScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public BannerScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        public void setDuration(int time) {
            mDuration = time;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        if (!isPlayState) {
            return;
        }
        handler.removeCallbacks(task);
        isPlayState = false;
    }

    /**
     * 如果要在onDestroy方法调用，则在onDestroy方法之前调用
     */
    public void stopOnPageDestroy() {
        // Nulling the handler ends the auto-play task's re-posting and turns later startAutoPlay
        // calls into no-ops.
        stopAutoPlay();
        handler = null;
    }

    /**
     * 描述：处理位置
     */
    public int toRealPosition(int position) {
        // Maps a pager page to a real image index. With count 3: page 0 gives -1 % 3 = -1,
        // corrected to 2; page 1 gives 0; page 4 gives 0. Java's % keeps the sign of the dividend,
        // hence the correction.
        int realPosition = (position - 1) % count;
        if (realPosition < 0)
            realPosition += count;

        return realPosition;
    }

    public void setImageDimensionRatio(String ratio) {
        // Casts to ConstraintLayout params, so the pager must sit in a ConstraintLayout. The ratio
        // is written into the existing params and applies when the pager is next laid out.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
        params.dimensionRatio = ratio;
    }

    public void setIsWithArc(boolean isWithArc) {
        this.isWithArc = isWithArc;
    }

    /**
     * Posts an immediate colour as a ColorEvent through EventBusUtils, but only when isWithArc is
     * set.
     */
    private void updateArc(int color) {
        if (isWithArc) {
            EventBusUtils.poseEvent(new Banner2.ColorEvent(color));
        }
    }

    /**
     * Same gating as updateArc, but posts a start colour and an end colour for a transition.
     */
    private void updateArcWithAni(int from, int to) {
        if (isWithArc) {
            EventBusUtils.poseEvent(new ColorAnimEvent(from, to));
        }
    }

    public void setForceRefreshImage(boolean force) {
        forceRefreshImage = force;
    }

    public static class ColorEvent {
        public int color;

        public ColorEvent(int color) {
            this.color = color;
        }
    }

    public static class ColorAnimEvent {
        public int startColor;
        public int endColor;

        public ColorAnimEvent(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }

    /**
     * Maps the image_scale_type attribute value 0–6 onto ImageView scale types; any other value
     * leaves the view's default.
     */
    private void setScaleType(ImageView imageView) {
        switch (scaleType) {
            case 0:
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                break;
            case 1:
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case 3:
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case 4:
                imageView.setScaleType(ImageView.ScaleType.FIT_END);
                break;
            case 5:
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case 6:
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            default:
                break;
        }
    }
}
