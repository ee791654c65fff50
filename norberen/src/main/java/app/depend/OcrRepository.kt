package app.depend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milevio.norberen.bean.FullTextAnnotation
import com.milevio.norberen.bean.Response
import com.milevio.norberen.bean.TextExtractionBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ocr.TextRecognizer

/**
 * Text recognition of photos for the OCR screens. The recognition itself is done by an engine
 * outside this code (the reply has the shape of a Cloud Vision text reply, TextExtractionBean);
 * it is plugged in through [engine], which hands each photo to the text-recognition service.
 */
class OcrRepository private constructor() {

    /** Recognizes the text of one image file. Called on an IO thread. */
    interface Engine {
        fun recognize(imagePath: String): TextExtractionBean
    }

    /** The recognition engine: the text-recognition service (ocr.TextRecognizer stands in for it here). */
    @Volatile
    var engine: Engine? = object : Engine {
        override fun recognize(imagePath: String) =
            TextExtractionBean(listOf(Response(FullTextAnnotation(TextRecognizer.recognize(imagePath)))))
    }

    /** Recognizes one image; throws when no engine is set or the engine fails. */
    suspend fun recognizeOne(imagePath: String): TextExtractionBean = withContext(Dispatchers.IO) {
        val current = engine ?: throw IllegalStateException("No OCR engine set")
        current.recognize(imagePath)
    }

    /**
     * Recognizes each photo in order and posts one text per photo (the full text of its first
     * response, or "" when it has none). A failure posts an empty list, which the observers treat
     * as "no result".
     */
    fun recognize(imagePaths: List<String>): LiveData<ArrayList<String>> {
        val liveData = MutableLiveData<ArrayList<String>>()
        CoroutineScope(Dispatchers.Main).launch {
            val texts = ArrayList<String>()
            try {
                for (path in imagePaths) {
                    val bean = recognizeOne(path)
                    texts.add(bean.responses.firstOrNull()?.fullTextAnnotation?.text ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                texts.clear()
            }
            liveData.value = texts
        }
        return liveData
    }

    companion object {
        @JvmField
        val INS = OcrRepository()

        /** Recognizes one image through the shared repository. */
        suspend fun recognize(imagePath: String): TextExtractionBean = INS.recognizeOne(imagePath)
    }
}
