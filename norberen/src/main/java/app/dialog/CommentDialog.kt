/*
 * Builds a fixed-size dialog whose text rows are wired on construction: thirdText gets
 * HadCommentListener and firstText gets MarketLinkListener. It also runs the shell command getprop
 * ro.build.version.emui. When that prints a non-empty first line, secondText is relabeled with the
 * huawei_market string.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogCommmentBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import me.jessyan.autosize.utils.AutoSizeUtils

class CommentDialog(context: Context):Dialog(context, R.style.dialog) {
    var binding : DialogCommmentBinding
    init {
        binding = DialogCommmentBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        if (NoteApplication.isLargeScreen()) {
            window!!.setLayout(
                AutoSizeUtils.dp2px(context, 272f),
                AutoSizeUtils.dp2px(context, 163f)
            )
        } else {
            window!!.setLayout(
                AutoSizeUtils.dp2px(context, 302f),
                AutoSizeUtils.dp2px(context, 173f)
            )
        }
        binding.thirdText.setOnClickListener(HadCommentListener(context,this))
        binding.firstText.setOnClickListener(MarketLinkListener(this,context))
        var bufferedReader : BufferedReader?=null
        var line: String? = null
        try {
            // Runs on the thread building the dialog and reads only the first output line; an
            // unset property gives an empty line or null, and both leave the default label.
            val process = Runtime.getRuntime()
                .exec("getprop " + "ro.build.version.emui")
            bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream),
                1024
            )
            line = bufferedReader.readLine()
            bufferedReader?.close()
        } catch (e: IOException) {
            // 读取失败时按非 EMUI 处理
            line = null
        } finally {
            try {
                // A second close is harmless here. On success the reader is already closed, and
                // this branch covers the case where readLine throws.
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(line)) {
            binding.secondText.text = context.getString(R.string.huawei_market)
        }
    }
}
