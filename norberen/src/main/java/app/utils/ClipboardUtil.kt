package app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.util.Collections

object ClipboardUtil {

    var enabled = false

    val isEnabled: Boolean
        get() = enabled

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {

        var str = text
        str = str?.replace("\u200B\n", "")?.replace("\u200b\n", "")?.replace("\u200B", "")?.replace("\u200b", "")

        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // str is null only when text is null.
        val clip = ClipData.newPlainText("Label", str ?: text)

        clipboard.setPrimaryClip(clip)
    }

    @JvmStatic
    fun getClipboardText(context: Context): String {

        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val primaryClip = clipboardManager.primaryClip
        // Non-text items have null text, which is returned as an empty string.
        if (primaryClip != null && primaryClip.getItemAt(0) != null) {
            return primaryClip.getItemAt(0).text?.toString() ?: ""
        }
        // Reached only when there is no primary clip.
        if (!clipboardManager.hasPrimaryClip()) {
            return ""
        }
        val clip = clipboardManager.primaryClip
        val description = clipboardManager.primaryClipDescription!!
        var text = ""
        if (description.label != null) {
            description.label.toString()
            text = clip!!.getItemAt(0).text.toString()
        }
        return text
    }

    /**
     * Gives -1 for an empty list.
     */
    inline val <T> List<T>.lastIndex: Int
        get() = this.size - 1

    @PublishedApi
    internal fun <T> listOfOne(element: T): List<T> = Collections.singletonList(element)

    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /**
     * For a non-empty array, the returned list is a view backed by elements.
     */
    fun <T> listOf(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()

    /**
     * Returns an optimized read-only list from the given list.
     *
     * Returns this list itself if the size of the given list is greater than 1,
     * empty list if the list is empty
     * and the only element as a list with a single element if the size of the given list is 1.
     */
    @PublishedApi
    internal fun <T> List<T>.optimizeReadOnlyList(): List<T> {
        // 使用 when 进行集合大小的优化处理
        return when (this.size) {
            0 -> emptyList()
            1 -> listOfOne(this[0])
            else -> this
        }
    }
}
