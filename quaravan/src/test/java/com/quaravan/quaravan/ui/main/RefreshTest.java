/*
 * Checks that a pull-to-refresh ends back in the idle state and brings into the list a note
 * created only after the home screen was shown.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

public class RefreshTest extends HomeTestBase {
    @Test
    public void pullToRefreshSyncsAndShowsTheList() {
        MainActivity home = startHome();
        store.createNote("Plan", null);
        home.getBinding().refreshLayout.autoRefresh(0);
        idle();
        assertEquals(RefreshState.None, home.getBinding().refreshLayout.getState());
        assertNotNull(row(home, "Plan"));
    }
}
