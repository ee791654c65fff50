/*
 * Receives a thumbnail-save broadcast and passes its parent uid, child id and success flag to the
 * NoteChangeSource callback given at construction.
 */
package com.milevio.norberen.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import callback.NoteChangeSource

class SaveThumbnailBroadcase (@JvmField val callback: NoteChangeSource): BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val pid = intent.getStringExtra("parentUid")
            val cid = intent.getStringExtra("childId")
            // A missing success extra counts as failure.
            val isSuccess = intent.getBooleanExtra("isSuccess",false)
            callback.onNoteChanged(pid,cid,isSuccess)
        }else{
            // A null intent still notifies the callback, with null ids and failure.
            callback.onNoteChanged(null,null,false)
        }

    }
}
