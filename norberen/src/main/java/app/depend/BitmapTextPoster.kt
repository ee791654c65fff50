/*
 * Sets LiveData.value directly, which Android only allows on the main thread, unlike postValue.
 */
package app.depend

import androidx.lifecycle.MutableLiveData
import com.milevio.norberen.bean.TextExtractionBean

fun postBitmapText(liveData: MutableLiveData<TextExtractionBean>, textBean: TextExtractionBean) {
    liveData.value = textBean
}
