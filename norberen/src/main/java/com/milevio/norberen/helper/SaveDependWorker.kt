/*
 * Runs saveNoteFileDepend on WorkManager's background thread. A normal return reports success, and
 * any Exception asks WorkManager to retry under its backoff policy.
 */
package com.milevio.norberen.helper

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.depend.DependHelper

class SaveDependWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        return try {
            DependHelper.getInstance().saveNoteFileDepend()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
