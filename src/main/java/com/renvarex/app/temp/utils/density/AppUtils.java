package com.renvarex.app.temp.utils.density;

import android.content.Context;

class AppUtils {

    /**
     * The system's status bar height in pixels, 0 if the system has none.
     */
    static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
