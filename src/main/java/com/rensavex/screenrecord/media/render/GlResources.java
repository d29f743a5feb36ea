/*
 * Holds the GL program, texture and shader locations that EglRender sets up and uses on each
 * frame.
 */
package com.rensavex.screenrecord.media.render;

/**
 * 渲染用的GL对象
 */
public class GlResources {
    public int program;
    /**
     * Stays -1 until EglRender generates the texture.
     */
    public int textureId = -1;
    public int positionLoc;
    public int texCoordLoc;
    public int matrixLoc;
}
