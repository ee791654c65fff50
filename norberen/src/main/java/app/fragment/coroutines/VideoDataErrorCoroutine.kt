/*
 * Failure handler for the video fetch that does nothing with the error.
 */
package app.fragment.coroutines

import com.milevio.norberen.fragment.UseHelperFragment

internal suspend fun UseHelperFragment.VideoDataErrorCoroutine(throwable: Throwable) {
    // ignore
}
