package com.renvarex.wallet.widget.wheelview;

/**
 * <p>将所继承的类或接口该方法用于监听滚轮容器</p>
 * <p>滚轮容器开始滚动，和结束滚动的具体处理方法，由用户自定义。</p>
 *
 */
public interface OnWheelScrollListener {
    /**
     * <p>容器滚轮开始滚动执行的具体处理过程</p>
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * <p>容器滚轮结束滚动执行的具体处理过程</p>
     */
    void onScrollingFinished(WheelView wheel);
}
