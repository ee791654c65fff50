/*
 * Stores and queries notes, themes and folders in a local SQLite database, and keeps a style file
 * and a preview image on disk for each note row. A note's content column holds JSON with its text,
 * images, page colour, records and file boxes, while styles, text boxes and paths go to a separate
 * style cache file whose path sits in the style_path column. Single-note reads merge the two back
 * into one note; list reads clear styles and shorten text to build previews. Themes group notes
 * and folders group themes; deleting a parent moves its children to id -1 or sends notes to the
 * recycle bin (status 2). List queries return an RxJava Observable that runs on the io scheduler
 * and delivers on the Android main thread, with one blocking variant, and several writes post a
 * RefreshEvent on EventBus so screens reload.
 */
package com.milevio.norberen.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.been.StyleCacheBeen;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.CacheUtil;
import com.milevio.norberen.utils.DateUtil;
import app.utils.PreferenceStore;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <笔记数据库工具类>
 */
public class DataBaseUtil {
    /**
     * Supplies both database handles below and is closed last by close().
     */
    NoteDataBaseHelper helper;
    /**
     * Handle used for every insert, update and delete in this class.
     */
    SQLiteDatabase wDatabase;
    /**
     * Handle used for every select in this class.
     */
    SQLiteDatabase rDatabase;
    /**
     * Used to read the sort_mode preference and to locate cache files through CacheUtil.
     */
    Context context;

    /**
     * Both handles are opened here, so NoteDataBaseHelper creates or upgrades the database during
     * construction, and the handles stay in use until close() is called.
     */
    public DataBaseUtil(Context context) {
        helper = new NoteDataBaseHelper(context);
        wDatabase = helper.getWritableDatabase();
        rDatabase = helper.getReadableDatabase();
        this.context = context;
    }

    /**
     * <添加新笔记>
     */
    public void createNewNote(int themeId, int status, long now, String noteDesc) {
        // Only note_desc is bound as a parameter; the numbers are concatenated into the statement,
        // and content, icon and style columns are not set. String.valueOf turns a null description
        // into the text "null".
        String sql = "insert into note_info_tb(theme_id,create_time,update_time,status,note_desc)" +
                "values(" + themeId + "," + now + "," + now + "," + status + ",?)";
        wDatabase.execSQL(sql, new Object[]{String.valueOf(noteDesc)});
    }

    /**
     * <添加新笔记(带有快照图片)>
     */
    public synchronized void  synNote(int themeId, int status, long now, String noteDesc, Note note,String path){
        // The insert and the lookup of the highest rowid that follows both run under this object's
        // lock, so two concurrent synNote calls each find their own new row.
        String sql = "insert into note_info_tb(theme_id,create_time,update_time,status,note_desc)" +
                "values(" + themeId + "," + now + "," + now + "," + status + ",?)";
        wDatabase.execSQL(sql, new Object[]{String.valueOf(noteDesc)});
        NoteInfo noteInfo = getNewInsertNote();
        // The source image at path is copied into the preview cache folder under a name built from
        // the current time in milliseconds, as icon_<millis>.png.
        String toPath = CacheUtil.getCachePreview(context) + "/icon_" + System.currentTimeMillis() + ".png";
        CacheUtil.copyFile(context, path, toPath);
        // Fills the new row with content, description, icon path and style file by its id, which
        // also sets update_time again.
        NoteApplication.getDataBaseUtil().updateNoteById(noteInfo.getNoteId(), note, noteDesc, toPath);
        // Tells listening screens to reload the main note list.
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
    }

    /**
     * <获取新插入的笔记>
     */
    public NoteInfo getNewInsertNote() {
        // The newest insert is taken to be the row with the highest rowid, so this holds while new
        // rows get increasing rowids.
        String sql = "select * from note_info_tb order by rowid desc;";
        Cursor cursor = rDatabase.rawQuery(sql, null);
        NoteInfo noteInfo = null;
        // An empty table leaves noteInfo null, and null is returned.
        if (cursor.moveToFirst()) {
            String content = null;
            // Column 8 is the content JSON; Gson returns null for a null or empty string, and
            // content then stays null in the result.
            Note tempNote = new Gson().fromJson(cursor.getString(8), Note.class);
            // Column 10 is the style file path; its styles, text boxes and paths are put back into
            // the note, so the caller gets the full note for editing.
            StyleCacheBeen styleCacheBeen = CacheUtil.readCacheStyle(cursor.getString(10));
            if (tempNote != null) {
                tempNote.setStyles(styleCacheBeen.getStyles());
                tempNote.setTextBoxes(styleCacheBeen.getTextBoxes());
                tempNote.setPaths(styleCacheBeen.getPaths());
                content = new Gson().toJson(tempNote);
            }
            // The merged JSON built above is passed in place of the stored content.
            noteInfo = new NoteInfo(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4),
                    cursor.getInt(5), cursor.getString(6), cursor.getString(7), content, cursor.getLong(9), null,
                    cursor.getInt(11));
            cursor.close();
        }
        return noteInfo;
    }


    /**
     * <获取所有笔记>
     */
    public Observable<List<NoteInfo>> getAllNote(int noteStatus, boolean noteByTheme, int themeId, boolean nearNote) {
        // Nothing runs until subscription; the query then runs on the io scheduler, and the whole
        // list arrives on the main thread as one onNext followed by onComplete.
        return Observable.create(new ObservableOnSubscribe<List<NoteInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NoteInfo>> e) throws Exception {
                // A status of -1 builds "status>-1", which matches every row whose status is above
                // -1, recycled notes included. Any other value matches that status only, such as 0
                // for ordinary notes or 2 for the recycle bin.
                String sql = "select * from note_info_tb left join  theme_info_tb on note_info_tb.theme_id=theme_info_tb.theme_id" +
                        " where " + (noteStatus == -1 ? "note_info_tb.status>" + noteStatus : "note_info_tb.status=" + noteStatus);//获取笔记
                if (noteByTheme) {
                    sql = sql + " and " + "note_info_tb.theme_id=" + themeId;
                }
                // Keeps only notes updated after the cutoff that DateUtil.getPreMonthDate returns
                // for the current time.
                if (nearNote) {
                    sql = sql + " and " + "note_info_tb.update_time>" + DateUtil.getPreMonthDate(System.currentTimeMillis());
                }
                // sort_mode 0, 1 or 2 orders by description, update time or creation time, each
                // after up_time. Any other value adds no order by. Because SQLite sorts NULL
                // lowest, up_time desc puts the most recently pinned notes first and unpinned
                // (NULL) notes last.
                int order = PreferenceStore.getInt(context, "sort_mode", 0);
                switch (order){
                    case 0:
                        sql=sql+" order by up_time desc,note_desc desc";
                        break;
                    case 1:
                        sql=sql+" order by up_time desc,update_time desc";
                        break;
                    case 2:
                        sql=sql+" order by up_time desc,create_time desc";
                        break;
                }
                Cursor cursor = rDatabase.rawQuery(sql, null);
                List<NoteInfo> noteList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    Note tempNote = new Gson().fromJson(cursor.getString(8), Note.class);//过滤内容
                    if (tempNote == null) {
                        tempNote = new Note();
                    }
                    // Text whose length exceeds 100 after removing newlines and trimming is cut to
                    // its first 99 raw characters, then stripped and trimmed. A 150-character note
                    // therefore yields at most 99 characters. Shorter non-blank text is only
                    // stripped and trimmed, and blank text is left as it is.
                    if (tempNote.getText().toString().replace("\n", "").trim().length() > 100) {
                        tempNote.setText(new StringBuilder(tempNote.getText().substring(0, 99).replace("\n", "").trim()));
                    } else if (tempNote.getText().toString().replace("\n", "").trim().length() > 0) {
                        tempNote.setText(new StringBuilder(tempNote.getText().toString().replace("\n", "").trim()));
                    }
                    // Styles are cleared before the note is serialised into the preview JSON.
                    tempNote.setStyles(null);
                    String rsContent = new Gson().toJson(tempNote);//转换为json格式
                    // This overload also receives column 14 of the joined row and column 10, the
                    // style path; single-note reads pass null in their place.
                    NoteInfo noteInfo = new NoteInfo(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3),
                            cursor.getLong(4), cursor.getInt(5), cursor.getString(6),
                            cursor.getString(7), rsContent, cursor.getLong(9), cursor.getString(14), cursor.getString(10),
                            cursor.getInt(11));
                    // hasRadio is true when the note has at least one record.
                    noteInfo.setHasRadio(tempNote.getRecords().size() > 0);
                    noteList.add(noteInfo);
                }
                cursor.close();
                e.onNext(noteList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * <获取所有笔记>
     */
    public List<NoteInfo> getAllNoteOnMainThread(int noteStatus, boolean noteByTheme, int themeId, boolean nearNote) {
        // Blocking form of getAllNote's query, for callers that need the list at once on the
        // current thread, as delFolderWithThemeAndNoteById does.
        String sql = "select * from note_info_tb left join  theme_info_tb on note_info_tb.theme_id=theme_info_tb.theme_id" +
                " where " + (noteStatus == -1 ? "note_info_tb.status>" + noteStatus : "note_info_tb.status=" + noteStatus);//获取笔记
        if (noteByTheme) {
            sql = sql + " and " + "note_info_tb.theme_id=" + themeId;
        }
        if (nearNote) {
            sql = sql + " and " + "note_info_tb.update_time>" + DateUtil.getPreMonthDate(System.currentTimeMillis());
        }
        int order = PreferenceStore.getInt(context, "sort_mode", 0);
        switch (order){
            case 0:
                sql=sql+" order by up_time desc,note_desc desc";
                break;
            case 1:
                sql=sql+" order by up_time desc,update_time desc";
                break;
            case 2:
                sql=sql+" order by up_time desc,create_time desc";
                break;
        }
        Cursor cursor = rDatabase.rawQuery(sql, null);
        List<NoteInfo> noteList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Note tempNote = new Gson().fromJson(cursor.getString(8), Note.class);//过滤内容
            if (tempNote == null) {
                tempNote = new Note();
            }
            // Unlike getAllNote, the length is tested on the raw text, so newlines count toward
            // the 100 limit. Nothing is trimmed here, and hasRadio is not set in this method.
            if (tempNote.getText().length() > 100) {
                tempNote.setText(new StringBuilder(tempNote.getText().substring(0, 99).replace("\n","")));
            }else{
                tempNote.setText(new StringBuilder(tempNote.getText().toString().replace("\n","")));
            }
            tempNote.setStyles(null);
            String rsContent = new Gson().toJson(tempNote);//转换为json格式
            NoteInfo noteInfo = new NoteInfo(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3),
                    cursor.getLong(4), cursor.getInt(5), cursor.getString(6),
                    cursor.getString(7), rsContent, cursor.getLong(9), cursor.getString(14), cursor.getString(10),
                    cursor.getInt(11));
            noteList.add(noteInfo);
        }
        cursor.close();
        return noteList;
    }

    /**
     * <获取收藏的笔记>
     */
    public Observable<List<NoteInfo>> getFavoritesNote() {
        // Same flow as getAllNote, limited to status 0 notes whose favorites flag is 1, with the
        // same sort_mode ordering and preview trimming.
        return Observable.create(new ObservableOnSubscribe<List<NoteInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NoteInfo>> e) throws Exception {
                int order = PreferenceStore.getInt(context, "sort_mode", 0);
                String sql = "select * from note_info_tb left join  theme_info_tb on note_info_tb.theme_id=theme_info_tb.theme_id" +
                        " where note_info_tb.status=0 and note_info_tb.favorites=1";//获取笔记
                switch (order) {
                    case 0:
                        sql = sql + " order by up_time desc,note_desc desc";
                        break;
                    case 1:
                        sql = sql + " order by up_time desc,update_time desc";
                        break;
                    case 2:
                        sql = sql + " order by up_time desc,create_time desc";
                        break;
                }

                Cursor cursor = rDatabase.rawQuery(sql, null);
                List<NoteInfo> noteList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    Note tempNote = new Gson().fromJson(cursor.getString(8), Note.class);//过滤内容
                    if (tempNote == null) {
                        tempNote = new Note();
                    }
                    if (tempNote.getText().toString().replace("\n", "").trim().length() > 100) {
                        tempNote.setText(new StringBuilder(tempNote.getText().substring(0, 99).replace("\n", "").trim()));
                    } else if (tempNote.getText().toString().replace("\n", "").trim().length() > 0) {
                        tempNote.setText(new StringBuilder(tempNote.getText().toString().replace("\n", "").trim()));
                    }
                    tempNote.setStyles(null);
                    String rsContent = new Gson().toJson(tempNote);//转换为json格式
                    NoteInfo noteInfo = new NoteInfo(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3),
                            cursor.getLong(4), cursor.getInt(5), cursor.getString(6),
                            cursor.getString(7), rsContent, cursor.getLong(9), cursor.getString(14), cursor.getString(10),
                            cursor.getInt(11));
                    noteInfo.setHasRadio(tempNote.getRecords().size() > 0);
                    noteList.add(noteInfo);
                }
                cursor.close();
                e.onNext(noteList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * <复制笔记，标题+复制>
     */
    public void copyNote(int noteId) {
        String sql = "select * from note_info_tb where note_id=" + noteId;
        Cursor cursor = rDatabase.rawQuery(sql, null);
        if (cursor.moveToNext()) {
            // Column 8 is copied as it is, so the copy starts with the same text, images and
            // records JSON as the source.
            NoteInfo noteInfo = new NoteInfo(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3),
                    cursor.getLong(4), cursor.getInt(5), cursor.getString(6), cursor.getString(7)
                    , cursor.getString(8), cursor.getLong(9), null, cursor.getInt(11));
            String path = cursor.getString(10);//样式图片的路径
            // CacheUtil duplicates the source note's style file from its path and id, giving the
            // copy a style file of its own.
            String toPath = CacheUtil.copyCacheStyle(context, path, noteId);
            cursor.close();
            // The copy keeps the source theme and status and gets a new create_time, but sets no
            // update_time, up_time or favorites. It starts unpinned, and with a null update_time
            // it fails the nearNote filter update_time>cutoff. Its title is the source title plus
            // the suffix bound below.
            String sqlCopy = "insert into note_info_tb (theme_id, create_time,status,note_desc,content,style_path) values(" + noteInfo.getThemeId()
                    + "," + System.currentTimeMillis() + "," + noteInfo.getStatus() + ",?,?,?)";
            wDatabase.execSQL(sqlCopy, new Object[]{noteInfo.getNoteDesc() + "-复制",
                    String.valueOf(noteInfo.getContent()), String.valueOf(toPath)});
            // The new row is found as the highest rowid. Its preview image is then copied under a
            // new icon_<millis>.png name and stored in icon_path.
            NoteInfo newNoteInfo = getNewInsertNote();
            String iconPath = "icon_" + System.currentTimeMillis() + ".png";
            String iconTo = CacheUtil.copyPreImg(context, noteInfo.getIconPath(), iconPath);
            String sqlUpDate = "update note_info_tb set icon_path=? where note_id=" + newNoteInfo.getNoteId();
            wDatabase.execSQL(sqlUpDate, new Object[]{String.valueOf(iconTo)});
        } else {
            // When no row has this noteId, nothing is copied.
            cursor.close();
        }
    }

    /**
     * <清空回收站中1个月前的笔记>
     */
    public void delMonthAgoNote() {
        // Only recycle-bin rows (status 2) whose delete_time is before the cutoff are removed.
        // Rows with a NULL delete_time never match, because a comparison with NULL is not true.
        String sql = "delete from note_info_tb where delete_time<" + DateUtil.getPreMonthDate(System.currentTimeMillis()) + " and status=2";
        wDatabase.execSQL(sql);
    }

    /**
     * <获取所有笔记的数量>
     */
    public int getAllNoteCount() {
        int count;
        // Counts status 0 rows by loading them and reading the cursor's row count.
        String sql = "select * from note_info_tb where status=0";
        Cursor cursor = rDatabase.rawQuery(sql, null);
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * <根据id获取笔记>
     */
    public NoteInfo selectNoteById(int noteId) {
        // There is no theme join here, so the column indexes refer to note_info_tb alone. The
        // method returns null when no row has this id.
        String sql = "select * from note_info_tb where note_id= " + noteId;
        Cursor cursor = rDatabase.rawQuery(sql, null);
        NoteInfo noteInfo = null;
        if (cursor.moveToFirst()) {
            String content = null;//获取笔记
            // The content is merged with the style file the same way getNewInsertNote does, so the
            // result carries the complete note.
            Note tempNote = new Gson().fromJson(cursor.getString(8), Note.class);
            StyleCacheBeen styleCacheBeen = CacheUtil.readCacheStyle(cursor.getString(10));
            if (tempNote != null) {
                tempNote.setStyles(styleCacheBeen.getStyles());
                tempNote.setTextBoxes(styleCacheBeen.getTextBoxes());
                tempNote.setPaths(styleCacheBeen.getPaths());
                content = new Gson().toJson(tempNote);
            }
            noteInfo = new NoteInfo(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4),
                    cursor.getInt(5), cursor.getString(6), cursor.getString(7), content, cursor.getLong(9),
                    null, cursor.getInt(11));
        }
        cursor.close();
        return noteInfo;
    }

    /**
     * <根据指定的key查询笔记>
     */
    public List<NoteInfo> searchNoteByKey(String key, int status, boolean byTheme, int themeId, boolean nearMonthNote) {
        // Runs two separate searches and joins their results: title matches first, then content
        // matches.
        List<NoteInfo> noteList = new ArrayList<>();
        String descSql = "select * from note_info_tb left join  theme_info_tb on note_info_tb.theme_id=theme_info_tb.theme_id" +
                " where note_info_tb.status=" + status + " and note_info_tb.note_desc like ?";
        String contentSql = "select * from note_info_tb left join  theme_info_tb on note_info_tb.theme_id=theme_info_tb.theme_id" +
                " where note_info_tb.status=" + status + " and note_info_tb.content like ?";
        // The key is bound rather than concatenated, but % and _ inside it still act as LIKE
        // wildcards; for example, the key "a_c" also matches "abc".
        String[] likeArgs = new String[]{"%" + key + "%"};
        if (byTheme) {
            descSql = descSql + " and note_info_tb.theme_id=" + themeId;
            contentSql = contentSql + " and note_info_tb.theme_id=" + themeId;
        }
        if (nearMonthNote) {
            long date = DateUtil.getPreMonthDate(System.currentTimeMillis());
            descSql = descSql + " and note_info_tb.update_time>" + date;
            contentSql = contentSql + " and note_info_tb.update_time>" + date;
        }
        Cursor descCursor = rDatabase.rawQuery(descSql, likeArgs);
        Cursor contentCursor = rDatabase.rawQuery(contentSql, likeArgs);
        while (descCursor.moveToNext()) {
            Note tempNote = new Gson().fromJson(descCursor.getString(8), Note.class);
            if (tempNote == null) {
                tempNote = new Note();
            }
            tempNote.setStyles(null);
            String rsContent = new Gson().toJson(tempNote);
            NoteInfo rsNoteInfo = new NoteInfo(descCursor.getInt(0), descCursor.getInt(1), descCursor.getLong(2),
                    descCursor.getLong(3), descCursor.getLong(4), descCursor.getInt(5),
                    descCursor.getString(6), descCursor.getString(7), rsContent, descCursor.getLong(9),
                    descCursor.getString(14), descCursor.getInt(11));
            // check true marks a result found by its title; content matches below get false and no
            // hasRadio.
            rsNoteInfo.setCheck(true);
            rsNoteInfo.setHasRadio(tempNote.getRecords().size() > 0);
            noteList.add(rsNoteInfo);
        }
        while (contentCursor.moveToNext()) {
            Note tempNote = new Gson().fromJson(contentCursor.getString(8), Note.class);
            if (tempNote == null) {
                tempNote = new Note();
            }
            // The LIKE on the raw JSON can also hit field names or other fields, so a content
            // match is kept only when the plain text contains the key. SQLite LIKE ignores ASCII
            // case but indexOf does not, so the key "note" finds the text "Note" through LIKE and
            // is then dropped here. A note whose title and text both contain the key appears once
            // from each loop.
            if (tempNote.getText().toString().indexOf(key) < 0) {
                continue;
            }
            tempNote.setStyles(null);
            String rsContent = new Gson().toJson(tempNote);
            NoteInfo rsNoteInfo = new NoteInfo(contentCursor.getInt(0), contentCursor.getInt(1), contentCursor.getLong(2),
                    contentCursor.getLong(3), contentCursor.getLong(4), contentCursor.getInt(5),
                    contentCursor.getString(6), contentCursor.getString(7), rsContent, contentCursor.getLong(9),
                    contentCursor.getString(14), contentCursor.getInt(11));
            rsNoteInfo.setCheck(false);
            noteList.add(rsNoteInfo);
        }
        descCursor.close();
        contentCursor.close();
        return noteList;
    }

    /**
     * <更新笔记>
     */
    public void updateNoteById(int noteId, Note note, String noteDesc, String iconPath) {
        // Splits the note in two. Styles, text boxes and paths go to a style file that CacheUtil
        // writes for this noteId, and the rest becomes the JSON stored in content; selectNoteById
        // and getNewInsertNote join them back.
        StyleCacheBeen styleCacheBeen = new StyleCacheBeen();
        styleCacheBeen.setStyles(note.getStyles());
        styleCacheBeen.setTextBoxes(note.getTextBoxes());
        styleCacheBeen.setPaths(note.getPaths());
        String stylePath = CacheUtil.writeCacheStyle(context, styleCacheBeen, noteId);
        Note contentNote = new Note();
        contentNote.setText(note.getText());
        contentNote.setImgs(note.getImgs());
        contentNote.setPageBgColor(note.getPageBgColor());
        contentNote.setRecords(note.getRecords());
        contentNote.setFileBoxes(note.getFileBoxes());
        String content = new Gson().toJson(contentNote);
        // update_time is set to the current time on each call. A null description, icon path or
        // style path is stored as the text "null" by String.valueOf.
        String sql = "update note_info_tb set content=?,note_desc=?,icon_path=? ,update_time=" +
                System.currentTimeMillis() + ",style_path=? where note_id=" + noteId;
        wDatabase.execSQL(sql, new Object[]{content, String.valueOf(noteDesc),
                String.valueOf(iconPath), String.valueOf(stylePath)});
    }

    /**
     * The flag is stored as 1 or 0; getFavoritesNote reads only rows with 1.
     */
    public void updateNoteFavoritesById(int noteId, boolean isFavorites) {
        String sql = "update note_info_tb set favorites=" + (isFavorites ? 1 : 0) + " where note_id=" + noteId;
        wDatabase.execSQL(sql);
    }

    /**
     * Theme id -1 is the uncategorised value that deleteThemeById assigns.
     */
    public void moveNoteToTheme(int noteId, int themeId) {
        String sql = "update note_info_tb set theme_id=" + themeId + " where note_id=" + noteId;
        wDatabase.execSQL(sql);
    }

    /**
     * <根据id删除笔记>
     */
    public void deleteNoteById(int noteId, String iconPath) {
        // The row is deleted first; then the preview file at iconPath is removed if it exists. A
        // null path skips the file step.
        String sql = "delete from note_info_tb where note_id=" + noteId;
        wDatabase.execSQL(sql);
        if (iconPath == null) {
            return;
        }
        File file = new File(iconPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * <根据id更改笔记状态>
     */
    public void updateNoteStatusById(int noteId, int noteStatus) {
        // Status 0 clears delete_time, and status 2 stamps it with the current time, which
        // delMonthAgoNote later compares. Any other status leaves delete_time unchanged.
        String sql = "update note_info_tb set status=" + noteStatus;
        if (noteStatus == 0) {
            sql = sql + ", delete_time=null";
        }
        if (noteStatus == 2) {
            sql = sql + ", delete_time=" + System.currentTimeMillis();
        }
        sql = sql + " where note_id=" + noteId;
        wDatabase.execSQL(sql);
    }

    /**
     * <设置笔记置顶时间，为0时取消置顶>
     */
    public void upNote(int noteId, long upTime) {
        String sql;
        // A non-zero upTime is stored as the pin time. 0 concatenates null, which writes SQL NULL;
        // with list queries sorting up_time desc and NULL lowest, the note falls back among
        // unpinned notes.
        if (upTime != 0) {
            sql = "update note_info_tb set up_time=" + upTime + " where note_id=" + noteId;

        } else {
            sql = "update note_info_tb set up_time=" + null + " where note_id=" + noteId;
        }
        wDatabase.execSQL(sql);
    }

    /**
     * <根据主题删除笔记>
     */
    public void deleteNoteByThemeId(final int themeId) {
        // Status -1 with the theme filter fetches every note of the theme, already recycled ones
        // included. The query is asynchronous, so this method returns at once and onNext makes the
        // changes later on the main thread.
        getAllNote(-1, true, themeId, false)//根据sql语句获取所有查询到的笔记
                .subscribe(new Observer<List<NoteInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<NoteInfo> noteInfos) {
                        // Each note goes to the recycle bin first. deleteThemeById then moves the
                        // notes to theme -1 and removes the theme, so restored notes come back
                        // uncategorised.
                        for (NoteInfo note : noteInfos) {
                            updateNoteStatusById(note.getNoteId(), 2);
                        }
                        deleteThemeById(themeId);
                        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * <新增用户文件夹>
     */
    public boolean addNewFolder(String name) {
        // Folder names are unique across the table; when the name already exists, the method
        // returns false without inserting.
        String sql = "select * from folder_info_tb where folder_name=?";
        Cursor cursor = rDatabase.rawQuery(sql, new String[]{String.valueOf(name)});
        boolean hasFolder = cursor.moveToFirst();
        cursor.close();
        if (hasFolder) {
            return false;
        } else {
            String insertSql = "insert into folder_info_tb (folder_name) values (?)";
            wDatabase.execSQL(insertSql, new Object[]{String.valueOf(name)});
            return true;
        }
    }

    /**
     * <查询所有用户阿文件夹>
     */
    public List<FolderBeen> getAllFolder() {
        // Column 0 is read as the folder id and column 1 as its name.
        String sql = "select * from folder_info_tb";
        Cursor cursor = rDatabase.rawQuery(sql, null);
        List<FolderBeen> folderBeenList = new ArrayList<>();
        while (cursor.moveToNext()) {
            FolderBeen folderBeen = new FolderBeen();
            folderBeen.setFolderId(cursor.getInt(0));
            folderBeen.setFolderName(cursor.getString(1));
            folderBeenList.add(folderBeen);
        }
        cursor.close();
        return folderBeenList;
    }

    /**
     * <根据id删除用户文件夹>
     */
    public void delFolderById(int folderId) {
        // The folder row is deleted and its themes move to folder -1; their notes are not changed.
        String sql = "delete from folder_info_tb where folder_id=" + folderId;
        String sql2 = "update theme_info_tb set folder_id=-1 where folder_id=" + folderId;
        wDatabase.execSQL(sql);
        wDatabase.execSQL(sql2);
    }

    /**
     * <根据id删除文件夹和主题和笔记>
     */
    public void delFolderWithThemeAndNoteById(int folderId) {
        // Unlike deleteNoteByThemeId, this runs synchronously. Every note of each theme in the
        // folder is recycled, each theme is removed (its notes moving to theme -1), and then the
        // folder row is deleted. Both the main list and the left menu are told to reload.
        List<ThemeBeen> themeBeenList = getThemeBeenByFolderId(folderId);
        for (ThemeBeen themeBeen : themeBeenList) {
            List<NoteInfo> noteInfoList = getAllNoteOnMainThread(-1, true, themeBeen.getThemeId(), false);
            for (NoteInfo noteInfo : noteInfoList) {
                updateNoteStatusById(noteInfo.getNoteId(), 2);
            }
            deleteThemeById(themeBeen.getThemeId());
        }
        String sql = "delete from folder_info_tb where folder_id=" + folderId;
        wDatabase.execSQL(sql);
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_LEFT_MENU));
    }

    /**
     * <根据id修改用户文件夹名称>
     */
    public boolean updateFolderNameById(int folderId, String folderName) {
        // Renaming to a name that any folder uses, including this folder's current name, returns
        // false with no change.
        String sql = "select * from folder_info_tb where folder_name=?";
        Cursor cursor = rDatabase.rawQuery(sql, new String[]{String.valueOf(folderName)});
        boolean hasFolder = cursor.moveToFirst();
        cursor.close();
        if (hasFolder) {
            return false;
        } else {
            String insertSql = "update folder_info_tb set folder_name=? where folder_id=" + folderId;
            wDatabase.execSQL(insertSql, new Object[]{String.valueOf(folderName)});
            return true;
        }
    }

    /**
     * <文件夹id查询所有主题>
     */
    public List<ThemeBeen> getThemeBeenByFolderId(int folderId) {
        // Themes come back with the highest theme ids first.
        String sql = "select * from theme_info_tb where folder_id=" + folderId + " order by theme_id desc";
        Cursor cursor = rDatabase.rawQuery(sql, null);
        List<ThemeBeen> themeBeenList = new ArrayList<>();
        while (cursor.moveToNext()) {
            ThemeBeen themeBeen = new ThemeBeen();
            themeBeen.setThemeId(cursor.getInt(0));
            themeBeen.setFolderId(cursor.getInt(1));
            themeBeen.setThemeName(cursor.getString(2));
            themeBeenList.add(themeBeen);
        }
        cursor.close();
        return themeBeenList;
    }

    /**
     * <移动主题到指定文件夹>
     */
    public void moveThemeToFolder(int themeId, int folderId) {
        String sql = "update theme_info_tb set folder_id=" + folderId + " where theme_id=" + themeId;
        wDatabase.execSQL(sql);
    }

    /**
     * <根据id查询主题>
     */
    public ThemeBeen getThemeById(int themeId) {
        // When no row matches, an empty ThemeBeen is returned instead of null.
        String sql = "select * from theme_info_tb where theme_id=" + themeId;
        ThemeBeen themeBeen = new ThemeBeen();
        Cursor cursor = rDatabase.rawQuery(sql, null);
        if (cursor.moveToNext()) {
            themeBeen.setThemeId(cursor.getInt(0));
            themeBeen.setFolderId(cursor.getInt(1));
            themeBeen.setThemeName(cursor.getString(2));
        }
        cursor.close();
        return themeBeen;
    }


    /**
     * <根据id查询主题下的笔记数量>
     */
    public int getNoteCountByThemeId(int themeId) {
        // Counts only the theme's status 0 notes, so recycled notes are excluded.
        String sql = "select  *  from note_info_tb where theme_id=" + themeId + " and status=0";
        Cursor cursor = rDatabase.rawQuery(sql, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * <新增用户主题>
     */
    public boolean addNewTheme(String name, int folderId) {
        // Theme names must be unique across the whole table, not just within folderId.
        String sql = "select * from theme_info_tb where theme_name=?";
        Cursor cursor = rDatabase.rawQuery(sql, new String[]{String.valueOf(name)});
        boolean hasTheme = cursor.moveToFirst();
        cursor.close();
        if (hasTheme) {
            return false;
        } else {
            String insertSql = "insert into theme_info_tb (folder_id,theme_name)values (" + folderId + ",?)";
            wDatabase.execSQL(insertSql, new Object[]{String.valueOf(name)});
            return true;
        }
    }

    /**
     * <删除主题，其下笔记移到未分类>
     */
    public void deleteThemeById(int themeId) {
        String sql = "delete from theme_info_tb where theme_id=" + themeId;
        // The notes are moved to theme -1 before the theme row is deleted.
        String sql2 = "update note_info_tb set theme_id=-1 where theme_id=" + themeId;
        wDatabase.execSQL(sql2);
        wDatabase.execSQL(sql);
    }

    /**
     * <根据主题id更改主题名称>
     */
    public boolean updateThemeNameById(int themeId, String themeName) {
        // Uses the same uniqueness rule as addNewTheme, so keeping the current name returns false.
        String sql = "select * from theme_info_tb where theme_name=?";
        Cursor cursor = rDatabase.rawQuery(sql, new String[]{String.valueOf(themeName)});
        boolean hasTheme = cursor.moveToFirst();
        cursor.close();
        if (hasTheme) {
            return false;
        }
        String insertSql = "update theme_info_tb set theme_name=? where theme_id=" + themeId;
        wDatabase.execSQL(insertSql, new Object[]{String.valueOf(themeName)});
        return true;
    }

    /**
     * <关闭数据库连接>
     */
    public void close() {
        // Closes both handles and then the helper; the instance cannot run queries after this.
        wDatabase.close();
        rDatabase.close();
        helper.close();
    }

}
