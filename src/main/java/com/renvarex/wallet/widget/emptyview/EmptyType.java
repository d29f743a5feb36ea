package com.renvarex.wallet.widget.emptyview;

import com.renvarex.wallet.R;

/**
 * Empty states for {@link CommonLoadingView#showEmpty(EmptyType)}: icon, message and sub-message.
 * A null message shows R.string.tip_nodata.
 */
public enum EmptyType {
    OPT_DEFAULT(R.drawable.ic_off_the_shelf, null, null);

    public final int icon;
    public final String message;
    public final String messageSub;

    EmptyType(int icon, String message, String messageSub) {
        this.icon = icon;
        this.message = message;
        this.messageSub = messageSub;
    }
}
