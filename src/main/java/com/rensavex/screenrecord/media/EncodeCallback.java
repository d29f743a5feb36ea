/*
 * Callback interface that receives each encoded H.264 buffer with its key-frame flag and
 * timestamp.
 */
package com.rensavex.screenrecord.media;

/**
 * 编码器输出的一帧H.264数据
 */
public interface EncodeCallback {
    void onEncoded(byte[] data, boolean keyFrame, long presentationTimeUs);
}
