/*
 * Two callbacks, onStart and onFinish, taking no arguments and returning nothing.
 */
package app.note.action

interface PopupCallback {
    fun onStart()
    fun onFinish()
}
