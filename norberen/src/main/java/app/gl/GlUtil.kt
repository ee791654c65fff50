/*
 * Helpers for OpenGL ES 2.0 setup, plus small utilities: compiling and linking shader programs,
 * draining the GL error queue, turning float arrays into direct buffers, formatting nanosecond
 * durations, checking media content Uris and writing text to an RTF file. createProgram attaches
 * the vertex shader, then the fragment shader, then links. Compile and link failures are logged,
 * not thrown. The GL helpers act on the current context, so they need a thread that has one.
 */
package app.gl

import android.net.Uri
import android.opengl.GLES20.GL_COMPILE_STATUS
import android.opengl.GLES20.GL_FRAGMENT_SHADER
import android.opengl.GLES20.GL_LINK_STATUS
import android.opengl.GLES20.GL_VERTEX_SHADER
import android.opengl.GLES20.glAttachShader
import android.opengl.GLES20.glCompileShader
import android.opengl.GLES20.glCreateProgram
import android.opengl.GLES20.glCreateShader
import android.opengl.GLES20.glDeleteShader
import android.opengl.GLES20.glGetError
import android.opengl.GLES20.glGetProgramInfoLog
import android.opengl.GLES20.glGetProgramiv
import android.opengl.GLES20.glGetShaderInfoLog
import android.opengl.GLES20.glGetShaderiv
import android.opengl.GLES20.glLinkProgram
import android.opengl.GLES20.glShaderSource
import android.opengl.GLU.gluErrorString
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

fun Int.isModeOne() = 1 == this

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Besides Int.MIN_VALUE, only the upper bounds 512 and 384 are checked, so other negative or zero
 * sizes such as -1 pass.
 */
fun isValidSize(width: Int, height: Int) =
    width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384

/**
 * Loops until glGetError returns 0 and logs each queued error, since GL can hold several; nothing
 * is thrown.
 */
fun checkGlError() {
    while (true) {
        val error = glGetError()
        if (error == 0) {
            break
        } else {
            val gluErrorString = gluErrorString(error)
            Log.e("GlUtil", "glError $gluErrorString")
        }
    }
}

/**
 * Rounds to the nearest unit and pads to six characters. The 999500 bounds move values that would
 * round to 1000 up to the next unit, e.g. 1499999 ns gives (1499999+500000)/1000000 = 1 ms.
 * Negative values subtract the half unit because integer division truncates toward zero.
 */
fun formatDuration(nanos: Long): String {
    if (nanos <= -999500000L) return String.format("%6s", "${(nanos - 500000000L) / 1000000000L} s ")
    if (nanos <= -999500L) return String.format("%6s", "${(nanos - 500000L) / 1000000L} ms")
    if (nanos <= 0L) return String.format("%6s", "${(nanos - 500L) / 1000L} µs")
    if (nanos < 999500L) return String.format("%6s", "${(nanos + 500L) / 1000L} µs")
    if (nanos < 999500000L) return String.format("%6s", "${(nanos + 500000L) / 1000000L} ms")
    return String.format("%6s", "${(nanos + 500000000L) / 1000000000L} s ")
}


fun attachShader(type: Int, source: String, program: Int) {
    val shader = glCreateShader(type)
    glShaderSource(shader, source)
    glCompileShader(shader)
    val compiled = intArrayOf(0)
    glGetShaderiv(shader, GL_COMPILE_STATUS, compiled, 0)

    // A failed compile is only logged, and the shader is still attached.
    if (compiled[0] != 1) {
        val error = glGetShaderInfoLog(shader)
        Log.e("GlUtil", "$error, source: $source")
    }
    glAttachShader(program, shader)
    // Deleting right after attaching is allowed, because GL frees the shader only once it is
    // detached from the program.
    glDeleteShader(shader)
    checkGlError()
}


/**
 * create program
 */
fun createProgram(vertexSource: String, fragmentSource: String): Int {
    val program = glCreateProgram()
    checkGlError()
    attachShader(GL_VERTEX_SHADER, vertexSource, program)
    attachShader(GL_FRAGMENT_SHADER, fragmentSource, program)
    glLinkProgram(program)
    val unload = intArrayOf(0)
    glGetProgramiv(program, GL_LINK_STATUS, unload, /* offset= */0)
    // A link failure is only logged, and the program id is returned either way, so callers get no
    // error signal.
    if (unload[0] != 1) {
        val programLogInfo = glGetProgramInfoLog(program)
        Log.e("GlUtil", "Unable to link shader program: \n$programLogInfo")
    }
    checkGlError()
    return program
}


fun FloatArray.toFloatBuffer(): FloatBuffer {
    val clip = ByteBuffer.allocateDirect(size * java.lang.Float.BYTES)
        .order(ByteOrder.nativeOrder()).asFloatBuffer().put(this)
    // flip sets the limit to the floats written and the position back to 0, so readers start at
    // the first value.
    clip.flip()

    return clip
}


fun Uri?.isMediaContentUri(): Boolean {
    return this != null && "content".equals(this.scheme) && "media".equals(this.authority)
}

@Throws(java.io.IOException::class)
fun writeRtfFile(text: String, path: String): File {
    val file = File(path)
    val stringBuilder: java.lang.StringBuilder = StringBuilder(
        "{\\rtf1\\ansi\\ansicpg936\\deff0\\nouicompat\\deflang1033\\deflangfe2052{\\fonttbl{\\f0\\fnil\\fcharset134 \\''cb\\''ce\\''cc\\''e5;}}{\\*\\generator Riched20 10.0.10586}\\viewkind4\\uc1 \\pard\\f0\\fs22\\lang2052 "
    )
    for (i in text.indices) {
        val str: String
        val c = text[i]
        if (c > '~') {
            "0123456789ABCDEF".toCharArray()
            var str2 = ""
            val bytes = c.toString().toByteArray(charset("gb2312"))
            for (aByte in bytes) {
                str2 += java.lang.String.format("%02X", *arrayOf(aByte))
            }
            val lowerCase = str2.lowercase()
            str =
                if (lowerCase.length == 1) "\\'0$lowerCase" else if (lowerCase.length == 2) "\\'$lowerCase" else "\\loch\\f1\\hich\\f1\\u" + c.code + " ?"
        } else {
            // Backslash and braces are RTF control characters, so they are escaped.
            str = if (c == '\\' || c == '{' || c == '}') "\\$c" else java.lang.String.valueOf(c)
        }
        stringBuilder.append(str)
    }
    stringBuilder.append("\\par }")
    // Any existing file at path is overwritten.
    FileOutputStream(file).use { fileOutputStream ->
    fileOutputStream.write(stringBuilder.toString().toByteArray())
    }
    return file
}

fun FloatArray.withOffset(): FloatArray {
    // The result is a copy, so changing it leaves the receiver untouched.
    val clone = this.clone()
    return clone
}
