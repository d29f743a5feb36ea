/*
 * Sets up an asynchronous H.264 MediaCodec encoder whose input is a Surface. Each output buffer it
 * produces is appended to a file and passed to encodeCallback. initialize builds the format, opens
 * the output stream, registers the callback and configures the codec. It then creates the input
 * surface for a renderer to draw into. Encoding begins only once the codec is started, and
 * initialize does not start it.
 */
package com.rensavex.screenrecord.media;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.rensavex.common.base.Logger;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * H.264编码器：输入为Surface，输出写入文件并交给encodeCallback
 */
public class VideoFactory {
    public MediaCodec videoEncoder;
    public Surface videoInputSurface;
    public EncodeCallback encodeCallback;
    public FileOutputStream out;

    /**
     * Returns false and closes the stream if any step throws. The fields set before the failing
     * step keep their values.
     */
    public boolean initialize(String outputPath, int width, int height, int bitRate, int frameRate) {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            // Requests a key frame every second.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            out = new FileOutputStream(outputPath);
            videoEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // MediaCodec requires the callback to be set before configure for asynchronous mode to
            // take effect.
            videoEncoder.setCallback(new MediaCodec.Callback() {
                @Override
                public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
                }

                @Override
                public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
                    // The bytes are copied out and the buffer is released right away, so the codec
                    // can reuse it before the file write and the callback run.
                    ByteBuffer buf = codec.getOutputBuffer(index);
                    byte[] data = new byte[info.size];
                    if (buf != null) {
                        buf.position(info.offset);
                        buf.get(data);
                    }
                    codec.releaseOutputBuffer(index, false);
                    try {
                        // Every non-empty buffer is written and forwarded, including buffers
                        // without the key-frame flag such as codec config data. Those arrive with
                        // keyFrame false.
                        out.write(data);
                    } catch (Exception e) {
                        Logger.w("SRVideoFactory", "write failed:" + e);
                    }
                    EncodeCallback cb = encodeCallback;
                    if (cb != null && data.length > 0) {
                        cb.onEncoded(data, (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0, info.presentationTimeUs);
                    }
                }

                @Override
                public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                    Logger.e("SRVideoFactory", "encoder error:" + e);
                }

                @Override
                public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                }
            });
            videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // createInputSurface is only valid after configure; the renderer draws frames into
            // this surface.
            videoInputSurface = videoEncoder.createInputSurface();
            return true;
        } catch (Exception e) {
            Logger.e("SRVideoFactory", "init encoder failed:" + e);
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
            return false;
        }
    }
}
