/*
 * Starts PDF export for the note shown in the share dialog. It reads the note's config.nh as a
 * NoteConfig. Only if that succeeds does it launch ZipPdfAndRecordJob on the IO path, passing the
 * bitmaps, title, watermark flag, note id and config version. The result goes to callback.
 */
package app.dialog

import android.graphics.Bitmap
import app.utils.FileCacheUtil
import app.utils.ZipPdfAndRecordJob
import app.utils.ZipPdfError
import app.utils.ZipPdfSuccess
import app.utils.launchIo
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.dialog.NoteShareDialog
import java.io.File

fun sharePdf(
    dialog: NoteShareDialog,
    bitmaps: List<Bitmap>,
    callback: SharePdfCallback
) {
    val cfg =
        FileCacheUtil.readJsonFile(
            File("${FileCacheUtil.getNorbeRenDir()}/${dialog.noteId}/config.nh"),
            NoteConfig::class.java
        )
    // When readJsonFile returns null, nothing is launched and callback is never called, so the
    // dialog receives neither success nor error.
    if (cfg != null) {
        launchIo(
            ZipPdfAndRecordJob(
                bitmaps,
                dialog.noteTitle,
                dialog.includeWatermark,
                dialog.noteId,
                cfg.version
            ), ZipPdfSuccess(callback), ZipPdfError(callback)
        )
    }
}
