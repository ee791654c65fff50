/*
 * Permanently removes recycled entries whose update_time is at least 30 days before the worker was
 * created, for both the public and private recycled maps in ConfigCache. If the cache is not
 * ready, an IO coroutine spins until it is, then deletes. DependHelper removes each expired key,
 * and the Depend tree it returns has every node's cache directory deleted. doWork reports success
 * without waiting for the launched work.
 */
package com.milevio.norberen.activity

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.Depend
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import app.utils.launchIo

//永久删除过期文件的workerThread
class PermanentlyDeleteExpiredFilesWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
	private val startTime = System.currentTimeMillis()
	/**
	 * One day in milliseconds, which is 86,400,000.
	 */
	private val interval = 1000 * 60 * 60 * 24L
	override fun doWork(): Result {
		if (!ConfigCache.getInstance().dirty) {
			// Wait until the config cache is ready, then delete
			launchIo({
				while (!ConfigCache.getInstance().dirty) {
				}
			}, {
				deleteExpiredFiles(ConfigCache.getInstance().publicRecycled, true)
				deleteExpiredFiles(ConfigCache.getInstance().privateRecycled, false)
			})
		} else {
			deleteExpiredFiles(ConfigCache.getInstance().publicRecycled, true)
			deleteExpiredFiles(ConfigCache.getInstance().privateRecycled, false)
		}
		return Result.success()
	}

	private fun deleteExpiredFiles(map: Map<String, Config>, isPublicSpace: Boolean) {
		launchIo({
			map.forEach {
				val delta = startTime - when (val config = it.value) {
					is FolderConfig -> config.update_time
					is NoteConfig -> config.update_time
					else -> -1L
				}
				// Integer division keeps an entry 29.9 days old (29), so only 30 full days
				// qualify.
				if (delta / interval >= 30) {//需要删除
                    val dependRes = DependHelper.instance.deleteFromRecycle(if (isPublicSpace) "public" else "private", it.key)
					if (dependRes != null) {
						deleteFolderFiles(dependRes)
					}
				}
			}
		})
	}

	/**
	 * Depth-first: deletes this uid's cache directory, then those of each nested folder.
	 */
	private fun deleteFolderFiles(dependRes: Depend) {
		val uid = dependRes.uid
		FileCacheUtil.instance.deleteCacheDir(uid)
		dependRes.folders.forEach {
			deleteFolderFiles(it)
		}
	}

}
