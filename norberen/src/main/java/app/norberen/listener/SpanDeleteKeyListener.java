/*
 * Handles Backspace on a collapsed caret to strip paragraph styling rather than plain text. A
 * zero-width space before the caret is treated as a style marker: any check, number or delete
 * paragraph spans on it are recorded at the next edit sequence and removed, and the marker is
 * deleted only if none were found. A newline carrying a space span loses its last such span plus
 * up to three characters. In both cases the key is consumed.
 */
package app.norberen.listener;

import android.view.KeyEvent;
import android.view.View;

import editor.EditorSpan;
import spans.NoteSpaceSpan;
import spans.ParagraphCheckSpan;
import spans.ParagraphDelSpan;
import spans.ParagraphNumSpan;

import com.milevio.norberen.widget.Expired.NorbeRenEditText;


public final class SpanDeleteKeyListener implements View.OnKeyListener {
    public final NorbeRenEditText editText;

    public SpanDeleteKeyListener(NorbeRenEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        NorbeRenEditText self = editText;
        boolean handled = false;
        // 判断删除按键
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 获取删除按键的位置
            int startPos = self.getSelectionStart();
            // Equal ends mean no selection; deleting a selected range is left to the editor.
            int endPos = self.getSelectionEnd();
            // 判断是删除位置否有选中内容
            if (startPos == endPos) {
                // 前一个字符的下标
                int frontIndex = startPos - 1;
                // 判断前一个字符的是否有效范围内
                if (frontIndex >= 0) {
                    // 获取前一个字符，即该字符为待删除字符
                    char frontChar = self.getEditableText().charAt(frontIndex);
                    // 判断字符是否为零宽空格
                    boolean deleteChar = true;
                    if (frontChar == '\u200B') {
                        // 查找待删除字符上附带的样式Span
                        EditorSpan[] spans = self.getSpansInRange(frontIndex, endPos, EditorSpan.class);
                        // 循环查找当前待删除的样式类型
                        int length = spans.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) break;
                            EditorSpan editorSpan = spans[i];
                            // Only these three paragraph types stop the character deletion; other
                            // EditorSpan types on the marker stay attached.
                            if ((editorSpan instanceof ParagraphCheckSpan)
                                    || (editorSpan instanceof ParagraphNumSpan)
                                    || (editorSpan instanceof ParagraphDelSpan)
                            ) {
                                // 若判断当的特定样式，则不需要删除字符
                                deleteChar = false;
                                // Range and flags are read before removeSpan2, while the span is
                                // still attached, so the recorded change describes where it was.
                                int spanStart = self.spanStartOf(editorSpan);
                                int spanEnd = self.spanEndOf(editorSpan);
                                int spanFlags =self.getEditableText().getSpanFlags(editorSpan);
                                // Every recorded removal uses one past the editor's current
                                // sequence.
                                int sequence = self.getEditSequence() + 1;
                                // 记录样式移除操作
                                self.recordSpanChange("remove_span", editorSpan, spanStart, spanEnd, spanFlags, sequence);
                                // 去除字符上一个样式
                                self.removeSpan2(editorSpan);
                            }
                            i++;
                        }
                        // 需要删除字符的情况
                        if (deleteChar) {
                            // 向前多移除一个字符
                            int delStartSize = startPos - 2>=0?startPos - 2:0;
                            // 直接移除目标字符
                            self.getEditableText().delete(delStartSize, endPos);
                        }
                        // Set on the whole zero-width path, even when only spans were removed, so
                        // the editor does not also delete the marker.
                        handled = true;
                    }
                    // 是否是回车字符
                    if (frontChar == '\n') {
                        // 查找待删除回车字符上的显示样式
                        NoteSpaceSpan[] spaceSpans = self.getSpansInRange(frontIndex, endPos, NoteSpaceSpan.class);
                        // 判断当前回车字符上是否存在空格样式Span
                        if (true ^ (spaceSpans.length == 0)) {
                            // 获取最后一个空格样式Span
                            NoteSpaceSpan span = spaceSpans[spaceSpans.length - 1];
                            int spanStart = self.spanStartOf(span);
                            int spanEnd = self.spanEndOf(span);
                            int spanFlags =self.getEditableText().getSpanFlags(span);
                            int sequence = self.getEditSequence() + 1;
                            // 记录空格样式移除操作
                            self.recordSpanChange("remove_span", span, spanStart, spanEnd, spanFlags, sequence);
                            // 移除当前空格样式Span
                            self.removeSpan2(span);
                            // 向前共移除三个字符
                            int delStartSize = startPos - 3>=0?startPos - 3:0;
                            // 直接移除目标字符
                            self.getEditableText().delete(delStartSize, endPos);
                            // 最后需要拦截按键事件
                            handled = true;
                        }
                    }
                }

            }
        }
        // Only the zero-width space and newline paths consume the key; every other path returns
        // false, so the editor's own delete handling still runs.
        return handled;
    }
}
