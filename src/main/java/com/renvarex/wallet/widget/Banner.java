/*
 * Shows a list of image URLs as a looping pager that can advance on its own, with a dot, picture
 * or number indicator, and can report a colour taken from the top strip of the visible image.
 * Callers set an ImageLoader, pass URLs to setImages, then call start or update. createBanner
 * builds count + 2 pages: page 0 repeats the last image and page count + 1 repeats the first, and
 * onPageScrollStateChanged jumps off those copies without animation so the loop never ends.
 * currentItem, lastPosition and count are shared by the page callbacks, the autoplay task and the
 * indicator code. One colour per page is kept in pixels, filled by Palette and posted through
 * EventBusUtils only when arc mode is on.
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

import androidx.annotation.Nullable;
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

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener{

    private String TAG = Banner.class.getSimpleName();
    private Context mBaseContext;
    private ImageLoader imageLoader;
    private List<ImageView> imageViews;
    private List<ImageView> indicatorImages;
    private List<String> urls;
    private BannerScroller mScroller;
    private WeakHandler handler = new WeakHandler();
    private NoScrollViewPager viewPager;
    private int scrollTime = 800;
    private LinearLayout indicator;
    private TextView tvPageNo;
    /**
     * Adapter position of the shown page, from 0 to count + 1 with the two copy pages included;
     * createBanner turns 0 into 1 so the first real image shows.
     */
    private int currentItem;
    private int delayTime;
    /**
     * Adapter position selected before the current one, used to unmark the old indicator; it is
     * updated only for the dot and picture styles.
     */
    private int lastPosition;
    /**
     * Number of real images; the adapter holds count + 2 pages.
     */
    private int count;
    /**
     * With no XML attributes this stays false unless setAutoPlay is called, and dispatchTouchEvent
     * only pauses or resumes playback while it is true.
     */
    private boolean isAutoPlay;
    /**
     * Written only by startAutoPlay, stopAutoPlay and the task, so the autoplay runnable is never
     * queued twice.
     */
    private boolean isPlayState;//播放状态 true：在播放 false：停止播放
    private int bannerStyle;
    private int mCurrentTextSize;
    private int mTotalTextSize;
    private int mIndicatorTextColor;
    private int mIndicatorNumberRadius;

    private OnBannerListener listener;
    private boolean isFingerPress;

    /**
     * Scroller that ignores the duration ViewPager asks for and always runs for mDuration, so
     * every page change takes the same time.
     */
    public static class BannerScroller extends Scroller {
        private int mDuration = 800;

        public BannerScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        public BannerScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public BannerScroller(Context context) {
            super(context);
        }

        public void setDuration(int mDuration) {
            this.mDuration = mDuration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is discarded in favour of mDuration.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The lists must exist before initView, because later calls such as setImages use them without
     * null checks.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBaseContext = context;
        imageViews = new ArrayList<>();
        indicatorImages = new ArrayList<>();
        urls = new ArrayList<>();
        initView(attrs);
    }

    /**
     * Indicator index that was unmarked on the last page change; it starts at -1, before any page
     * change.
     */
    private int cacheLastIndicatorPosition = -1;
    //viewPager 拖至当前页面的position
    private int cacheCurrentIndicatorPosition ;
    //小圆点相关
    private int mIndicatorWidth, mIndicatorHeight;
    private int mIndicatorMargin;
    //小圆点shape
    private int mIndicatorSelectedResId, mIndicatorUnselectedResId;
    //数字指示器背景色
    private int mNumberBackground;

    //指示器样式
    private final int INDICATOR_NONE = 0;//无
    private final int INDICATOR_DOT = 1;//小圆点指示器（默认）
    private final int INDICATOR_NUMBER = 2;//文字指示器
    private final int INDICATOR_PIC = 3;//图片指示器

    /**
     * 图片的缩放类型
     **/
    private int scaleType;
    /**
     * When true, initImageView reloads every image even if its URL is unchanged.
     */
    private boolean forceRefreshImage;

    private void handleTypedArray(AttributeSet attrs) {
        // Without attributes every style field keeps its Java default of 0: delayTime is 0,
        // bannerStyle is INDICATOR_NONE, scaleType maps to CENTER and the number badge gets 0
        // width and height.
        if (attrs == null) return;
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

        // Compared against the INDICATOR_ constants in createBanner and onPageSelected; values
        // outside 0 to 3 show no indicator.
        bannerStyle = typedArray.getInt(R.styleable.banner_indicator_style, INDICATOR_DOT);

        mNumberBackground = typedArray.getResourceId(R.styleable.banner_indicator_number_background, R.drawable.shape_dot_shallow_grey);

        scaleType = typedArray.getInt(R.styleable.banner_image_scale_type, 1);

        delayTime = typedArray.getInt(R.styleable.banner_delay_time, 2000);
        isAutoPlay = typedArray.getBoolean(R.styleable.banner_is_auto_play, false);

        // The TypedArray must be recycled once every value has been read, so no read may follow
        // this line.
        typedArray.recycle();
    }

    private void initView(AttributeSet attrs) {
        handleTypedArray(attrs);

        View view = View.inflate(mBaseContext, R.layout.layout_banner, this);
        viewPager = view.findViewById(R.id.bannerViewPager);
        tvPageNo = view.findViewById(R.id.tv_page_no);
        // The pager starts scrollable; createBanner disables scrolling later when there are fewer
        // than two images.
        viewPager.setScrollDisabled(false);
        viewPager.setPageMargin(DensityUtils.dip2px(9.0f));

        // Must run after viewPager is assigned, because it installs the custom scroller into that
        // pager.
        initViewPagerScroll();

        indicator = view.findViewById(R.id.circleIndicator);
        // The number badge is a square whose side is mIndicatorNumberRadius; it is 40dp by
        // default.
        tvPageNo.getLayoutParams().height = mIndicatorNumberRadius;
        tvPageNo.getLayoutParams().width = mIndicatorNumberRadius;
        tvPageNo.setBackgroundResource(mNumberBackground);
        tvPageNo.setTextColor(mIndicatorTextColor);
    }

    private void initViewPagerScroll() {
        try {
            // Uses reflection to swap ViewPager's private mScroller for a BannerScroller.
            // scrollTime is applied only here, so changing it after construction has no effect.
            final Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new BannerScroller(viewPager.getContext());
            mScroller.setDuration(scrollTime);
            mField.set(viewPager, mScroller);
        } catch (Exception e) {
            // On any reflection failure the pager keeps its default scroller and default page
            // change speed.
            e.printStackTrace();
        }
    }

    public Banner setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * 是否保留mViewPager的clip属性
     */
    @Override
    public void setClipChildren(boolean clipChildren) {
        if (viewPager != null) {
            viewPager.setClipChildren(clipChildren);
        }
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public void setForceRefreshImage(boolean forceRefreshImage){
        this.forceRefreshImage = forceRefreshImage;
    }


    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Copies the list, so later changes to the caller's list have no effect; a null or empty list
     * leaves count at 0. Call start or update afterwards to rebuild the pages.
     */
    public Banner setImages(List<String> list) {
        urls.clear();
        if(list != null && !list.isEmpty()) {
            urls.addAll(list);
        }
        count = urls.size();
        // The limit equals the full page count, so the pager keeps every page attached. For 3
        // images that is 5 pages.
        viewPager.setOffscreenPageLimit(count + 2);
        return this;
    }

    public void update(List<String> images){
        // Rebuilds the pages first, so the autoplay task starts with the new count.
        this.setImages(images).start();
        if(isAutoPlay) {
            startAutoPlay();
        }
    }

    public void start() {
        resetView();
        createBanner();
    }

    private void resetView() {
        // The indicator views are rebuilt from scratch on every start, which leaves the first one
        // marked as selected.
        indicatorImages.clear();
        indicator.removeAllViews();
        tvPageNo.setVisibility(View.GONE);
    }

    private void createBanner() {
        // With no URLs the adapter is only told to refresh; indicators and images are left empty.
        if(urls == null || urls.isEmpty()) {
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Position 0 is the copy of the last image, so a fresh banner opens on position 1, the
        // first real image.
        if (currentItem == 0) currentItem = 1;
        initImageView(urls);
        switch (bannerStyle) {
            case INDICATOR_NUMBER:
                if (urls.size() > 1) {
                    tvPageNo.setVisibility(View.VISIBLE);
                    SpannableString spannableString = StringUtils.getSizeSpannable("1", "/" + count, mCurrentTextSize, mTotalTextSize);
                    tvPageNo.setText(spannableString);
                } else {
                    tvPageNo.setVisibility(GONE);
                }
                break;
            case INDICATOR_DOT:
                tvPageNo.setVisibility(View.GONE);
                createIndicator();
                break;
            case INDICATOR_NONE:
                tvPageNo.setVisibility(View.GONE);
                break;
            case INDICATOR_PIC:
                tvPageNo.setVisibility(View.GONE);
                createIndicatorPic();
                break;
        }

        // The adapter and the page listener are attached only once; later calls just notify the
        // adapter.
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
        }
        // getItemPosition returns POSITION_NONE, so this notify makes the pager rebuild every page
        // from imageViews.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentItem);
        // After a rebuild, the cached indices restore the selected dot that resetView cleared,
        // unless the pager is back on the first page.
        if (currentItem != 1 && indicatorImages.size() > 0
                && cacheLastIndicatorPosition < indicatorImages.size()
                && cacheCurrentIndicatorPosition < indicatorImages.size()) {
            indicatorImages.get(cacheLastIndicatorPosition).setImageResource(mIndicatorUnselectedResId);
            indicatorImages.get(cacheCurrentIndicatorPosition).setImageResource(mIndicatorSelectedResId);
        }
        // A single image cannot be swiped, since both copy pages would show the same picture.
        if(count > 1) {
            viewPager.setScrollDisabled(false);
        } else {
            viewPager.setScrollDisabled(true);
        }
    }

    private void createIndicator() {
        // Unlike createIndicatorPic, one dot is made even when there is only one image.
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

    private void createIndicatorPic(){
        // Picture indicators are only shown for two or more images, and they use the drawables'
        // own size instead of mIndicatorWidth and mIndicatorHeight.
        if(count > 1) {
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView (mBaseContext);
                imageView.setScaleType (ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = mIndicatorMargin;
                params.rightMargin = mIndicatorMargin;
                if (i == 0) {
                    imageView.setImageResource (mIndicatorSelectedResId);
                } else {
                    imageView.setImageResource (mIndicatorUnselectedResId);
                }
                indicatorImages.add (imageView);
                indicator.addView (imageView, params);
            }
        }
    }

    private void initImageView(List<String> urls) {
        // Each rebuild gives every page a colour of 0, which onPageSelected reads as "not
        // extracted yet".
        pixels = new int[count + 2];
        for (int i = 0; i <= count + 1; i++) {
            ImageView imageView;
            // ImageViews are reused by index, and the list only ever grows; getCount caps the
            // pages at count + 2.
            if (imageViews.size() < i + 1) {
                imageView = new ImageView(mBaseContext);
                setScaleType (imageView);
                imageView.setClickable(true);
                imageViews.add(imageView);
            } else {
                imageView = imageViews.get(i);
            }
            String url;
            // Maps page to URL. For 3 images, page 0 gets urls[2], pages 1 to 3 get urls[0] to
            // urls[2], and page 4 gets urls[0].
            if (i == 0)
                url = urls.get(count - 1);
            else if (i == count + 1)
                url = urls.get(0);
            else url = urls.get(i - 1);
            // The content description holds the URL already loaded, so a page whose URL did not
            // change is not reloaded unless forceRefreshImage is set.
            if((imageView.getContentDescription() == null || !imageView.getContentDescription().toString().equals(url)) || forceRefreshImage) {
                imageView.setContentDescription(url);
                if (imageLoader != null) {
                    // Only the page about to be shown gets a load callback, and only in arc mode;
                    // other pages get their colour later in onPageSelected.
                    if(i == currentItem) {
                        if(isWithArc) {
                            //第一次加载的时候需要获取颜色
                            final int pageIndex = i;
                            imageLoader.loadImageWithListener(url, imageView, resource -> {
                                // The palette region is the top tenth of the bitmap across its
                                // full width. For a 1000x400 bitmap that is left 0, top 0, right
                                // 1000, bottom 40.
                                Palette.Builder builder = new Palette.Builder(resource).setRegion((int) (resource.getWidth() * PALETTE_REGION_LEFT),
                                        (int) (resource.getHeight() * PALETTE_REGION_TOP), (int) (resource.getWidth() * PALETTE_REGION_RIGHT),
                                        (int) (resource.getHeight() * PALETTE_REGION_BOTTOM));
                                builder.generate(palette -> {
                                    if(palette != null) {
                                        // Only a vibrant swatch is used here; with none, the slot
                                        // stays 0 and onPageSelected tries again.
                                        if (palette.getVibrantSwatch() != null) {
                                            int color = palette.getVibrantColor(Color.parseColor("#D09E54"));
                                            pixels[pageIndex] = color;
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
                    Log.e(TAG, "请设置加载图片的方式");
                }
            }
        }
    }

    private BannerPagerAdapter adapter;

    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The list can hold more views than the current data needs, so the page count is
            // clamped to count + 2.
            return Math.min(imageViews.size(), count + 2);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = imageViews.get(position);
            // Removes the view from the container before adding it, because the same ImageView
            // object is reused across rebuilds.
            if (view.getParent() == container) {
                container.removeView(view);
            }
            container.addView(view);
            if (listener != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(count > 0) {
                            // Reports the real image index, not the adapter position; with no
                            // images no callback is made.
                            listener.onBannerClick(toRealPosition(position));
                        }
                    }
                });
            }
            // The page key is the view itself, which is why isViewFromObject compares by identity.
            return imageViews.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is treated as changed, so notifyDataSetChanged rebuilds all of them.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViews.get(position));
        }
    }

    public void startAutoPlay() {
        // Already running, so nothing is posted; this keeps the task from being queued twice.
        if(isPlayState) return;
        // The handler is null after stopOnPageDestroy, and a new one is made so playback can start
        // again.
        if(handler == null) {
            handler = new WeakHandler();
        }
        // Clears any pending run before posting, so only one delayed task is ever queued.
        handler.removeCallbacks(task);
        if(handler != null) {
            handler.postDelayed(task, delayTime);
            isPlayState = true;
        }

    }

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // The task stops rescheduling itself when there is one image or autoplay is off.
            // isPlayState is then cleared so startAutoPlay can post it again.
            if (count > 1 && isAutoPlay) {
                // Advances one adapter position and wraps after the first-image copy. For 3
                // images, 3 goes to 4 (3 % 4 + 1), then onPageScrollStateChanged jumps to 1; 4
                // would go to 1 (4 % 4 + 1).
                currentItem = currentItem % (count + 1) + 1;
                viewPager.setCurrentItem(currentItem);
                if(handler != null) {
                    handler.postDelayed(task, delayTime);
                }
            } else {
                isPlayState = false;
            }
        }
    };

    public void stopAutoPlay() {
        if(!isPlayState) return;
        // Removes the posted runnable so no further advance happens until startAutoPlay.
        handler.removeCallbacks(task);
        isPlayState = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // isFingerPress is only updated in this block, so with autoplay off it stays false and
        // onPageScrolled never mixes colours.
        if (isAutoPlay) {
            int action = ev.getAction();
            // Lifting the finger or cancelling the gesture resumes playback, and a new touch
            // pauses it; the event is still passed on so the pager can scroll.
            if (action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL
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
        // Re-reads the position from the pager, because a swipe may have changed it outside this
        // class.
        currentItem = viewPager.getCurrentItem();
        switch (state) {
            case 0://No operation
                // State 0 is ViewPager's idle state. Once settled on a copy page, it jumps without
                // animation to the matching real page. For 3 images, page 0 becomes 3 and page 4
                // becomes 1.
                if (currentItem == 0) {
                    viewPager.setCurrentItem(count, false);
                } else if (currentItem == count + 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case 1://start Sliding
                // State 1 is ViewPager's dragging state. Jumping off a copy when a drag begins
                // lets the user keep swiping past either end.
                if (currentItem == count + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(count, false);
                }
                break;
            case 2://end Sliding
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skips frames at rest, and frames that are not finger drags, so colour mixing only
        // follows the user's drag.
        if(positionOffset == 0) {
            return;
        }
        if(!isFingerPress) {
            return;
        }
        LogUtil.e("position = " + position + ",positionOffset = " + positionOffset);
        // A scroll position below currentItem means the drag goes toward the previous page. The
        // previous page's colour is mixed with 1 - positionOffset; from page 0 it wraps to the
        // last slot.
        if(position != currentItem) {
            if(currentItem == 0) {
               currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[pixels.length - 1], 1 - positionOffset);
            } else {
                currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[currentItem - 1], 1 - positionOffset);
            }
        }  else {
            // Otherwise the drag goes toward the next page, mixed with positionOffset, and the
            // last slot wraps to slot 0.
            if(currentItem == pixels.length - 1) {
                currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[0], positionOffset);
            } else {
                currentColor = ColorConvertUtil.culculateColor(pixels[currentItem], pixels[currentItem + 1], positionOffset);
            }
        }
        // The mixed colour becomes currentColor, and the next animated change in onPageSelected
        // starts from it.
        updateArc(currentColor);
    }

    public void setIsWithArc(boolean isWithArc) {
        this.isWithArc = isWithArc;
    }

    /**
     * Fractions of the bitmap width and height that give the palette sampling strip: the full
     * width and the top 10%.
     */
    private final float PALETTE_REGION_TOP = 0;
    private final float PALETTE_REGION_BOTTOM = (float) 0.1;
    private final float PALETTE_REGION_LEFT = 0;
    private final float PALETTE_REGION_RIGHT = 1;
    private boolean isWithArc;
    private int currentColor;
    /**
     * One extracted colour per adapter position, sized count + 2 by initImageView; 0 means no
     * colour yet.
     */
    private int[] pixels = null;
    @Override
    public void onPageSelected(final int position) {
        // Bounds check on pixels: the copy pages 0 and count + 1 have their own slots, and
        // positions outside the array are ignored.
        if (position >= 0 && position < pixels.length ) {//跳转到首页/尾页的position 是0和count + 1
            if(pixels[position] == 0) {
                //未加载到palette的color
                View imageView = imageViews.get(position);
                if(imageView instanceof ImageView) {
                    ImageView imageView1 = ((ImageView)imageView);
                    if(imageView1.getDrawable() != null) {
                        // Takes the bitmap from what the ImageLoader put in the view, and runs
                        // Palette asynchronously on the same top strip.
                        Bitmap bitmap = ((BitmapDrawable)(imageView1.getDrawable())).getBitmap();
                        Palette.Builder builder = new Palette.Builder(bitmap).setRegion((int) (bitmap.getWidth() * PALETTE_REGION_LEFT), (int) (bitmap.getHeight() * PALETTE_REGION_TOP), (int) (bitmap.getWidth() * PALETTE_REGION_RIGHT), (int) (bitmap.getHeight() * PALETTE_REGION_BOTTOM));
                        builder.generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(@Nullable Palette palette) {
                                if(palette == null) return;
                                int color = 0;
                                // Falls back to the first swatch when there is no vibrant one. If
                                // the palette has no swatches at all the colour stays 0, so it is
                                // tried again next time this page is selected.
                                if (palette.getVibrantSwatch() != null) {
                                    color = palette.getVibrantColor(Color.parseColor("#D09E54"));
                                } else if(palette.getSwatches().size() > 0){
                                    color = palette.getSwatches().get(0).getRgb();
                                }

                                try {
                                    pixels[position] = color;
                                    // During a finger drag, onPageScrolled has already moved the
                                    // colour, so it is set at once; otherwise an animated change
                                    // is posted from the last colour.
                                    if(isFingerPress) {
                                        updateArc(color);
                                    } else {
                                        updateArcWithAni(currentColor, color);
                                        currentColor = pixels[position];
                                    }
                                } catch (Exception e) {
                                   e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            } else {
                if(isFingerPress) {
                    updateArc(pixels[position]);
                } else {
                    updateArcWithAni(currentColor, pixels[position]);
                    currentColor = pixels[position];
                }
            }
        }
        // With one image there is no indicator to update.
        if(count <= 1) return;
        int newPos ;
        if(bannerStyle == INDICATOR_NUMBER) {
            newPos = position;
            // Positions 1 to count show as themselves; the copy positions 0 and count + 1 show 1.
            if(newPos == 0 | newPos > count) {
                newPos = 1;
            }
            SpannableString spannableString = StringUtils.getSizeSpannable("" + newPos, "/" + count, mCurrentTextSize, mTotalTextSize);
            tvPageNo.setText(spannableString);
        } else if(bannerStyle == INDICATOR_DOT || bannerStyle == INDICATOR_PIC){
            // Maps adapter positions to indicator indices with (position - 1 + count) % count. For
            // 3 images, position 4 gives 0 and position 0 gives 2. Both results are cached so
            // createBanner can restore them after a rebuild.
            cacheLastIndicatorPosition = (lastPosition - 1 + count) % count;
            cacheCurrentIndicatorPosition = (position - 1 + count) % count;
            indicatorImages.get(cacheLastIndicatorPosition).setImageResource(mIndicatorUnselectedResId);
            indicatorImages.get(cacheCurrentIndicatorPosition).setImageResource(mIndicatorSelectedResId);
            lastPosition = position;
            currentItem = position;
        }

    }

    private void setScaleType(ImageView imageView) {
        // Maps the image_scale_type attribute (default 1, CENTER_CROP); values outside 0 to 6
        // leave the ImageView's default scale type.
        switch(scaleType) {
            case 0:
                imageView.setScaleType (ImageView.ScaleType.CENTER);
                break;
            case 1:
                imageView.setScaleType (ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                imageView.setScaleType (ImageView.ScaleType.CENTER_INSIDE);
                break;
            case 3:
                imageView.setScaleType (ImageView.ScaleType.FIT_CENTER);
                break;
            case 4:
                imageView.setScaleType (ImageView.ScaleType.FIT_END);
                break;
            case 5:
                imageView.setScaleType (ImageView.ScaleType.FIT_START);
                break;
            case 6:
                imageView.setScaleType (ImageView.ScaleType.FIT_XY);
                break;
        }
    }

    /**
     * Payload posted when the arc colour should change at once.
     */
    public static class ColorEvent {
        public int color;

        public ColorEvent(int color) {
            this.color = color;
        }
    }

    /**
     * Payload posted when the arc colour should animate from startColor to endColor.
     */
    public static class ColorAnimEvent{
        public int startColor;
        public int endColor;
        public ColorAnimEvent(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }

    private void updateArc(int color) {
        // Nothing is posted unless arc mode was enabled through setIsWithArc.
        if(isWithArc) {
            EventBusUtils.poseEvent(new ColorEvent(color));
        }
    }

    private void updateArcWithAni(int startColor, int endColor) {
        if(isWithArc) {
            EventBusUtils.poseEvent(new ColorAnimEvent(startColor, endColor));
        }
    }

    public interface ImageLoader {
        void loadImage(String path, ImageView imageView);
        /**
         * The listener's resource is passed to Palette.Builder and read for its width and height,
         * so it must be a Bitmap.
         */
        void loadImageWithListener(String path, ImageView imageView, GlideUtils.LoadImageResourceListener listener);
    }

    public void setOnBannerListener(OnBannerListener od) {
        this.listener = od;
    }

    public interface OnBannerListener {
        void onBannerClick(int position);
    }

    public int toRealPosition(int position) {
        // Converts an adapter position to a real image index. For 3 images, position 0 gives -1,
        // which becomes 2, and position 4 gives 0. count must be at least 1.
        int realPosition = ( position - 1 ) % count;
        if(realPosition < 0) {
            realPosition += count;
        }
        return realPosition;
    }

    public void stopOnPageDestroy(){
        stopAutoPlay();
        // Drops the handler after stopping; a later startAutoPlay creates a new one.
        handler = null;
    }
}
