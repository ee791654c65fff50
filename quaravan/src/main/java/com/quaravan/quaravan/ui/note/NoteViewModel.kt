/*
 * Drives a note screen's AI text edits and its attached files. write and sendEditRequest build an
 * edit URL and hand it to startWriteJob, which streams the reply into either menuResult or
 * sendResult, so observers can tell the source by which result fires. Chunks join into one growing
 * text, and the finished text is kept in lastAnswer. The asset methods copy files into a per-note
 * directory and report copies through assetPathResult.
 */
package com.quaravan.quaravan.ui.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.quaravan.quaravan.App
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.NoteMenuBean
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum
import com.quaravan.quaravan.bean.WriteBody
import com.quaravan.quaravan.bean.WriteResponse
import com.quaravan.quaravan.bean.WriteResult
import json.JsonUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.SseClient
import utils.AssetCache
import utils.AssetFileHelper
import utils.FileDownloader
import util.SpUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException

class NoteViewModel : BaseViewModel() {
    /**
     * Handle of the latest stream from startWriteJob, replaced on each call; cancelling it ends
     * that stream through the cancellation branch in onCompletion.
     */
    var job: Job? = null
    val sendResult: MutableResult<WriteResult> = MutableResult() //发送请求的返回值
    val menuResult: MutableResult<WriteResult> = MutableResult() //菜单事件的返回值
    var liveData: MutableLiveData<Any> = MutableLiveData()
    val stateResult: MutableResult<Any> = MutableResult<Any>().apply { this.b = true }
    var gradeDialogResult: MutableResult<Any> = MutableResult<Any>().apply { this.b = true } //评分弹窗返回
    var assetPathResult: MutableResult<String?> = MutableResult() //复制资源到资源目录类型的内容
    /**
     * Last finished answer with its trailing "\n\r", set on a normal end, an error-type message or
     * cancellation.
     */
    var lastAnswer = ""

    /**
     * Runs on viewModelScope, so the copy stops if the ViewModel is cleared; failures are only
     * printed, so assetPathResult hears only of successes.
     */
    fun copyAssets(id: String, path: String?) {
        if (path == null || !File(path).exists()) {
            return
        }
        viewModelScope.launch {
            try {
                val options = FileDownloader.Options().apply {
                    // 2 × 1024 × 1024 = 2,097,152 bytes.
                    maxSize = 1024 * 1024 * 2//2M
                }
                val file = FileDownloader().download(
                    App.getContext(),
                    path,
                    options
                )
                file?.let {
                    // For example, "/x/photo.png" gives "png", and the copy is named "<random
                    // uuid>.png", so repeated copies of one file do not collide.
                    val fileSuffix = path.split(".").lastOrNull()
                    val name =
                        if (fileSuffix != null) "${UUID.randomUUID()}.${fileSuffix}" else UUID.randomUUID()
                            .toString()
                    val targetFile = getAssetFile(id, name)
                    if (!targetFile.exists()) {
                        targetFile.createNewFile()
                    }
                    val sourceFile = FileUtils.getFileByPath(file.absolutePath)
                    val destinationFile = FileUtils.getFileByPath(targetFile.absolutePath)

                    val success = FileUtils.copy(sourceFile, destinationFile)

                    if (success) {
                        // Posts a relative path such as "assets/<uuid>.png", not the absolute file
                        // path.
                        assetPathResult.postValue("assets/${targetFile.name}")
                    }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets AssetCache only for paths AssetFileHelper treats as asset paths; any other path
     * leaves the cache untouched.
     */
    fun tryClearAsset(path: String): Boolean {
        return if (AssetFileHelper.isAssetPath(path)) {
            AssetCache.update(null)
            true
        } else {
            false
        }

    }

    fun getAssetFile(id: String, assetsId: String): File {
        return File(AssetFileHelper.getAssetDir(id), assetsId)
    }


    fun write(
        selectedContent: String,
        noteMenuBean: NoteMenuBean,
        nsme: NoteSecondaryMenuEnum?
    ) {
        // A null submenu gives an empty param; for example, menu id 3 yields "type=3&param=".
        val param = nsme?.id ?: ""
        startWriteJob(
            menuResult,
            "${BASE_URL}api/ai-operation/edit?type=${noteMenuBean.id}&param=$param",
            WriteBody(selected_text = selectedContent)
        )
    }

    fun checkAsset(path: String?): Boolean? {
        return AssetFileHelper.isAssetFileExists(path)
    }

    /**
     * BASE_URL is a getter, so the AI_BASE_URL setting is read again for every request.
     */
    companion object {
        /** the AI service; the setting AI_BASE_URL points it elsewhere (a stand-in on this machine) */
        private val BASE_URL: String
            get() = SpUtils.get("AI_BASE_URL", "https://api.writer.example/")

        /**
         * Sends the same request as write with an empty param, but posts to sendResult instead of
         * menuResult.
         */
        @JvmStatic
        fun sendEditRequest(model: NoteViewModel, selectedContent: String, bean: NoteMenuBean) {
            model.startWriteJob(
                model.sendResult,
                "${BASE_URL}api/ai-operation/edit?type=${bean.id}&param=",
                WriteBody(selected_text = selectedContent)
            )
        }
    }

    /**
     * Posts WriteResult codes: 0 at start, 1 with the text so far for each chunk, 2 with the final
     * text on finish, an error-type message or cancellation, and 3 with the throwable on failure.
     */
    fun startWriteJob(result: MutableResult<WriteResult>, url: String, body: Any) {
        job = viewModelScope.launch {
            // Each posted result carries the whole text so far, not just the latest chunk.
            var msg = StringBuilder()
            val request = SseClient.Request.Builder().apply {
                url(url)
                body(body)
            }
            SseClient().post(request)
                .onStart {
                    this@NoteViewModel.loading.postValue(true)
                    result.postValue(WriteResult(0))
                }.onCompletion {
                    if (it is CancellationException) {
                        msg.append("\n\r")
                        result.postValue(WriteResult(2, msg.toString()))
                        lastAnswer = msg.toString()
                    }
                    loading.postValue(false)
                }.catch {
                    it.printStackTrace()
                    result.postValue(WriteResult(3, throwable = it))
                }.collect(FlowCollector<String> {
                    // A line that JsonUtil cannot parse gives null and is skipped without posting
                    // anything.
                    val response = JsonUtil.fromJson(it, WriteResponse::class.java)
                    if (response != null) {
                        when (response.t) {
                            1 -> {
                                msg.append(response.v)
                                WriteResult(1, msg.toString()).apply {
                                    result.postValue(this)
                                }
                            }

                            2 -> {
                                msg.append("\n\r")
                                WriteResult(2, msg.toString()).apply {
                                    result.postValue(this)
                                }
                                lastAnswer = msg.toString()
                                //记录生成次数
                                var times: Int = SpUtils.getInt("USAGE_TIMES", 0)
                                SpUtils.put("USAGE_TIMES", ++times)
                                App.usageLiveData.postValue(App.getUsage())
                                //评分弹窗
                                val dt = App.getUsage()
                                val showGradeTimes = SpUtils.getInt("SHOW_GRADE_TIMES", 0)
                                val isOpenGrade = App.config?.data?.otherInfo?.scoreSwitch ?: false
                                val maxPopCount =
                                    App.config?.data?.otherInfo?.scoreMaxPopCount ?: 0
                                val baseValue =
                                    App.config?.data?.otherInfo?.scoreBaseValue ?: 2
                                // Stops when scoring is off, the user has already graded, or the
                                // dialog has been shown more than maxPopCount times; the return
                                // ends only this item, not the stream.
                                if (!isOpenGrade || SpUtils.getBoolean(
                                        "IS_GRADE",
                                        false
                                    ) || showGradeTimes > maxPopCount
                                ) {
                                    return@FlowCollector
                                }
                                // Fires on every baseValue-th usage; for example, with baseValue
                                // 2, usages 2 and 4 post the event and usage 3 does not.
                                if (dt > 0 && dt % baseValue == 0) {
                                    gradeDialogResult.postValue(null)
                                }
                            }

                            else -> {
                                msg.append("\n\r")
                                WriteResult(2, msg.toString()).apply {
                                    result.postValue(this)
                                }
                                lastAnswer = msg.toString()
                                // Any other type closes the answer like type 2 but passes
                                // response.v to showMessage instead of counting usage.
                                showMessage(response.v)
                            }
                        }
                    }
                })
        }
    }

}
