/*
 * Sets the held LiveData's value; LiveData requires this to happen on the main thread.
 */
package app.utils

import androidx.lifecycle.MutableLiveData

internal class FileDataLiveDataContinuation(
    private val liveData: MutableLiveData<Any?>,
) {
    suspend operator fun invoke(value: Any?) {
        liveData.value = value
    }
}
