/*
 * Copies the virtual screen's picture into the encoder's input Surface at a fixed frame rate using
 * OpenGL ES 2. The constructor makes an EGL context current on the calling thread. On that same
 * thread it creates an external OES texture wrapped by a SurfaceTexture and a Surface
 * (drawSurface) for the screen source to draw into, and it compiles the copy shaders. startRender
 * must then run on that thread. It loops, latching the newest image and drawing it as a
 * full-screen quad. It stamps each frame with a presentation time, swaps it to the encoder and
 * calls renderCallback. The loop ends when running goes false, when glResources or surfaceTexture
 * is nulled, or when the thread is interrupted.
 */
package com.rensavex.screenrecord.media.render;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.ExecutorService;

/**
 * 把虚拟屏幕的画面（drawSurface）按帧率画到编码器的输入Surface上。
 * 在创建它的线程上初始化EGL，startRender在同一线程循环渲染，直到running为false。
 */
public class EglRender {
    /**
     * Default no-op hook that is told the nanosecond timestamp of each submitted frame.
     */
    public static class RenderCallback {
        public void onFrame(long timeNs) {
        }
    }

    private static final String VS = "attribute vec4 aPos;attribute vec4 aTex;uniform mat4 uMat;varying vec2 vTex;"
            + "void main(){gl_Position=aPos;vTex=(uMat*aTex).xy;}";
    private static final String FS = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"
            + "varying vec2 vTex;uniform samplerExternalOES sTex;void main(){gl_FragColor=texture2D(sTex,vTex);}";
    /**
     * Four vertices of a triangle strip covering the viewport, each laid out as x, y, s, t. That
     * makes a 16-byte stride per vertex.
     */
    private static final float[] QUAD = {-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1};

    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public EGLContext secondaryContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface secondarySurface = EGL14.EGL_NO_SURFACE;
    public SurfaceTexture surfaceTexture;
    public Surface drawSurface;
    public GlResources glResources = new GlResources();
    public ExecutorService executor;
    public Handler handler;
    public RenderCallback renderCallback;
    public volatile boolean running;
    private final int frameRate;
    private final int width;
    private final int height;
    /**
     * Written by the SurfaceTexture listener, which may run on another thread, and read by the
     * render loop; volatile keeps the flag visible across threads.
     */
    private volatile boolean frameAvailable;

    public EglRender(Surface encoderSurface, int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        int[] attrs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] num = new int[1];
        EGL14.eglChooseConfig(eglDisplay, attrs, 0, configs, 0, 1, num, 0);
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], encoderSurface, new int[]{EGL14.EGL_NONE}, 0);
        // The context is bound to the constructing thread, so later GL calls and updateTexImage
        // must happen on this thread.
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);

        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        glResources.textureId = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(tex[0]);
        // Producers draw at width x height, which matches the viewport used when copying.
        surfaceTexture.setDefaultBufferSize(width, height);
        surfaceTexture.setOnFrameAvailableListener(st -> frameAvailable = true);
        drawSurface = new Surface(surfaceTexture);

        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VS));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FS));
        GLES20.glLinkProgram(program);
        glResources.program = program;
        glResources.positionLoc = GLES20.glGetAttribLocation(program, "aPos");
        glResources.texCoordLoc = GLES20.glGetAttribLocation(program, "aTex");
        glResources.matrixLoc = GLES20.glGetUniformLocation(program, "uMat");
    }

    private static int shader(int type, String src) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, src);
        GLES20.glCompileShader(s);
        return s;
    }

    /** 每帧：取最新画面，画满编码器Surface，打上时间戳后提交 */
    public void startRender() {
        running = true;
        FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD);
        float[] matrix = new float[16];
        // Example: frameRate 10 gives 100 ms per frame, and a value of 0 or less is clamped to 1,
        // giving 1000 ms.
        long interval = 1000L / Math.max(1, frameRate);
        while (running) {
            long start = System.currentTimeMillis();
            GlResources gl = glResources;
            if (gl == null || surfaceTexture == null) {
                break;
            }
            // The quad is drawn even when no new image arrived, so the encoder keeps getting
            // frames at the fixed rate that repeat the last picture.
            if (frameAvailable) {
                frameAvailable = false;
                surfaceTexture.updateTexImage();
            }
            // The SurfaceTexture transform is applied to the texture coordinates through uMat in
            // the vertex shader.
            surfaceTexture.getTransformMatrix(matrix);
            GLES20.glViewport(0, 0, width, height);
            GLES20.glUseProgram(gl.program);
            quad.position(0);
            GLES20.glVertexAttribPointer(gl.positionLoc, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(gl.positionLoc);
            // Offset 2 floats skips x and y, so the same buffer supplies s and t with the same
            // 16-byte stride.
            quad.position(2);
            GLES20.glVertexAttribPointer(gl.texCoordLoc, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(gl.texCoordLoc);
            GLES20.glUniformMatrix4fv(gl.matrixLoc, 1, false, matrix, 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            long now = System.nanoTime();
            // The timestamp is set before the swap, and the encoder uses it as the frame's
            // presentation time.
            EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, now);
            EGL14.eglSwapBuffers(eglDisplay, eglSurface);
            RenderCallback cb = renderCallback;
            if (cb != null) {
                cb.onFrame(now);
            }
            // Example: at 100 ms per frame with 30 ms of drawing, the loop sleeps 70 ms; if
            // drawing takes longer, it does not sleep.
            long sleep = interval - (System.currentTimeMillis() - start);
            if (sleep > 0) {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }
}
