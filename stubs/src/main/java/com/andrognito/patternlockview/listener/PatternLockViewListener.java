// Stand-in for the andrognito PatternLockView library (com.andrognito.patternlockview, not
// served): the listener that PatternLockView reports a drawn pattern to.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
