/*
 * Keeps the picked images in a list and redraws all nine fixed slots from it in refresh after
 * every change. Slot i shows image i while i is below the count, the add picture at the count, and
 * nothing beyond it. Tapping the add slot calls the permission listener if one is set, and
 * otherwise opens the gallery. The activity must pass its onActivityResult to doResult, which adds
 * the image only when the request code matches this view's.
 */
package com.renvarex.wallet.widget.imageselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.renvarex.wallet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in three rows (image_select_view): one slot per picked image with a delete
 * mark, then an "add" slot. Tapping "add" asks the OnPermissionListener (when set) or opens the
 * gallery (skipForResult); the activity hands the result to doResult.
 */
public class ImagesSelectView extends LinearLayout {
    private static final int MAX = 9;
    /**
     * Parallel id tables indexed by slot; all nine ids must exist in the inflated layout.
     */
    private static final int[] SLOTS = {R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6, R.id.rl7, R.id.rl8, R.id.rl9};
    private static final int[] IMAGES = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9};
    private static final int[] DELETES = {R.id.delete1, R.id.delete2, R.id.delete3, R.id.delete4, R.id.delete5, R.id.delete6, R.id.delete7, R.id.delete8, R.id.delete9};
    /**
     * Three rows of three slots each.
     */
    private static final int[] ROWS = {R.id.ll_row1, R.id.ll_row2, R.id.ll_row3};

    public interface OnPermissionListener {
        void requestPermission();
    }

    /**
     * getSelectImages returns this list itself, so a caller's changes show after the next refresh.
     */
    private final List<ImageItem> images = new ArrayList<>();
    private final int requestCode;
    private int defaultImage = R.drawable.ic_select_pic_photo;
    private OnPermissionListener onPermissionListener;

    public ImagesSelectView(Context context, AttributeSet attrs) {
        // doResult ignores any other request code, so pickers on one screen need different codes.
        this(context, attrs, R.layout.image_select_view, 200);
    }

    protected ImagesSelectView(Context context, AttributeSet attrs, int layoutId, int requestCode) {
        super(context, attrs);
        this.requestCode = requestCode;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        for (int i = 0; i < MAX; i++) {
            final int index = i;
            // Only the slot at index images.size() acts as the add slot; taps on filled slots do
            // nothing.
            findViewById(IMAGES[i]).setOnClickListener(v -> {
                if (index == images.size()) {
                    onAdd();
                }
            });
            // A delete mark is visible only on a filled slot, so index is in the list; removing it
            // moves the later images down one slot.
            findViewById(DELETES[i]).setOnClickListener(v -> {
                images.remove(index);
                refresh();
            });
        }
        refresh();
    }

    private void onAdd() {
        if (onPermissionListener != null) {
            onPermissionListener.requestPermission();
        } else {
            skipForResult();
        }
    }

    public void setOnPermissionListener(OnPermissionListener listener) {
        onPermissionListener = listener;
    }

    public void setDefault_image(int resId) {
        defaultImage = resId;
        refresh();
    }

    /**
     * Opens the gallery; the picked image comes back through the activity's onActivityResult.
     */
    public void skipForResult() {
        // The cast requires the view's context to be an Activity.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity) getContext()).startActivityForResult(intent, requestCode);
    }

    public void doResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, cancelled picks, empty results, and any pick once nine
        // images are held.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || images.size() >= MAX) {
            return;
        }
        images.add(new ImageItem(pathOf(data.getData())));
        refresh();
    }

    private String pathOf(Uri uri) {
        // Asks the media provider for the file path column; try-with-resources closes the cursor.
        try (Cursor cursor = getContext().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // With no path found, a file URI gives its path and any other URI is kept as text for
        // Glide to load.
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    public List<ImageItem> getSelectImages() {
        return images;
    }

    /**
     * More than nine items are kept, but only the first nine are shown.
     */
    public void setInitSelectImages(List<ImageItem> items) {
        images.clear();
        images.addAll(items);
        refresh();
    }

    /**
     * Empties the selection; the image files stay where they are.
     */
    public void clearImageNotDeleteFile() {
        images.clear();
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < MAX; i++) {
            View slot = findViewById(SLOTS[i]);
            ImageView image = findViewById(IMAGES[i]);
            // INVISIBLE, not GONE, keeps the space of empty slots so the others stay in place.
            // With 4 images, slots 0 to 3 show images, slot 4 shows the add picture, and slots 5
            // to 8 are hidden.
            slot.setVisibility(i <= images.size() ? VISIBLE : INVISIBLE);
            findViewById(DELETES[i]).setVisibility(i < images.size() ? VISIBLE : GONE);
            if (i < images.size()) {
                Glide.with(getContext()).load(images.get(i).loadPath).into(image);
            } else if (i == images.size()) {
                image.setImageResource(defaultImage);
            }
        }
        for (int row = 0; row < ROWS.length; row++) {
            // A row shows when its first slot is filled or is the add slot. With 3 images, rows
            // one and two show (slot 3 holds the add picture) and row three is gone.
            findViewById(ROWS[row]).setVisibility(row * 3 <= images.size() ? VISIBLE : GONE);
        }
    }
}
