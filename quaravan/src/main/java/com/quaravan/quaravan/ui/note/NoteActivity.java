package com.quaravan.quaravan.ui.note;

import android.os.Bundle;

import com.quaravan.quaravan.base.BaseActivity;

/**
 * The note screen (extras "id" and "isNewNote"). Its editor comes with the note-editor work; here
 * it is the screen the home, search and import screens open, and the one finishActivity closes.
 */
public class NoteActivity extends BaseActivity {
    public String noteId;
    public boolean isNewNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteId = getIntent().getStringExtra("id");
        isNewNote = getIntent().getBooleanExtra("isNewNote", false);
    }

    public void finishActivity() {
        finish();
    }
}
