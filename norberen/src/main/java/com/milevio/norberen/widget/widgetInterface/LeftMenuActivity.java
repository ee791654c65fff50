/*
 * Lets an implementer hand out the DrawerLayout it holds to callers.
 */
package com.milevio.norberen.widget.widgetInterface;

import androidx.drawerlayout.widget.DrawerLayout;

public interface LeftMenuActivity {
    DrawerLayout getDrawerLayout();
}
