/*
 * Shows short toasts; a null context is ignored, and ToastUtil.show makes the same call.
 */
package app.utils

import android.content.Context
import android.widget.Toast

fun showToast(context: Context?, text: String?) {
    context ?: return
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

object ToastUtil {
    fun show(context: Context?, text: String?) = showToast(context, text)
}
