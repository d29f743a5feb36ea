package com.renvarex.wallet.widget.wheelview;

/**
 * <p>将所继承的类或接口该方法用于监听滚轮被点击</p>
 *
 */
public interface OnWheelClickedListener {

    /**
     * <p>点击执行的具体处理过程</p>
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
