/*
 * Holds one process-wide AppState, created lazily under a lock on the first getInstance call,
 * whose three nullable fields callers share.
 */
package app.depend

import com.milevio.norberen.bean.TextBoxInfo

class AppState private constructor() {
    companion object {
        private val instance: Lazy<AppState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppState() }
        fun getInstance(): AppState = instance.value
    }

    var textBoxInfo: TextBoxInfo? = null
    var page: CopiedImage? = null
    var toolState: PathClipboardEntry? = null
}
