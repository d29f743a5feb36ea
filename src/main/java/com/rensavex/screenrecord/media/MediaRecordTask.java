/*
 * Captures the screen through a MediaProjection virtual display, renders its frames with EGL onto
 * a video encoder's input surface, and tears all of it down again. The constructor works out the
 * recording size and bit rate from a RecordConfig. run executes on this thread: it initializes the
 * VideoFactory encoder, wraps the encoder's input surface in an EglRender and starts the codec. It
 * then creates the virtual display drawing into the renderer's surface, reports the outcome
 * through ResultCallback and starts rendering. release frees the display, renderer, encoder,
 * output file and projection, and is called when start fails and when the projection stops.
 */
package com.rensavex.screenrecord.media;

import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.projection.MediaProjection;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.rensavex.common.base.Logger;
import com.rensavex.screenrecord.media.render.EglRender;
import com.rensavex.screenrecord.media.render.GlResources;

import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;

public class MediaRecordTask extends Thread {

    /**
     * Holds the encoder, its input surface, the output file stream and the encode callback; run
     * fills it and release empties it.
     */
    public VideoFactory videoFactory = new VideoFactory();
    public int width;
    public int height;
    public int bitRate;
    public int frameRate;
    public int dpi;
    public String outputPath;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public EncodeCallback encodeCallback;
    public ResultCallback resultCallback;
    public EglRender renderer;
    /**
     * Set true by WebSocketClient.onOpen when the socket connects, and set false at the start of
     * release.
     */
    public boolean pushing;
    /**
     * Registered on the main looper in run, so when the projection is stopped, onStop runs release
     * on the main thread.
     */
    public MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            super.onStop();
            Logger.i("MediaRecordService", "mMediaProjection onStop");
            MediaRecordTask.this.release();
        }
    };
    /**
     * Empty callback handed to the renderer in run; release clears the renderer's reference to it.
     */
    public EglRender.RenderCallback renderCallback = new EglRender.RenderCallback() {};

    /**
     * calcBitrateAndSize only logs a candidate size, while calSizeAndBitrate sets width, height
     * and bitRate; the frame rate, dpi and path copied next complete what run needs.
     */
    public MediaRecordTask(MediaProjection paramMediaProjection, MediaRecordTask.RecordConfig paramSRConfig, ResultCallback paramIResultCallback, EncodeCallback paramIEncodeListener) {
        mediaProjection = paramMediaProjection;
        calcBitrateAndSize(paramSRConfig);
        calSizeAndBitrate(paramSRConfig);
        this.frameRate = paramSRConfig.frameRate;
        this.dpi = paramSRConfig.dpi;
        this.outputPath = paramSRConfig.outputPath;
        this.resultCallback = paramIResultCallback;
        this.encodeCallback = paramIEncodeListener;
        Logger.d("MediaRecordService", String.format("media record config:width= %d,height:%d,bitrate=%d,dpi=%d,frameRate=%d,path=%s", width, height, bitRate, dpi, frameRate, outputPath));
    }

    /**
     * 计算缩放系数并打印对应的尺寸和码率，不修改录制参数
     */
    public final void calcBitrateAndSize(MediaRecordTask.RecordConfig paramSRConfig) {
        int defaultWidth = 480;
        int modRatio;
        // Widths of 1440 or more are divided by 3 when divisible by 3, else by 4 when divisible by
        // 4 and the quarter is still at least 480, else by 2. For example, 1440 gives 3, 2000
        // gives 4, and 1600 gives 2 because 1600 / 4 = 400 is below 480.
        if (paramSRConfig.width >= 1440) {
            if (paramSRConfig.width % 3 == 0) {//能被3整除
                modRatio = 3;
            } else if (paramSRConfig.width % 4 == 0 && paramSRConfig.width / 4 >= 480) {
                modRatio = 4;
            } else {
                modRatio = 2;
            }
        } else {
            modRatio = 2;
        }

        int defaultHeight;
        float realRatio;
        // Widths up to 1200 keep width 480 and scale height by integer division, so 1080 by 2400
        // gives 2400 / 1080 = 2, a height of 960 and a ratio of 2.0. Every other case divides both
        // sides by modRatio, so 1440 by 3120 gives 480 by 1040.
        if (modRatio == 2 && paramSRConfig.width <= 1200) {
            defaultHeight = paramSRConfig.height / paramSRConfig.width * 480;
            realRatio = paramSRConfig.width / 480;
        } else {
            defaultWidth = paramSRConfig.width / modRatio;
            defaultHeight = paramSRConfig.height / modRatio;
            realRatio = modRatio;
        }
        // The logged bit rate doubles the pixel count when the divisor is 3 or 4; none of the
        // values worked out here are stored in the fields.
        Logger.d("MediaRecordService", "calcBitrateAndSize final real ratio:" + realRatio + "；w=" + defaultWidth + "；h=" + defaultHeight + "；bitrate=" + (modRatio >= 3 ? defaultWidth * defaultHeight * 2 : defaultWidth * defaultHeight));
    }

    /**
     * 根据屏幕尺寸，压缩系数提前缩小录制的尺寸
     */
    public final void calSizeAndBitrate(MediaRecordTask.RecordConfig paramSRConfig) {
        Logger.d("MediaRecordService", "calSizeAndBitrate:w=" + paramSRConfig.width + ",h=" + paramSRConfig.height + ",density=" + paramSRConfig.density + ",scale=" + paramSRConfig.scale);
        // Divides the physical size by density and multiplies it by scale, truncating to int, so
        // 1125 by 2436 at density 3 and scale 1 gives 375 by 812.
        int scaledWidth = (int) ((float) paramSRConfig.width / paramSRConfig.density * paramSRConfig.scale);
        int scaledHeight = (int) (paramSRConfig.height / paramSRConfig.density * paramSRConfig.scale);
        Logger.d("MediaRecordService", "after:w=" + scaledWidth + ",h=" + scaledHeight);
        // Odd results are rounded up by one, so 375 becomes 376 while 812 stays.
        if (scaledWidth % 2 != 0) {
            scaledWidth += 1;
        }

        if (scaledHeight % 2 != 0) {
            scaledHeight += 1;
        }

        width = scaledWidth;
        height = scaledHeight;
        // The bit rate equals the pixel count, which is 376 * 812 = 305312 in the example.
        bitRate = scaledWidth * scaledHeight;
        Logger.d("MediaRecordService", "set default size:" + scaledWidth + "*" + scaledHeight + ",bitRate=" + bitRate);
    }

    /**
     * Stops pushing first, then releases the virtual display so nothing draws into the renderer's
     * surface while it is torn down. After that it frees the renderer, the encoder and the output
     * file, and stops the projection last. Each freed field is nulled or reset to its EGL
     * no-value, and the EGL steps also require a live display. A repeated call, such as from
     * projectionCallback.onStop, therefore skips what is already gone.
     */
    public void release() {
        Logger.d("MediaRecordService", "media record task release");
        pushing = false;

        if (virtualDisplay != null) {
            try {
                virtualDisplay.release();
            } catch (Exception e1) {
                Logger.i("MediaRecordService", "release virtualDisplay exception:" + e1);
            }

            virtualDisplay = null;
        }

        // GL textures and programs are deleted only for positive ids, and the ids are then reset
        // so that a later pass skips them.
        if (renderer != null) {
            renderer.running = false;
            renderer.renderCallback = null;
            Logger.i("EGLRender", "start release");
            GlResources glResources = renderer.glResources;
            if (glResources != null) {
                int textureId = glResources.textureId;
                if (textureId > 0) {
                    GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                    glResources.textureId = -1;
                }
                int program = glResources.program;
                if (program > 0) {
                    GLES20.glDeleteProgram(program);
                    glResources.program = 0;
                }
                renderer.glResources = null;
            }
            Logger.d("EGLRender", "releaseGLResource");
            SurfaceTexture surfaceTexture = renderer.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.release();
                renderer.surfaceTexture = null;
            }
            Logger.d("EGLRender", "releaseSurfaceTexture");
            Surface drawSurface = renderer.drawSurface;
            if (drawSurface != null) {
                drawSurface.release();
                renderer.drawSurface = null;
            }
            Logger.d("EGLRender", "releaseSurface");
            // EGL surfaces are destroyed before the contexts, and the display is terminated last;
            // every EGL step is skipped once eglDisplay is EGL_NO_DISPLAY.
            EGLSurface eglSurface = renderer.eglSurface;
            if (eglSurface != null) {
                EGLDisplay eglDisplay = renderer.eglDisplay;
                if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglDestroySurface(eglDisplay, eglSurface);
                    renderer.eglSurface = EGL14.EGL_NO_SURFACE;
                }
            }
            EGLSurface secondarySurface = renderer.secondarySurface;
            if (secondarySurface != null) {
                EGLDisplay eglDisplay = renderer.eglDisplay;
                if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglDestroySurface(eglDisplay, secondarySurface);
                    renderer.secondarySurface = EGL14.EGL_NO_SURFACE;
                }
            }
            // glFinish waits for queued GL commands to complete before the context is destroyed.
            if (renderer.eglContext != null && renderer.eglDisplay != EGL14.EGL_NO_DISPLAY) {
                GLES20.glFinish();
                EGL14.eglDestroyContext(renderer.eglDisplay, renderer.eglContext);
                renderer.eglContext = EGL14.EGL_NO_CONTEXT;
            }
            if (renderer.secondaryContext != null && renderer.eglDisplay != EGL14.EGL_NO_DISPLAY) {
                GLES20.glFinish();
                EGL14.eglDestroyContext(renderer.eglDisplay, renderer.secondaryContext);
                renderer.secondaryContext = EGL14.EGL_NO_CONTEXT;
            }
            EGLDisplay eglDisplay = renderer.eglDisplay;
            if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglTerminate(eglDisplay);
                renderer.eglDisplay = EGL14.EGL_NO_DISPLAY;
            }
            Logger.d("EGLRender", "releaseEGL");
            // shutdown lets already submitted tasks finish but accepts no new ones, and removing
            // all handler callbacks drops any pending messages.
            ExecutorService executor = renderer.executor;
            if (executor != null) {
                executor.shutdown();
                renderer.executor = null;
            }
            Logger.d("EGLRender", "releaseExecutor");
            Handler renderHandler = renderer.handler;
            if (renderHandler != null) {
                renderHandler.removeCallbacksAndMessages(null);
                renderer.handler = null;
            }
            Logger.d("EGLRender", "releaseHandler");
        }

        Logger.d("SRVideoFactory", "stop mp4 codec");
        // stop sits in a try and release in its finally, so the codec is released even when stop
        // throws; the inner finally clears the field even if release throws too.
        MediaCodec videoEncoder = videoFactory.videoEncoder;
        if (videoEncoder != null) {
            try {
                videoEncoder.stop();
            } catch (Exception e1) {
                Logger.w("SRVideoFactory", "videoEncoder stop failed: " + e1.toString());
            } finally {
                try {
                    videoEncoder.release();
                } catch (Exception e1) {
                    Logger.w("SRVideoFactory", "videoEncoder release failed: " + e1.toString());
                } finally {
                    videoFactory.videoEncoder = null;
                }
            }
        }
        Surface videoInputSurface = videoFactory.videoInputSurface;
        if (videoInputSurface != null) {
            try {
                videoInputSurface.release();
            } catch (Exception e1) {
                Logger.w("SRVideoFactory", "videoInputSurface release failed: " + e1.toString());
            }
            videoFactory.videoInputSurface = null;
        }
        FileOutputStream out = videoFactory.out;
        if (out != null) {
            try {
                out.close();
            } catch (Exception e1) {
                Logger.w("SRVideoFactory", "output close failed: " + e1.toString());
            }
            videoFactory.out = null;
        }
        videoFactory.encodeCallback = null;

        if (mediaProjection != null) {
            try {
                mediaProjection.stop();
            } catch (Exception e1) {
                Logger.i("MediaRecordService", "stop mediaProjection exception:" + e1);
            }

            try {
                mediaProjection.unregisterCallback(projectionCallback);
            } catch (Exception e1) {
                Logger.i("MediaRecordService", "mMediaProjection.unregisterCallback exception:" + e1);
            }
            mediaProjection = null;
        }
        encodeCallback = null;
    }

    @Override
    public void run() {
        try {
            // initialize receives the scaled size and the pixel-count bit rate; the encode
            // callback is passed on even when initialize fails, and release clears it.
            boolean initFlag = videoFactory.initialize(outputPath, width, height, bitRate, frameRate);
            videoFactory.encodeCallback = encodeCallback;
            if (initFlag) {
                // The renderer writes to the encoder's input surface, and its drawSurface becomes
                // the virtual display's target, so frames flow from the display through the
                // renderer into the encoder.
                renderer = new EglRender(videoFactory.videoInputSurface, width, height, frameRate);
                renderer.renderCallback = renderCallback;
                Logger.d("SRVideoFactory", "start media codec");
                // A missing input surface is only logged: the codec is not started, but display
                // creation and rendering still go ahead.
                if (videoFactory.videoInputSurface == null) {
                    Logger.e("SRVideoFactory", "surface is null");
                } else {
                    videoFactory.videoEncoder.start();
                    Logger.d("SRVideoFactory", "start media codec done");
                }
                // The callback handler uses the main looper, so a release triggered by onStop runs
                // on the main thread rather than on this one.
                mediaProjection.registerCallback(projectionCallback, new Handler(Looper.getMainLooper()));
                // The display is created at the scaled width and height with the configured dpi,
                // and the log records whether the system returned one.
                virtualDisplay = mediaProjection.createVirtualDisplay("MediaRecordService-display",
                        width, height, dpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                        renderer.drawSurface,
                        null,
                        null);
                Logger.i("MediaRecordService", "created virtual display: " + (virtualDisplay != null));
                // Success is reported before startRender, which is the last call made on this
                // thread.
                resultCallback.onResult(true, "ok");
                renderer.startRender();
            } else {
                resultCallback.onResult(false, "init media recorder failed");
                release();
            }
        } catch (Exception e) {
            // Any exception during setup, including one from display creation, reports failure
            // with the exception text and frees whatever was already set up.
            Logger.e("MediaRecordService", "error when start screen record:" + e);
            e.printStackTrace();
            resultCallback.onResult(false, "create virtual display failed:" + e.toString());
            release();
        }
    }

    /**
     * Plain settings passed to the constructor; density and scale shrink width and height in
     * calSizeAndBitrate.
     */
    public static class RecordConfig {
        public int dpi;
        public float density;
        public int width;
        public int height;
        public int frameRate;
        public double scale;
        public String outputPath;

        public RecordConfig(boolean isNeedNotification, int largeWidth, int smallWidth, int height, int frameRate, double scale, int dpi, float density, String outputPath) {
            this.width = largeWidth;
            this.height = smallWidth;
            this.frameRate = frameRate;
            this.scale = scale;
            this.dpi = dpi;
            this.density = density;
            this.outputPath = outputPath;
        }

    }
}
