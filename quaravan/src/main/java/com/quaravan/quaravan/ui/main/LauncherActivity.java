package com.quaravan.quaravan.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.quaravan.quaravan.base.BaseActivity;

import util.SpUtils;

/**
 * The launcher: counts the launch (APP_LAUNCH_TIMES), opens the home screen, passing on a note to
 * open ("launchNoteId"), and closes.
 */
public final class LauncherActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpUtils.putInt("APP_LAUNCH_TIMES", SpUtils.getInt("APP_LAUNCH_TIMES", 0) + 1);
        Intent intent = new Intent(this, MainActivity.class);
        String noteId = getIntent().getStringExtra("launchNoteId");
        if (noteId != null) intent.putExtra("launchNoteId", noteId);
        startActivity(intent);
        finish();
    }
}
