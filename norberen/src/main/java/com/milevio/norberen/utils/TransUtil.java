/*
 * Converts a Note to and from an interchange archive: a content.txt JSON file plus the note's
 * image, record, attachment and thumbnail files in one zip. The export builds six JSON sections
 * with the transXToJson methods, writes content.txt into the sync cache directory, gathers the
 * resource files and zips them. The import unzips into its own folder, parses each section with
 * the matching transJsonToX method, copies resources into local cache folders, saves the note
 * through synNote and removes the folder. Both conversions run on the io scheduler and deliver
 * their single result on the main thread. Body text and text-box text share one segment format, in
 * which each segment carries the paragraph settings that took effect at the newline before it.
 */
package com.milevio.norberen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.been.FileBox;
import com.milevio.norberen.been.ImageBeen;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.NotePath;
import com.milevio.norberen.been.PathPoint;
import com.milevio.norberen.been.PenInfo;
import com.milevio.norberen.been.RecordBeen;
import com.milevio.norberen.been.TextBox;
import com.milevio.norberen.been.TextStyle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No fields are kept, so calls share nothing in memory; the export and import meet only in the
 * folder returned by CacheUtil.getSynCacheDir, which the export empties before use and in which
 * the import makes a subfolder named by id and time.
 */
public class TransUtil {

    /**
     * 将本地笔记数据转换为标准化的ZIP文件
     */
    public static Observable<File> localTransToStandard(final Context context, final String id, final Note data, final String title, final Bitmap bitmap) {
        // The body runs once per subscription on an io thread and pushes one File through onNext;
        // an exception thrown inside subscribe, such as a JSONException from a section builder or
        // an IOException from the writer, reaches the subscriber's onError instead.
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                //保存Bitmap
                String bitmapPath = CacheUtil.saveImgByBitmap(context, "icon_" + id + ".png", bitmap);

                //删除之前的文件夹
                File file = new File(CacheUtil.getSynCacheDir(context));
                // The sync folder is deleted and made again so content.txt and the new archive
                // start in an empty folder; the thumbnail path was taken before this, and it stays
                // in the list of files zipped below.
                CacheUtil.deleteDir(file);
                file.mkdirs();

                //建立空Json
                JSONObject json = new JSONObject();
                // json holds title, thumbnailImage and data; data_json holds the six sections,
                // each built from the same Note. thumbnailImage uses the same string given to
                // saveImgByBitmap, and the import looks the icon up by this name in the unzipped
                // folder.
                JSONObject data_json = new JSONObject();
                json.put("title", title);
                json.put("thumbnailImage", "icon_" + id + ".png");


                //主体文字
                data_json.put("TextData", transMainTextToJson(context, data));

                //笔记框
                data_json.put("TextBoxData", transTextBoxToJson(context, data));

                //图片
                data_json.put("ImageBoxData", transImgToJson(context, data));

                //语音
                data_json.put("RecordsData", transRecordToJson(context, data));

                //手写笔迹
                data_json.put("pathsData", transPathToJson(context, data));

                //附件
                data_json.put("annexData", transFileBoxToJson(context, data));

                json.put("data", data_json);

                //保存json文件
                File jsonFile = new File(CacheUtil.getSynCacheDir(context) + "/content.txt");
                if (jsonFile.exists()) {
                    // An older content.txt from a failed run is removed first, so only the JSON
                    // written below is zipped.
                    jsonFile.delete();
                }
                FileOutputStream fos = new FileOutputStream(jsonFile);
                // Written with the platform default charset, the same one the reader on the import
                // side uses.
                fos.write(json.toString().getBytes());
                fos.close();

                //将所有需要打包的文件放到集合List中
                List<File> files = new ArrayList<>();

                files.add(jsonFile);
                //录音
                for (RecordBeen record : data.getRecords()) {
                    // Record files are listed by full path with no name check, unlike the images
                    // below.
                    files.add(new File(record.getFilePath()));
                }
                //图片
                for (ImageBeen recordImg : data.getImgs()) {
                    // content.txt is always added first, so the list is never empty and the inner
                    // loop runs at least once. An image is added only after every file already
                    // listed, including records and earlier images, has been checked for the same
                    // name.
                    for (int i = 0; i < files.size(); i++) {
                        File file1 = files.get(i);
                        if (file1.getName().equals(recordImg.getFileName())) {
                            break;
                        } else {
                            // Only when the last listed file has also failed to match is the image
                            // added; the list has then grown by one, so the break stops the loop
                            // from reaching the new entry.
                            if (i == files.size() - 1) {
                                files.add(new File(recordImg.getFilePath()));
                                break;
                            }
                        }
                    }
                }
                //附件
                for (FileBox fileBox : data.getFileBoxes()) {
                    // Attachments are listed by fileBox.fp with no name check, and the thumbnail
                    // file is added last.
                    files.add(new File(fileBox.fp));
                }
                //icon
                files.add(new File(bitmapPath));

                //将所有资源打包为ZIP
                File result = ZipUtil.compressToGoogleDrive(files, CacheUtil.getSynCacheDir(context) + "/" + title);
                // The archive goes into the sync folder under the note title, and the File
                // returned by ZipUtil is emitted as the only item.
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 将标准化的ZIP文件转化为本地笔记数据
     */
    public static Observable<Note> standardTransToLocal(final Context context, final InputStream
            zipFileInputStream, final String id) {
        // As in the export, parsing and copying run on an io thread and the saved Note is
        // delivered on the main thread; a parse error goes to onError.
        return Observable.create(new ObservableOnSubscribe<Note>() {
            @Override
            public void subscribe(ObservableEmitter<Note> e) throws Exception {

                //ZIP文件临时存储路径
                String zipFilePath = CacheUtil.getSynCacheDir(context) + "/" + id + "_" + System.currentTimeMillis() + "/";
                // The folder name joins id and the current time and ends with a slash, so the
                // plain string joins below, such as zipFilePath plus content.txt, form valid
                // paths; deleting first clears any folder with that name.
                File file1 = new File(zipFilePath);
                CacheUtil.deleteDir(file1);
                file1.mkdirs();
                //解压文件到指定目录
                ZipUtil.decompress(zipFileInputStream, zipFilePath);
                // content.txt is the fixed name the export uses for the JSON file.
                File jsonFile = new File(zipFilePath + "content.txt");

                //读取json
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(jsonFile)));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line breaks. JSONObject.toString escapes newlines inside strings,
                // so files written by the exporter rejoin without loss.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();

                //解析json
                JSONObject json = new JSONObject(sb.toString());
                // A fresh Note is filled section by section; the sections come back as separate
                // lists and are set on it one after another.
                Note note = new Note();
                // Every section except annexData is required: getJSONObject throws JSONException
                // when its key is missing, and the whole import then fails.
                JSONObject data_json = json.getJSONObject("data");

                //--------------------------数据解析--------------------------

                //主体文字
                Note noteTmp = transJsonToMainText(context, data_json.getJSONObject("TextData"));
                // Only text and styles are taken from the temporary Note that transJsonToMainText
                // fills.
                note.setText(noteTmp.getText());
                note.setStyles(noteTmp.getStyles());

                //图片
                note.setImgs(transJsonToImg(context, data_json.getJSONObject("ImageBoxData")));


                //笔记框
                note.setTextBoxes(transJsonToTextBox(context, data_json.getJSONObject("TextBoxData")));


                //语音
                note.setRecords(transJsonToRecord(context, data_json.getJSONObject("RecordsData")));

                //手写笔迹
                note.setPaths(transJsonToPath(context, data_json.getJSONObject("pathsData")));

                //附件
                if (data_json.has("annexData")) {
                    // Archives without annexData get an empty list, so the attachment copy loop
                    // below still has a list to walk.
                    note.setFileBoxes(transJsonToFileBox(context, data_json.getJSONObject("annexData")));
                }else{
                    note.setFileBoxes(new ArrayList<FileBox>());
                }

                //------------------复制资源文件到本地缓存目录------------------
                for (ImageBeen img : note.getImgs()) {
                    // Each source is the unzipped folder plus the item's file name, and the target
                    // is the path built from resourceUrl during parsing; resolveResourcePath has
                    // already kept that target inside the local cache folder.
                    CacheUtil.copyFile(context, zipFilePath + img.getFileName(), img.getFilePath());
                }
                for (RecordBeen record : note.getRecords()) {
                    CacheUtil.copyFile(context, zipFilePath + record.getFileName(), record.getFilePath());
                }
                for (FileBox fileBox : note.getFileBoxes()) {
                    CacheUtil.copyFile(context, zipFilePath + fileBox.getFileName(), fileBox.fp);
                }


                //将数据保存至本地数据库
                NoteApplication.getDataBaseUtil().
                        synNote(-1, 0, System.currentTimeMillis(),
                                json.getString("title"), note, resolveResourcePath(file1.getPath(), json.getString("thumbnailImage")));

                //删除解压目录
                CacheUtil.deleteDir(file1);

                // The note is emitted only after synNote has stored it; the thumbnail path passed
                // there is built with resolveResourcePath against the unzipped folder, so a
                // thumbnailImage that leads outside that folder throws JSONException before
                // anything is stored.
                e.onNext(note);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

//--------------------------笔记主体部分--------------------------


    /**
     * 本地笔记主体部分转化为JSONOBJECT
     */
    public static JSONObject transMainTextToJson(Context context, Note data) throws JSONException {
        // Cuts the text into segments of equal style, each ending at a newline or a style change,
        // and writes one attribute per segment. Trace: text "ab\nc", all one style, and the
        // newline's partStyle is 0. At pos 2 "ab\n" is written as 0 to 3 with orderType 0, and the
        // newline then sets orderType to 1. At pos 3, the last character, "c" is written as 3 to 4
        // with orderType 1. An empty text writes no attributes, and styles must hold one entry for
        // each character.
        JSONObject text = new JSONObject();
        text.put("type", 0);
        text.put("fileId", 0);
        text.put("text", data.getText().toString());
        JSONArray attributes = new JSONArray();
        //截取分段
        TextStyle style_pre = null;
        TextStyle style_now;
        int pre = 0;
        int pos = 0;
        int baseX = 0;
        int isCheck = 0;
        int orderType = 0;
        while (pos < data.getText().length()) {
            String c = data.getText().substring(pos, pos + 1);
            style_now = data.getStyles().get(pos);
            if (pos == 0) {
                style_pre = style_now;
            }
            // A segment closes at a newline (kept in the segment), at a style change (not kept),
            // or at the last character (kept).
            if (c.equals("\n") || !(style_pre.equalsTextStyle(style_now)) || pos == data.getText().length() - 1) {

                //新的分段起始
                int end = (c.equals("\n") || pos == data.getText().length() - 1 && style_pre.equalsTextStyle(style_now)) ? pos + 1 : pos;
                // end was chosen just above; && binds tighter than ||, so end is pos plus 1 for a
                // newline, or for the last character when its style matches the open segment, and
                // pos in every other case.
                JSONObject attribute = new JSONObject();
                attribute.put("rangeStr", data.getText().substring(pre, end));
                // start and end are written for the reader of the format, but the import rebuilds
                // positions only from rangeStr lengths.
                attribute.put("start", pre);
                attribute.put("end", end);

                attribute.put("fontColor", toHexEncoding(style_pre.color));
                // fontName is a fixed value here and is not read back on import.
                attribute.put("fontName", "PingFangSC-Regular");
                // Sizes are stored in sp and turned back into px with sp2px on import.
                attribute.put("fontSize", DimeUtil.px2sp(context, style_pre.size));
                attribute.put("isBold", style_pre.isBold ? 1 : 0);
                attribute.put("isItalic", style_pre.isItalic ? 1 : 0);
                attribute.put("hasUnderLine", style_pre.isUnderLine ? 1 : 0);
                attribute.put("hasCrossLine", style_pre.isStrike ? 1 : 0);

                if (style_pre.isHighLight) {
                    // Every highlight exports with this fixed colour. The import only checks
                    // whether highlightColor is present.
                    attribute.put("highlightColor", "efec8f");
                    attribute.put("highlightColorIndex", 1);
                    attribute.put("highlightStr", data.getText().substring(pre, end));
                }

                JSONObject paragraphStyle = new JSONObject();
                // alignment, lineSpacing, paragraphSpacing and tailIndent are always 0 and are not
                // read on import.
                paragraphStyle.put("alignment", 0);
                paragraphStyle.put("lineSpacing", 0);
                paragraphStyle.put("paragraphSpacing", 0);
                // baseX is written to both indents, but the import reads only firstLineHeadIndent.
                paragraphStyle.put("firstLineHeadIndent", baseX);
                paragraphStyle.put("headIndent", baseX);
                paragraphStyle.put("tailIndent", 0);
                attribute.put("paragraphStyle", paragraphStyle);

                // An empty url is not written. The import sets url to null when isLink is absent.
                if (style_pre.url != null && !style_pre.url.equals("")) {
                    // The link target itself is stored under the key isLink, and the import copies
                    // this string back into url.
                    attribute.put("isLink", style_pre.url);
                }
                attribute.put("orderType", orderType);
                attribute.put("isTodo", isCheck);
                attributes.put(attribute);

                // After a newline, the next segment starts just past it with that character's
                // style. If the newline is the last character, the loop ends anyway.
                if (c.equals("\n")) {
                    if (pos + 1 < data.getText().length()) {
                        style_pre = data.getStyles().get(pos + 1);
                        pre = pos + 1;
                    }
                } else {
                    // On a style change, the new segment starts at the current character, which
                    // was not included in the segment just written.
                    style_pre = style_now;
                    pre = pos;
                    // Trace "ab" where b has a new style: at pos 1 the style differs, so "a" is
                    // written with end 1. With end equal to pos on the last character, continue
                    // skips pos++, and the next pass at pos 1 finds equal styles and writes "b" as
                    // 1 to 2.
                    if (pos == data.getText().length() - 1 && end == pos) {
                        continue;
                    }
                }
            }
            // orderType, isCheck and baseX are updated after the segment ending in this newline
            // has been emitted. They therefore describe the paragraph that follows the newline,
            // and the first paragraph always exports 0 for all three.
            if (c.equals("\n")) {
                //本地段落样式 -> orderType
                switch (style_now.partStyle) {
                    // partStyle values -1 to 4 map to orderType 0, 1, 3, 2, 4 and 5; any other
                    // value leaves orderType as it was for the previous paragraph.
                    case -1:
                        orderType = 0;
                        break;
                    case 0:
                        orderType = 1;
                        break;
                    case 1:
                        orderType = 3;
                        break;
                    case 2:
                        orderType = 2;
                        break;
                    case 3:
                        orderType = 4;
                        break;
                    case 4:
                        orderType = 5;
                        break;
                }
                // isCheck and baseX come from the newline's own style, which holds the settings
                // for the paragraph that follows it.
                isCheck = style_now.isCheck ? 1 : 0;
                baseX = style_now.baseX;
            }
            pos++;
        }
        text.put("attributes", attributes);
        return text;
    }


    /**
     * 将JSONOBJECT笔记主体部分转化为本地笔记
     */
    public static Note transJsonToMainText(final Context context, JSONObject TextData) throws JSONException {
        // Appends the rangeStr of each attribute in order and adds one style per character. Once
        // per attribute, before its text is added, the scan below writes that attribute's
        // paragraph settings onto the closest earlier newline. For example, after "ab\n" has been
        // added, an attribute "c" with orderType 1 sets partStyle 0 on that newline. An attribute
        // with an empty rangeStr adds no text or styles and runs no scan.
        JSONArray attributes = TextData.getJSONArray("attributes");
        Note note = new Note();
        TextStyle style;
        for (int i = 0; i < attributes.length(); i++) {
            //段
            JSONObject attribute = attributes.getJSONObject(i);

            JSONObject paragraphStyle = attribute.getJSONObject("paragraphStyle");

            String text = attribute.getString("rangeStr");
            // The length is in UTF-16 units, the same unit the exporter used for start and end.
            int rangeLength = attribute.getString("rangeStr").length();
            style = new TextStyle();
            style.size = DimeUtil.sp2px(context, attribute.getInt("fontSize"));
            // Color.parseColor throws IllegalArgumentException, not JSONException, when fontColor
            // is not valid hex.
            style.color = Color.parseColor("#" + attribute.getString("fontColor"));

            style.isBold = attribute.getInt("isBold") == 1;
            style.isItalic = attribute.getInt("isItalic") == 1;
            style.isUnderLine = attribute.getInt("hasUnderLine") == 1;
            style.isStrike = attribute.getInt("hasCrossLine") == 1;

            // Only the key's presence counts; the stored colour is ignored and the segment is
            // simply marked as highlighted.
            style.isHighLight = attribute.has("highlightColor");

            style.baseX = paragraphStyle.getInt("firstLineHeadIndent");

            //orderType -> 本地段落样式
            switch (attribute.getInt("orderType")) {
                case 0:
                    style.partStyle = -1;
                    break;
                case 1:
                    style.partStyle = 0;
                    break;
                case 2:
                    style.partStyle = 2;
                    break;
                case 3:
                    style.partStyle = 1;
                    break;
                case 4:
                    style.partStyle = 3;
                    break;
                case 5:
                    style.partStyle = 4;
                    break;
            }
            style.isCheck = attribute.getInt("isTodo") == 1;

            style.url = attribute.has("isLink") ? attribute.getString("isLink") : null;

            // Each character gets its own copy of the segment style with partStyle -1 and baseX 0.
            // Paragraph settings live only on the newline that starts a paragraph, the same rule
            // the exporter reads them by.
            for (int j = 0; j < rangeLength; j++) {
                TextStyle textStyle = style.newTextStyle();
                textStyle.partStyle = -1;
                textStyle.baseX = 0;
                //处理换段符号问题
                if (j == rangeLength - 1) {
                    // k starts at the current text length, so only newlines from earlier
                    // attributes are seen; the scan stops at the first one found going backward.
                    for (int k = note.getText().length(); k > 0; k--) {
                        String c = note.getText().substring(k - 1, k);
                        if (c.equals("\n")) {
                            note.getStyles().get(k - 1).baseX = style.baseX;
                            note.getStyles().get(k - 1).partStyle = style.partStyle;
                            // The checked state is copied only for partStyle 0, the value that
                            // exports as orderType 1.
                            if (style.partStyle == 0) {
                                note.getStyles().get(k - 1).isCheck = style.isCheck;
                            }
                            break;
                        } else {
                            // If no earlier newline exists, a newline carrying this paragraph's
                            // style is inserted at index 0, with a style at index 0 as well, so
                            // text and styles stay the same length.
                            if (k == 1 && !c.equals("\n")) {
                                note.getText().insert(0, "\n");
                                note.getStyles().add(0, style.newTextStyle());
                                note.getStyles().get(0).partStyle = style.partStyle;
                                note.getStyles().get(0).baseX = style.baseX;
                                if (style.partStyle == 0) {
                                    note.getStyles().get(0).isCheck = style.isCheck;
                                }
                            }
                        }
                    }
                }
                // The character's style is appended after any insertion at index 0, so it always
                // lands at the end of the list.
                note.getStyles().add(textStyle);
            }
            // The text is appended only after all its styles are added, which keeps the scan above
            // from seeing the attribute's own newline.
            note.getText().append(text);
        }
        //去掉开头多余的换行符
        note.getText().delete(0, 1);
        // Text and styles both drop index 0, so they stay the same length after the leading
        // newline is removed.
        note.getStyles().remove(0);
        return note;
    }

//-------------------笔记框部分------------------------

    /**
     * 本地笔记-->笔记框转化为JSONOBJECT
     */
    public static JSONObject transTextBoxToJson(Context context, Note data) throws JSONException {
        // Text boxes use section type 2; each box carries its own attribute array in the same
        // segment format as the body text.
        JSONObject textBoxs = new JSONObject();
        textBoxs.put("type", 2);
        textBoxs.put("fileId", 0);

        JSONArray textBoxArray = new JSONArray();
        for (TextBox textBox : data.getTextBoxes()) {
            JSONObject textBoxJSON = new JSONObject();

            textBoxJSON.put("text", textBox.getText().toString());

            JSONObject rect = new JSONObject();
            rect.put("x", textBox.getLeft());
            rect.put("y", textBox.getTop());
            // Width and height come from right minus left and bottom minus top. The import
            // rebuilds right and bottom as x plus width and y plus height.
            rect.put("width", textBox.getRight() - textBox.getLeft());
            rect.put("height", textBox.getBottom() - textBox.getTop());
            textBoxJSON.put("rect", rect);

            // isSurround is written as a JSON boolean, and the import reads it back with
            // getBoolean.
            textBoxJSON.put("isUseExclusionPath", textBox.isSurround);

            // The box's text is cut into segments by the same rules as the body text, with a
            // smaller mapping of paragraph styles.
            textBoxJSON.put("attributes", transTextBoxMainTextToJson(context, textBox));
            textBoxArray.put(textBoxJSON);
        }
        textBoxs.put("textBoxs", textBoxArray);

        return textBoxs;
    }


    /**
     * 本地笔记--》笔记框里面的文字转化为JSONARRAY
     */
    public static JSONArray transTextBoxMainTextToJson(Context context, TextBox data) throws JSONException {
        // Same segmenting as transMainTextToJson, but it returns only the attribute array, with no
        // type or fileId wrapper.
        JSONArray attributes = new JSONArray();
        //截取分段
        TextStyle style_pre = null;
        TextStyle style_now;
        int pre = 0;
        int pos = 0;
        int baseX = 0;
        int isCheck = 0;
        int orderType = 0;
        while (pos < data.getText().length()) {
            String c = data.getText().substring(pos, pos + 1);
            style_now = data.getStyles().get(pos);
            if (pos == 0) {
                style_pre = style_now;
            }
            if (c.equals("\n") || !(style_pre.equalsTextStyle(style_now)) || pos == data.getText().length() - 1) {
                //新的分段起始
                int end = (c.equals("\n") || pos == data.getText().length() - 1 && style_pre.equalsTextStyle(style_now)) ? pos + 1 : pos;
                JSONObject attribute = new JSONObject();
                attribute.put("rangeStr", data.getText().substring(pre, end));
                attribute.put("start", pre);
                attribute.put("end", end);

                attribute.put("fontColor", toHexEncoding(style_pre.color));
                attribute.put("fontName", "PingFangSC-Regular");
                attribute.put("fontSize", DimeUtil.px2sp(context, style_pre.size));
                attribute.put("isBold", style_pre.isBold ? 1 : 0);
                attribute.put("isItalic", style_pre.isItalic ? 1 : 0);
                attribute.put("hasUnderLine", style_pre.isUnderLine ? 1 : 0);
                attribute.put("hasCrossLine", style_pre.isStrike ? 1 : 0);

                if (style_pre.isHighLight) {
                    attribute.put("highlightColor", "efec8f");
                    attribute.put("highlightColorIndex", 1);
                    attribute.put("highlightStr", data.getText().substring(pre, end));
                }

                JSONObject paragraphStyle = new JSONObject();
                paragraphStyle.put("alignment", 0);
                paragraphStyle.put("lineSpacing", 0);
                paragraphStyle.put("paragraphSpacing", 0);
                paragraphStyle.put("firstLineHeadIndent", baseX);
                paragraphStyle.put("headIndent", baseX);
                paragraphStyle.put("tailIndent", 0);
                attribute.put("paragraphStyle", paragraphStyle);

                if (style_pre.url != null && !style_pre.url.equals("")) {
                    attribute.put("isLink", style_pre.url);
                }
                attribute.put("orderType", orderType);
                attribute.put("isTodo", isCheck);
                attributes.put(attribute);

                if (c.equals("\n")) {
                    if (pos + 1 < data.getText().length()) {
                        style_pre = data.getStyles().get(pos + 1);
                        pre = pos + 1;
                    }
                } else {
                    style_pre = style_now;
                    pre = pos;
                    if (pos == data.getText().length() - 1 && end == pos) {
                        continue;
                    }
                }
            }
            if (c.equals("\n")) {
                //本地段落样式 -> orderType
                switch (style_now.partStyle) {
                    case -1:
                        orderType = 0;
                        break;
                    case 0:
                        orderType = 1;
                        break;
                    case 1:
                        orderType = 3;
                        break;
                    case 2:
                        orderType = 2;
                        break;
                }
                isCheck = style_now.isCheck ? 1 : 0;
                baseX = style_now.baseX;
            }
            pos++;
        }
        return attributes;
    }


    /**
     * 标准化笔记-->笔记框JSONOBJECT转化为笔记框
     */
    public static List<TextBox> transJsonToTextBox(Context context, JSONObject TextBoxData) throws JSONException {
        // Each entry in textBoxs is turned into a TextBox from its attributes, and its bounds come
        // from rect; a missing textBoxs, rect or isUseExclusionPath key throws JSONException.
        List<TextBox> textBoxes = new ArrayList<>();
        JSONArray textBoxsArray = TextBoxData.getJSONArray("textBoxs");

        for (int textBoxIndex = 0; textBoxIndex < textBoxsArray.length(); textBoxIndex++) {
            JSONObject textBox = textBoxsArray.getJSONObject(textBoxIndex);
            TextBox textBoxNew = transJsonToTextBoxMainText(context, textBox);

            JSONObject rect = textBox.getJSONObject("rect");

            textBoxNew.setLeft(rect.getInt("x"));
            textBoxNew.setTop(rect.getInt("y"));
            // right and bottom come from x plus width and y plus height, the reverse of the
            // export, so a box at x 10 with width 40 gets right 50.
            textBoxNew.setRight(rect.getInt("x") + rect.getInt("width"));
            textBoxNew.setBottom(rect.getInt("y") + rect.getInt("height"));

            textBoxNew.isSurround = textBox.getBoolean("isUseExclusionPath");

            textBoxes.add(textBoxNew);
        }
        return textBoxes;
    }


    /**
     * 标准化笔记--> 每个笔记框JSONOBJECT转化为本地笔记框
     */
    public static TextBox transJsonToTextBoxMainText(final Context context, JSONObject TextData) throws JSONException {
        // Same rebuild as transJsonToMainText, with the newline scan and the final removal of
        // index 0, but it fills a new TextBox instead of a Note.
        JSONArray attributes = TextData.getJSONArray("attributes");
        TextBox note = new TextBox();
        TextStyle style;
        for (int i = 0; i < attributes.length(); i++) {
            //段
            JSONObject attribute = attributes.getJSONObject(i);

            JSONObject paragraphStyle = attribute.getJSONObject("paragraphStyle");

            String text = attribute.getString("rangeStr");
            int rangeLength = attribute.getString("rangeStr").length();
            style = new TextStyle();
            style.size = DimeUtil.sp2px(context, attribute.getInt("fontSize"));
            style.color = Color.parseColor("#" + attribute.getString("fontColor"));

            style.isBold = attribute.getInt("isBold") == 1;
            style.isItalic = attribute.getInt("isItalic") == 1;
            style.isUnderLine = attribute.getInt("hasUnderLine") == 1;
            style.isStrike = attribute.getInt("hasCrossLine") == 1;

            style.isHighLight = attribute.has("highlightColor");

            style.baseX = paragraphStyle.getInt("firstLineHeadIndent");

            //orderType -> 本地段落样式
            switch (attribute.getInt("orderType")) {
                case 0:
                    style.partStyle = -1;
                    break;
                case 1:
                    style.partStyle = 0;
                    break;
                case 2:
                    style.partStyle = 2;
                    break;
                case 3:
                    style.partStyle = 1;
                    break;
            }
            style.isCheck = attribute.getInt("isTodo") == 1;

            style.url = attribute.has("isLink") ? attribute.getString("isLink") : null;

            for (int j = 0; j < rangeLength; j++) {
                TextStyle textStyle = style.newTextStyle();
                textStyle.partStyle = -1;
                textStyle.baseX = 0;
                //处理换段符号问题
                if (j == rangeLength - 1) {
                    for (int k = note.getText().length(); k > 0; k--) {
                        String c = note.getText().substring(k - 1, k);
                        if (c.equals("\n")) {
                            note.getStyles().get(k - 1).baseX = style.baseX;
                            note.getStyles().get(k - 1).partStyle = style.partStyle;
                            if (style.partStyle == 0) {
                                note.getStyles().get(k - 1).isCheck = style.isCheck;
                            }
                            break;
                        } else {
                            if (k == 1 && !c.equals("\n")) {
                                note.getText().insert(0, "\n");
                                note.getStyles().add(0, style.newTextStyle());
                                note.getStyles().get(0).partStyle = style.partStyle;
                                note.getStyles().get(0).baseX = style.baseX;
                                if (style.partStyle == 0) {
                                    note.getStyles().get(0).isCheck = style.isCheck;
                                }
                            }
                        }
                    }
                }
                note.getStyles().add(textStyle);
            }
            note.getText().append(text);
        }
        //去掉开头多余的换行符
        note.getText().delete(0, 1);
        note.getStyles().remove(0);
        return note;
    }

//-------------------图片部分------------------------


    /**
     * 本地笔记-->笔记图片转化为JSONOBJECT
     */
    public static JSONObject transImgToJson(Context context, Note data) throws JSONException {
        // Images use section type 1; each entry keeps the file name, description, wrap flag and
        // bounds, and the image files themselves travel in the zip.
        JSONObject imgs = new JSONObject();
        imgs.put("type", 1);
        imgs.put("fileId", 0);
        JSONArray images = new JSONArray();
        for (ImageBeen img : data.getImgs()) {
            JSONObject result = new JSONObject();
            // The parent directory and its slash are stripped, leaving just the file name:
            // "/x/img/a.png" becomes "a.png".
            String url = img.getFilePath().replace(new File(img.getFilePath()).getParentFile().getAbsolutePath() + "/", "");
            result.put("resourceUrl", url);
            // A missing or empty description is written as a single space, and the import keeps
            // that space as the description.
            result.put("txt", img.desc == null || img.desc.equals("") ? " " : img.desc);
            // isSurround becomes isUseExclusionPath, read back with getBoolean on import.
            result.put("isUseExclusionPath", img.isSurround);
            JSONObject imgRect = new JSONObject();
            imgRect.put("x", img.getLeft());
            imgRect.put("y", img.getTop());
            imgRect.put("width", img.getRight() - img.getLeft());
            imgRect.put("height", img.getBottom() - img.getTop());

            result.put("rect", imgRect);
            images.put(result);
        }
        imgs.put("images", images);
        return imgs;
    }

    /**
     * 标准化笔记--》图片JSONOBJECT转换为本地笔记图片
     */
    public static List<ImageBeen> transJsonToImg(final Context context, JSONObject imgs) throws JSONException {
        // Rebuilds each image with its file path inside the local note-image cache folder; bounds
        // use the same x plus width rule as text boxes.
        List<ImageBeen> imgBeens = new ArrayList<>();
        JSONArray imagesArray = imgs.getJSONArray("images");

        for (int Index = 0; Index < imagesArray.length(); Index++) {
            JSONObject imgJSON = imagesArray.getJSONObject(Index);
            ImageBeen imgNew = new ImageBeen();

            imgNew.isSurround = imgJSON.getBoolean("isUseExclusionPath");
            imgNew.desc = imgJSON.getString("txt");

            // A resourceUrl that leads outside the image cache folder, such as "../x.png", makes
            // resolveResourcePath throw JSONException, which ends the import.
            imgNew.filePath = resolveResourcePath(CacheUtil.getCacheNoteImg(context), imgJSON.getString("resourceUrl"));


            JSONObject rect = imgJSON.getJSONObject("rect");

            imgNew.left = rect.getInt("x");
            imgNew.top = rect.getInt("y");
            imgNew.right = rect.getInt("x") + rect.getInt("width");
            imgNew.bottom = rect.getInt("y") + rect.getInt("height");


            imgBeens.add(imgNew);
        }
        return imgBeens;
    }

//------------------------附件部分-----------------------


    /**
     * 本地笔记-->附件转Json
     */
    public static JSONObject transFileBoxToJson(Context context, Note data) throws JSONException {
        //附件部分
        JSONObject annexData = new JSONObject();
        // Attachments use section type 5; fn is written as nativeFileName and fp is cut down to
        // its file name.
        annexData.put("type", 5);
        annexData.put("fileId", 0);
        JSONArray annexes = new JSONArray();

        for (FileBox fileBox : data.getFileBoxes()) {
            JSONObject attribute = new JSONObject();
            String url = fileBox.fp.replace(new File(fileBox.fp).getParentFile().getAbsolutePath() + "/", "");

            attribute.put("resourceUrl", url);
            attribute.put("nativeFileName", fileBox.fn);
            // top is written as the field value; the import passes it to setTop together with a
            // Context.
            attribute.put("top", fileBox.top);
            annexes.put(attribute);
        }
        annexData.put("annexes", annexes);
        return annexData;
    }


    /**
     * 标准化笔记-->附件JSONOBJECT转化为附件
     */
    public static List<FileBox> transJsonToFileBox(Context context, JSONObject annexes) throws JSONException {
        // annexes is required inside annexData; each fp is placed inside the attachment cache
        // folder by resolveResourcePath.
        List<FileBox> fileBoxes = new ArrayList<>();
        JSONArray annexes_array = annexes.getJSONArray("annexes");
        for (int i = 0; i < annexes_array.length(); i++) {
            JSONObject annex = annexes_array.getJSONObject(i);
            FileBox fileBox = new FileBox();
            fileBox.fn = annex.getString("nativeFileName");
            fileBox.fp = resolveResourcePath(CacheUtil.getAnnexCacheDir(context), annex.getString("resourceUrl"));
            fileBox.setTop(context, annex.getInt("top"));
            fileBoxes.add(fileBox);
        }
        return fileBoxes;
    }


//------------------------语音部分-------------------------------

    /**
     * 本地笔记-->语音Json数据
     */
    public static JSONObject transRecordToJson(Context context, Note data) throws JSONException {
        JSONObject records = new JSONObject();
        // Records use section type 3; each entry stores the file name, the values from
        // getRecordTime and getCreateTime, and the left and top position.
        records.put("type", 3);
        records.put("fileId", 0);

        JSONArray recordsArray = new JSONArray();
        for (int i = 0; i < data.getRecords().size(); i++) {
            RecordBeen recordBeen = data.getRecords().get(i);
            JSONObject attribute = new JSONObject();
            String url = recordBeen.getFilePath().replace(new File(recordBeen.getFilePath()).getParentFile().getAbsolutePath() + "/", "");
            attribute.put("resourceUrl", url);
            attribute.put("timeCount", recordBeen.getRecordTime());
            attribute.put("createDate", recordBeen.getCreateTime());
            // The nickname is numbered from 1 by list position and is not read back on import.
            attribute.put("recordNickname", "录音" + (i + 1));
            attribute.put("x", recordBeen.left);
            attribute.put("y", recordBeen.top);
            recordsArray.put(attribute);
        }
        records.put("records", recordsArray);

        return records;
    }

    /**
     * 标准化笔记-->语音Json数据转化成本地数据
     */
    public static List<RecordBeen> transJsonToRecord(Context context, JSONObject RecordsData) throws JSONException {
        // Rebuilds records with file paths inside the audio cache folder; timeCount and createDate
        // must be present and are read as longs.
        List<RecordBeen> recordBeens = new ArrayList<>();
        JSONArray records = RecordsData.getJSONArray("records");
        for (int i = 0; i < records.length(); i++) {
            JSONObject jsonObject = records.getJSONObject(i);
            RecordBeen recordBeen = new RecordBeen();
            recordBeen.setFilePath(resolveResourcePath(CacheUtil.getAudioPath(context), jsonObject.getString("resourceUrl")));
            recordBeen.setRecordTime(jsonObject.getLong("timeCount"));
            recordBeen.setCreateTime(jsonObject.getLong("createDate"));
            // x and y are optional and default to 0.
            recordBeen.left = jsonObject.has("x") ? jsonObject.getInt("x") : 0;
            recordBeen.top = jsonObject.has("y") ? jsonObject.getInt("y") : 0;
            recordBeens.add(recordBeen);
        }
        return recordBeens;
    }


//--------------------------------笔迹部分---------------------------------

/**
 * 本地笔记-->手绘笔迹
 */
    public static JSONObject transPathToJson(Context context, Note data) throws JSONException {
        // Each path writes m as pathType, c as six hex digits, a as a fraction, a width level and
        // its points; section type 4 and fileId 100 are set after the loop, which makes no
        // difference in a JSON object.
        JSONObject paths = new JSONObject();
        JSONArray pathsArray = new JSONArray();


        for (NotePath notePath : data.getPaths()) {
            JSONObject path = new JSONObject();
            path.put("pathType", notePath.getPenInfo().m);
            path.put("lineColor",toHexEncoding(notePath.getPenInfo().c));
            // Alpha 0–255 is stored as a fraction from 0.0 to 1.0. The import multiplies by 255
            // and truncates toward zero.
            path.put("alpha", notePath.getPenInfo().a / 255.0);
            //本地笔宽 -> lineWidth等级
            int width = 0;
            // Several local widths share a level: both 5 and 27 become 1. Any width not listed
            // exports as level 0.
            switch (notePath.penInfo.s) {
                case 3:
                    width = 0;
                    break;
                case 5:
                    width = 1;
                    break;
                case 7:
                    width = 2;
                    break;
                case 10:
                    width = 3;
                    break;
                case 12:
                    width = 4;
                    break;
                case 27:
                    width = 1;
                    break;
                case 39:
                    width = 2;
                    break;
                case 51:
                    width = 3;
                    break;
                case 63:
                    width = 4;
                    break;
                case 72:
                case 14:
                    width = 5;
                    break;
            }
            path.put("lineWidth", width);

            JSONArray points = new JSONArray();
            // Only x1/y1 are exported. The import rebuilds x2/y2 as midpoints to the next point.
            for (PathPoint pathPoint : notePath.points) {
                JSONObject point = new JSONObject();
                point.put("x", pathPoint.x1);
                point.put("y", pathPoint.y1);
                points.put(point);
            }
            path.put("pathPoints", points);
            pathsArray.put(path);
        }
        paths.put("type", 4);
        paths.put("fileId", 100);
        paths.put("paths", pathsArray);
        return paths;
    }

    /**
     * 标准化笔记-->手绘笔迹
     */
    public static List<NotePath> transJsonToPath(Context context, JSONObject pathsData) throws JSONException {
        // Rebuilds each path's m, c, a and s from the JSON values and its points from the
        // pathPoints array; paths, alpha, lineColor, pathType and lineWidth are required.
        List<NotePath> notePaths = new ArrayList<>();
        JSONArray paths = pathsData.getJSONArray("paths");
        for (int i = 0; i < paths.length(); i++) {
            JSONObject jsonObject = paths.getJSONObject(i);
            NotePath notePath = new NotePath();
            PenInfo penInfo = new PenInfo();
            // Trace: alpha 0.5 gives 127.5, and the cast gives 127, so a value of 128 exported as
            // about 0.502 comes back as 128.
            penInfo.a = (int) (jsonObject.getDouble("alpha") * 255);
            // As with font colours, a bad lineColor throws IllegalArgumentException from
            // Color.parseColor.
            penInfo.c = Color.parseColor("#" + jsonObject.getString("lineColor"));
            penInfo.m = jsonObject.getInt("pathType");
            //lineWidth等级 -> 本地笔宽
            int width = 0;
            // Levels become widths 15, 27, 39, 51, 63 and 72. An unknown level gives 0.
            switch (jsonObject.getInt("lineWidth")) {
                case 0:
                    width = 15;
                    break;
                case 1:
                    width = 27;
                    break;
                case 2:
                    width = 39;
                    break;
                case 3:
                    width = 51;
                    break;
                case 4:
                    width = 63;
                    break;
                case 5:
                    width = 72;
                    break;
            }
            // For pathType 0 the width is divided by 5 using integer division: 15→3, 27→5, 39→7,
            // 51→10, 63→12, 72→14. These match the small widths the exporter maps to the same
            // levels.
            if (penInfo.m == 0) {
                width /= 5;
            }
            penInfo.s = width;
            notePath.setPenInfo(penInfo);
            List<PathPoint> pathPoints = new ArrayList<>();
            JSONArray pathPointsArray = jsonObject.getJSONArray("pathPoints");
            // n points give n-1 PathPoints. The last point only serves as the midpoint partner of
            // the one before it. With fewer than two points the list is empty and startX/startY
            // are not set.
            for (int j = 0; j < pathPointsArray.length() - 1; j++) {
                JSONObject current = pathPointsArray.getJSONObject(j);
                JSONObject next = pathPointsArray.getJSONObject(j + 1);
                PathPoint pathPoint = new PathPoint();
                pathPoint.x1 = current.getInt("x");
                pathPoint.y1 = current.getInt("y");
                // Midpoints use integer division. (10,0) followed by (13,4) gives x2 11 and y2 2.
                pathPoint.x2 = (current.getInt("x") + next.getInt("x")) / 2;
                pathPoint.y2 = (current.getInt("y") + next.getInt("y")) / 2;
                pathPoints.add(pathPoint);
                if (j == 0) {
                    // The first point also sets startX and startY, so the path's start matches x1
                    // and y1 of its first PathPoint.
                    notePath.startX = current.getInt("x");
                    notePath.startY = current.getInt("y");
                }
            }
            notePath.setPoints(pathPoints);
            notePaths.add(notePath);
        }
        return notePaths;
    }


    /**
     * 将录音和图片资源打包为ZIP
     */
    public static File compressResources(Context context, Note data) {
        // Any earlier resources.zip is deleted before the new archive is built.
        File target = new File(context.getExternalCacheDir().getAbsolutePath() + "/resources.zip");
        if (target.exists()) {
            target.delete();
        }
        // Records are listed first, then images, all by full path and with no name check.
        List<File> files = new ArrayList<>();
        for (RecordBeen record : data.getRecords()) {
            files.add(new File(record.getFilePath()));
        }
        for (ImageBeen recordImage : data.getImgs()) {
            files.add(new File(recordImage.getFilePath()));
        }
        // The archive base is "resources" in the external cache folder, and ZipUtil.compress
        // returns the File it wrote.
        return ZipUtil.compress(files, context.getExternalCacheDir().getAbsolutePath() + "/resources");
    }

    /**
     * 拼接资源路径，并确保结果位于指定目录内
     */
    private static String resolveResourcePath(String baseDir, String name) throws JSONException {
        try {
            // getCanonicalFile removes "." and ".." parts, so the check below compares resolved
            // locations and not raw text.
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            // The target must sit strictly inside the base: the separator is appended, so a
            // sibling such as "/c/img2/a" does not pass for base "/c/img", and the base itself is
            // refused. For base "/c/img", "a.png" resolves to "/c/img/a.png" and passes, while
            // "../x" resolves to "/c/x" and throws.
            if (!target.getPath().startsWith(base.getPath() + File.separator)) {
                throw new JSONException("Invalid resourceUrl: " + name);
            }
        } catch (IOException e) {
            // Canonicalisation failures are reported as JSONException too, so callers only handle
            // the one parse error type.
            throw new JSONException("Invalid resourceUrl: " + name);
        }
        // The returned path is the plain join of baseDir and name, not the canonical form checked
        // above.
        return baseDir + "/" + name;
    }

    /**
     * 将Color转成十六进制字符串
     */
    public static String toHexEncoding(int i) {
        // Integer.toHexString gives lowercase digits with no leading zero, so channel values 0 to
        // 15 come out as one digit until they are padded below.
        StringBuffer stringBuffer = new StringBuffer();
        String R, G, B;
        // Only red, green and blue are written, so alpha is dropped. 0xFF0A0B0C becomes "0a0b0c".
        // Parsing "#" plus six digits on import always yields an opaque colour.
        R = Integer.toHexString(Color.red(i));
        G = Integer.toHexString(Color.green(i));
        B = Integer.toHexString(Color.blue(i));
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的前边添0
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        // Each channel now has exactly two digits, giving a six-character string that the
        // importers prefix with "#" for Color.parseColor.
        stringBuffer.append(R);
        stringBuffer.append(G);
        stringBuffer.append(B);

        return stringBuffer.toString();
    }
}
