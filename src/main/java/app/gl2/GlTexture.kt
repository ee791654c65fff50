/*
 * Creates and configures one OpenGL ES texture at construction, which requires a current GL
 * context on the calling thread. The init block binds the texture and allocates empty storage only
 * when width, height, format, internalFormat and type are all given. It then sets nearest
 * minification, linear magnification and edge clamping on both axes, and finally unbinds.
 */
package app.gl2

import android.opengl.GLES11Ext
import android.opengl.GLES20
import gl.GlErrorChecker

/**
 * OpenGL texture wrapper.
 */
class GlTexture(
    val unit: Int = GLES20.GL_TEXTURE0,
    val target: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
    internalFormat: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val format: Int? = null,
    val type: Int? = null
) {
    /**
     * This property initializer runs before the init block, so textureId already exists when init
     * calls bind.
     */
    val textureId: Int = IntArray(1).let { ids ->
        GLES20.glGenTextures(1, ids, 0)
        GlErrorChecker.check("glGenTextures")
        ids[0]
    }
    
    init {
        bind()
        // Allocate texture storage if dimensions are provided
        if (width != null && height != null && format != null && internalFormat != null && type != null) {
            // Storage is allocated only for mip level 0. Passing null data reserves the memory
            // without uploading any pixels.
            GLES20.glTexImage2D(
                target,
                0, // level
                internalFormat, // internalFormat
                width,
                height,
                0, // border (must be 0)
                format,
                type,
                null // no data, just allocate storage
            )
        }
            
        // Set default filtering parameters
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GlErrorChecker.check("glTexParameter")
            
        unbind()
    }
    
    /**
     * Bind the texture to the current texture unit
     */
    fun bind() {
        // The unit is activated first because glBindTexture attaches the texture to whichever unit
        // is currently active.
        GLES20.glActiveTexture(unit)
        GLES20.glBindTexture(target, textureId)
        GlErrorChecker.check("bind")
    }
    
    /**
     * Unbind the texture
     */
    fun unbind() {
        GLES20.glBindTexture(target, 0)
        // The active unit is reset to GL_TEXTURE0 whatever unit this texture uses.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GlErrorChecker.check("unbind")
    }
}
