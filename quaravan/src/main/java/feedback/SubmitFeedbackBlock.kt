@file:JvmName("SubmitFeedbackBlock")

package feedback

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.quaravan.quaravan.App
import com.quaravan.quaravan.bean.FeedbackBody
import com.quaravan.quaravan.ui.setting.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.await

/**
 * The coroutine body of a feedback submit: sends the question, the contact and the picked files to
 * the server, with the loading cover shown meanwhile; the answer goes to feedbackResult, a failure
 * shows its message.
 */
fun SubmitFeedbackBlock(
    content: String, contact: String, vm: FeedbackViewModel, mediaList: List<*>
): suspend CoroutineScope.() -> Unit = {
    vm.loading.postValue(true)
    try {
        val body = FeedbackBody().apply {
            this.content = content
            this.connection = contact
        }
        val files = withContext(Dispatchers.IO) {
            mediaList.mapIndexed { i, item ->
                val media = item as LocalMedia
                val bytes = App.getContext().contentResolver.openInputStream(Uri.parse(media.availablePath))!!.use { it.readBytes() }
                MultipartBody.Part.createFormData("files", "file$i", bytes.toRequestBody(media.mimeType.toMediaTypeOrNull()))
            }
        }
        vm.feedbackResult.postValue(vm.getApi().feedback(body, files).await())
    } catch (e: Exception) {
        vm.showMessage(e.message)
    } finally {
        vm.loading.postValue(false)
    }
}
