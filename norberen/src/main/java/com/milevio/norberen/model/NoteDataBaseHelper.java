package com.milevio.norberen.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notes database of the SQLite generation. Column order matters: DataBaseUtil reads cursors by
 * index, and its joins read theme_info_tb's columns right after note_info_tb's (12 to 14).
 */
public class NoteDataBaseHelper extends SQLiteOpenHelper {

    private static final String NAME = "note.db";

    private static final int VERSION = 1;

    public NoteDataBaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // status: 0 normal, 1 locked (personal), 2 in the recycle bin; up_time is null unless pinned
        db.execSQL("create table note_info_tb (note_id integer primary key autoincrement, theme_id integer,"
                + " create_time integer, update_time integer, delete_time integer, status integer default 0,"
                + " note_desc text, icon_path text, content text, up_time integer, style_path text,"
                + " favorites integer default 0)");
        db.execSQL("create table theme_info_tb (theme_id integer primary key autoincrement,"
                + " folder_id integer default -1, theme_name text)");
        db.execSQL("create table folder_info_tb (folder_id integer primary key autoincrement, folder_name text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
