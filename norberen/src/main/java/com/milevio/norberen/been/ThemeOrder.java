/*
 * Keeps a per-folder display order of themes as a list of theme ids, stored as JSON of this object
 * through PreferenceStore under a key built from the folder id.
 */
package com.milevio.norberen.been;

import android.content.Context;

import app.utils.PreferenceStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeOrder {
    /**
     * 编号顺序
     */
    List<Integer> orderIds;

    public ThemeOrder() {
        orderIds = new ArrayList<>();
    }

    /**
     * 保存主题排序
     */
    public void saveOrder(Context context, List<ThemeBeen> themeBeens, int folderId) {
        // Rebuilds the id list from the given order, replacing whatever it held before.
        orderIds = new ArrayList<>();
        for (ThemeBeen themeBeen : themeBeens) {
            orderIds.add(themeBeen.getThemeId());
        }
        PreferenceStore.putString(context, "theme_order_" + folderId, new Gson().toJson(this));
    }

    /**
     * 按保存的顺序排列主题,新主题追加到末尾并保存排序
     */
    public List<ThemeBeen> order(Context context, List<ThemeBeen> themeBeens, int folderId) {
        Map<Integer, ThemeBeen> themeBeenMap = new HashMap<>();
        for (ThemeBeen themeBeen : themeBeens) {
            themeBeenMap.put(themeBeen.getThemeId(), themeBeen);
        }
        // The caller's list is cleared and refilled, so it is changed in place and also returned.
        themeBeens.clear();
        for (Integer id : orderIds) {
            ThemeBeen themeBeen = themeBeenMap.get(id);
            // Saved ids with no matching theme are skipped but stay in orderIds.
            if (themeBeen != null) {
                themeBeens.add(themeBeen);
                themeBeenMap.remove(id);
            }
        }

        boolean needSave = false;
        // Themes missing from the saved order go last in HashMap iteration order and are recorded,
        // e.g. saved [3,1] with themes 1,2,3 gives 3,1,2 and saves [3,1,2].
        for (Integer id : themeBeenMap.keySet()) {
            themeBeens.add(themeBeenMap.get(id));
            orderIds.add(id);
            needSave = true;
        }
        if (needSave)
            PreferenceStore.putString(context, "theme_order_" + folderId, new Gson().toJson(this));
        return themeBeens;
    }
}
