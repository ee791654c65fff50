/*
 * Starts RTF export for the note in the share dialog. It reads the note's config.nh as a
 * NoteConfig and picks one of two IO jobs based on the note's version string. Both jobs receive
 * the note id, the title and the footer and header flags, and both report to callback through
 * their own success and error wrappers.
 */
package app.dialog

import app.utils.FileCacheUtil
import app.utils.SaveNoteToRtf2Body
import app.utils.SaveNoteToRtf2Error
import app.utils.SaveNoteToRtf2Success
import app.utils.SaveNoteToRtfError
import app.utils.SaveNoteToRtfFunction
import app.utils.SaveNoteToRtfSuccess
import app.utils.launchIo
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.dialog.NoteShareDialog
import java.io.File

fun shareRtf(dialog: NoteShareDialog, callback: ShareRtfCallback) {
    val cfg =
        FileCacheUtil.readJsonFile(
            File("${FileCacheUtil.getNorbeRenDir()}/${dialog.noteId}/config.nh"),
            NoteConfig::class.java
        )
    // With no readable config, nothing is launched and the callback is never called.
    if (cfg != null) {
        // Only the exact strings "1.0.0" and "-1" take the SaveNoteToRtfFunction path. Any other
        // version, for example "1.0.1", goes to SaveNoteToRtf2Body.
        if (cfg.version == "1.0.0" || cfg.version == "-1") {
            launchIo(
                SaveNoteToRtfFunction(
                    dialog.noteId,
                    dialog.noteTitle,
                    dialog.includeFooter,
                    dialog.includeHeader,
                ), SaveNoteToRtfSuccess(callback), SaveNoteToRtfError(
                    callback
                )
            )
        } else {
            launchIo(
                SaveNoteToRtf2Body(
                    dialog.noteId,
                    dialog.noteTitle,
                    dialog.includeFooter,
                    dialog.includeHeader,
                ), SaveNoteToRtf2Success(callback), SaveNoteToRtf2Error(
                    callback
                )
            )
        }
    }
}
