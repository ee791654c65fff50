/*
 * Single callback, onFinish, taking no arguments and returning nothing.
 */
package app.depend

interface OnFinishListener {
    fun onFinish()
}
