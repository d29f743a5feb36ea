package com.renvarex.wallet.model.bean.response;

/**
 * No bounds are checked; progress can be any long, and done is independent of it.
 */
public class ProgressMessage {
    /**
     * done
     */
    public boolean done;

    /**
     * progress
     */
    public long progress;

    /**
     * 进展消息
     *
     * @param progress 进展
     * @param done 是否完成
     */
    public ProgressMessage(long progress, boolean done) {
        this.progress = progress;
        this.done = done;
    }
}
