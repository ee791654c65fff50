/*
 * Restores a loaded NoteInfo into the note editor in a fixed order. It first rebuilds the styled
 * text from stored span records, then recreates the image, file, record and text boxes from their
 * JSON, then restores the graffiti paths, background colours and window setup.
 * EditHistory.replaying is set to true before any of this and back to false at the end, and the
 * loading dialog is dismissed even when the result is null. Span values and box beans come from
 * Gson, which is why numbers arrive as Double and nested objects as LinkedTreeMap.
 */
package app.listener

import android.text.SpannableStringBuilder
import androidx.lifecycle.Observer
import app.box.BoxView
import app.depend.EditHistory
import app.depend.RecordLayoutListener
import app.audio.AudioRecorder
import app.span.PageSpan
import app.span.ParagraphCheckSpan
import app.span.ParagraphDelSpan
import app.span.ParagraphIndentSpan
import app.span.ParagraphNumSpan
import app.span.ParagraphQuoteSpan
import app.span.ParagraphSplitSpan
import app.span.SpaceSpan
import app.work.ViewUtils
import com.milevio.norberen.R
import com.milevio.norberen.activity.NoteEditActivity
import com.milevio.norberen.bean.FileBox
import com.milevio.norberen.bean.ImageBoxBean
import com.milevio.norberen.bean.NoteInfo
import com.milevio.norberen.bean.RecordBeen
import com.milevio.norberen.bean.TextBox
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteBackgroundColorSpan
import com.milevio.norberen.span.NoteForegroundColorSpan
import com.milevio.norberen.span.NoteStrikethroughSpan
import com.milevio.norberen.span.NoteStyleSpan
import com.milevio.norberen.span.NoteURLSpan
import com.milevio.norberen.span.NoteUnderlineSpan
import com.milevio.norberen.widget.Expired.NoteFrameLayout2
import com.milevio.norberen.widget.Expired.NoteImageLayout
import com.milevio.norberen.widget.Expired.NoteTextBoxLayout
import com.milevio.norberen.widget.NoteFileBoxLayout
import com.milevio.norberen.widget.NoteRecordLayout
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import java.io.File

class NoteInfoChangeObserver(private val activity: NoteEditActivity) : Observer<NoteInfo?> {
    override fun onChanged(result: NoteInfo?) {
        // 加载内容期间设置重放标志
        EditHistory.replaying = true

        // 检查是否成功获取了数据
        if (result != null) {
            // 获取EditText实例以便操作
            val editText = activity.binding.editText
            // 使用Builder处理明文和Spans
            val builder = SpannableStringBuilder(result.noteText.ifEmpty { "\u200B" })

            // With empty note text the builder holds one zero-width space, so span records
            // covering 0..1 still fit. Each record's star and end index into that text, and its
            // flags are passed to setSpan as stored.
            result.spans.forEach { spanInfo ->
                val start = spanInfo.star
                val end = spanInfo.end
                val spanFlags = spanInfo.flags
                var span: Any? = null

                // A type that matches no branch, including "default", leaves span null, so the
                // record is skipped at setSpan.
                when (spanInfo.type) {
                    "size" -> {
                        // Gson yields untyped JSON numbers as Double, hence the cast and then
                        // toInt. A missing value here throws on the cast.
                        val size = (spanInfo.any as Double).toInt()
                        span = NoteAbsoluteSizeSpan(size)
                    }

                    "highlight" -> {
                        val color = (spanInfo.any as Double).toInt()
                        span = NoteBackgroundColorSpan(color)
                    }

                    "paragraph_check" -> {
                        val isChecked = spanInfo.any as Boolean
                        span = ParagraphCheckSpan(editText.context, isChecked)
                    }

                    "paragraph_del" -> {
                        span = ParagraphDelSpan()
                    }

                    "color" -> {
                        val color = (spanInfo.any as Double).toInt()
                        span = NoteForegroundColorSpan(color)
                    }

                    "paragraph_indent" -> {
                        span = ParagraphIndentSpan()
                    }

                    "paragraph_num" -> {
                        val number = (spanInfo.any as Double).toInt()
                        span = ParagraphNumSpan(number)
                    }

                    "page" -> {
                        // "page" is the only type that tolerates a missing value, falling back to
                        // a line height of 30.
                        val lineHeight = if (spanInfo.any != null) (spanInfo.any as Double).toInt() else 30

                        // The page span uses the edit text's width at the moment of restoring.
                        span = PageSpan(editText.width, lineHeight)
                    }

                    "paragraph_quote" -> {
                        span = ParagraphQuoteSpan()
                    }

                    "space" -> {
                        val height = (spanInfo.any as Double).toInt()
                        span = SpaceSpan(editText.width, height)
                    }

                    "paragraph_split" -> {
                        // The divider spans the content width between the paddings; for example, a
                        // width of 1080 with 40 padding on each side gives 1000.
                        val width = editText.width - editText.paddingRight - editText.paddingLeft
                        span =
                            ParagraphSplitSpan(width)
                    }

                    "strikethrough" -> {
                        span = NoteStrikethroughSpan()
                    }

                    "bold", "italic" -> {
                        // Bold and italic share one span class; the stored integer style tells
                        // them apart.
                        val style = (spanInfo.any as Double).toInt()
                        span = NoteStyleSpan(style)
                    }

                    "underline" -> {
                        span = NoteUnderlineSpan()
                    }

                    "super_url" -> {
                        // The URL record is a JSON object, so it arrives as a map with "url" and
                        // "content" keys.
                        val urlInfo = spanInfo.any as LinkedTreeMap<String, String>
                        val url = urlInfo["url"] as String
                        val content = urlInfo["content"] as String
                        // This end exists only inside this branch and is passed only to
                        // NoteURLSpan. The setSpan call below still uses spanInfo.end: with start
                        // 10 and content "abc", the span object gets 13 while the range uses the
                        // stored end.
                        val end = start + content.length
                        span = NoteURLSpan(
                            url,
                            content,
                            start,
                            end,
                            editText.getUrlClickListener()
                        )
                    }

                    "default" -> {
                    }
                }
                if (span != null) builder.setSpan(span, start, end, spanFlags)
            }
            // 重新设置文本，让Span生效
            editText.setText(builder)
            // Runs after setText so it applies to the freshly set builder content.
            editText.applyBaseSpan()

            // Each box entry pairs a type string with its own JSON text, which is parsed into the
            // bean class for that type. The resulting view is added without the second flag set.
            result.boxsInfo.forEach { boxinfo ->
                var view: BoxView? = null
                when (boxinfo.type) {
                    "image" -> {
                        val imageBoxBean: ImageBoxBean = Gson().fromJson(
                            boxinfo.boxinfo,
                            ImageBoxBean::class.java
                        )
                        view = NoteImageLayout(activity)
                        view.bindBox(imageBoxBean, activity.filePath)
                        view.setOnEditBoxUpdataListener(activity.boxUpdateListener)
                        view.setOnBoxRemoveListener(activity.boxRemoveListener)
                        view.setOnBoxTouchEvent(activity.boxTouchListener)
                        (view as NoteImageLayout).setOnBoxCopyCutListener(activity.boxCopyCutListener)
                    }

                    "file" -> {
                        val textBox: FileBox = Gson().fromJson(
                            boxinfo.boxinfo,
                            FileBox::class.java
                        )
                        view = NoteFileBoxLayout(activity)
                        view.fileBox = textBox
                        // The box's file lives inside the note's folder under the name stored in
                        // fp.
                        view.filePath = activity.filePath + File.separator + textBox.fp
                        view.boxBottom = textBox.bottom.toFloat()
                        view.boxTop = textBox.top.toFloat()
                        view.boxLeft = textBox.left.toFloat()
                        view.boxRight = textBox.right.toFloat()
                        view.requestLayout()
                        val f = File(view.filePath)
                        // Sizes use whole-number division: 3,500,000 bytes is 3417 KB, which is
                        // above 1024, so the label is "3MB". 500,000 bytes gives "488KB".
                        val size = f.length() / 1024
                        if (size > 1024)
                            view.binding.secondTextView.text = (size / 1024).toString() + "MB"
                        else
                            view.binding.secondTextView.text = size.toString() + "KB"
                        // split always returns at least one element, so this branch always runs.
                        // "report.pdf" gives type "pdf", and a name without a dot uses the whole
                        // name as its type.
                        val namesplit = f.name.split(".")
                        if (namesplit.isNotEmpty()) {
                            view.fileType = namesplit[namesplit.size - 1]
                            view.binding.thirdTextView.text = f.name
                            view.binding.firstTextView.text = view.fileType
                            view.binding.fourthTextView.text = view.fileType
                        }
                        // Clamping can move the box edges, so they are copied back into the bean
                        // and then used as the view's translation, keeping bean, layout and
                        // position in agreement.
                        view.clampToParent()
                        textBox.top = view.boxTop.toInt()
                        textBox.bottom = view.boxBottom.toInt()
                        textBox.left = view.boxLeft.toInt()
                        textBox.right = view.boxRight.toInt()
                        view.translationX = view.boxLeft
                        view.translationY = view.boxTop
                        view.setOnEditBoxUpdataListener(activity.boxUpdateListener)
                        view.setOnBoxRemoveListener(activity.boxRemoveListener)
                        view.setOnBoxTouchEvent(activity.boxTouchListener)
                    }

                    "record" -> {
                        val recordBeen: RecordBeen = Gson().fromJson(
                            boxinfo.boxinfo,
                            RecordBeen::class.java
                        )
                        view = NoteRecordLayout(activity)
                        view.bindRecord(recordBeen, activity.filePath, false)
                        view.setRecordStatus(false)
                        view.setOnEditBoxUpdataListener(activity.boxUpdateListener)
                        view.setOnBoxRemoveListener(activity.boxRemoveListener)
                        view.setOnBoxTouchEvent(activity.boxTouchListener)
                        view.setOnNoteRecordClickListener(activity.recordClickListener)
                        view.setExoPlayHelper(activity.exoPlayHelper)
                        view.setActionBtnResource(R.drawable.icon_play_record)
                        // The recorder singleton holds a single listener, so with several record
                        // boxes the last one restored keeps it.
                        AudioRecorder.getInstance().listener = RecordLayoutListener(view)
                    }

                    "text_box" -> {
                        val textBoxBean: TextBox = Gson().fromJson(
                            boxinfo.boxinfo,
                            TextBox::class.java
                        )
                        view = NoteTextBoxLayout(activity)
                        view.bindBox(textBoxBean, false)
                        view.setOnEditBoxUpdataListener(activity.boxUpdateListener)
                        view.setOnBoxRemoveListener(activity.boxRemoveListener)
                        view.setOnBoxTouchEvent(activity.boxTouchListener)
                        view.setOnBoxCopyCutListener(activity.boxCopyCutListener)
                    }
                }
                // A box type outside the four handled leaves view null, and the !! then throws
                // NullPointerException.
                activity.addBoxView(view!!, false)
            }

            // 处理涂鸦路径 (Paths)
            val noteFrameLayout: NoteFrameLayout2 = activity.binding.editFrame
            val paths: List<NotePath> = result.paths

            // The restored paths replace any already on the layer, and each one is initialised
            // before the redraw is posted.
            noteFrameLayout.graffitiPaths.clear()
            noteFrameLayout.graffitiPaths.addAll(paths)

            // 遍历恢复后的路径列表，为每条路径调用 init()
            for (path in noteFrameLayout.graffitiPaths) {
                path.init()
            }

            // 触发View重绘以显示更新后的笔迹
            noteFrameLayout.postInvalidate() // 刷新 noteFrameLayout (涂鸦层)
            // 设置画布背景颜色
            activity.binding.editFrame.setBackgroundColor(result.bgColor)
            // 设置根布局背景颜色
            activity.binding.rootLayout.setBackgroundColor(result.bgColor)
            // Runs after the text, boxes and paths are in place.
            ViewUtils.setupWithWindow(editText, activity.window)
            // Inside apply, name is noteConfig's, so the result's title is overwritten with the
            // config's name. This throws if noteConfig is null.
            activity.noteConfig!!.apply {
                result.noteTitle = name
            }
        }

        // 清理和 UI 状态更新

        // 取消重放标志
        EditHistory.replaying = false

        // 关闭加载对话框
        activity.dismissLoadingDialog()
    }
}
