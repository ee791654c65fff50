/*
 * Resets the given LiveData to null inside launchMain, so observers receive null instead of a
 * TextExtractionBean.
 */
package app.depend

import androidx.lifecycle.MutableLiveData
import app.utils.launchMain
import com.milevio.norberen.bean.TextExtractionBean

fun handleBitmapTextError(liveData: MutableLiveData<TextExtractionBean>) {
    launchMain { liveData.value = null }
}
