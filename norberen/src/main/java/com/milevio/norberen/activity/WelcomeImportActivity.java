/*
 * Runs WelcomeActivity unchanged under another activity class; onCreate only forwards.
 */
package com.milevio.norberen.activity;

import android.os.Bundle;

public class WelcomeImportActivity extends WelcomeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
