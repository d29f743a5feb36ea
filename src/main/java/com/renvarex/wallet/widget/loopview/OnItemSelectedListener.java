package com.renvarex.wallet.widget.loopview;

/**
 * Told the index a {@link LoopView} has settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
