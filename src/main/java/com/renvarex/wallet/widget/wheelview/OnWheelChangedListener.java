package com.renvarex.wallet.widget.wheelview;

/**
 * <p>将所继承的类或接口该方法用于监听滚轮容器</p>
 * <p>滚轮容器滚动过程的具体处理方法，由用户自定义。</p>
 *
 */
public interface OnWheelChangedListener {
    /**
     * <p>容器滚轮执行的具体处理过程</p>
     */
    void onChanged(final WheelView wheel, int scrollOffset, int date);
}
