/*
 * Replaces the editor's thumbnail data with a prepared list, refreshes the adapter, then scrolls
 * to the current page.
 */
package app.listener

import androidx.recyclerview.widget.LinearLayoutManager
import com.milevio.norberen.activity.NoteEditActivity2

/**
 * NoteEditActivity2 页面响应
 */
class ThumbnailListCoroutine(private val pendingList:List<MutableMap<String,Any>>,private val activity: NoteEditActivity2) {

    fun run() {
        activity.apply {
                // Clearing first leaves exactly pendingList's maps, with none kept from an earlier
                // run.
                thumbnailPages.clear()
                thumbnailPages.addAll(pendingList)
                // currentPageNumber is 1-based. Page 3 scrolls position 2 to the top of the list.
                notePageThumbnailAdapter.updatePages(thumbnailPages,currentPageNumber)
                (binding.thumbnailLayout.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    currentPageNumber - 1,
                    0
                )
        }
    }
}
