/*
 * Reorders a folder list to match a saved id sequence, and stores that sequence as JSON of this
 * object under the "folder_order" preference key. order rebuilds the list in place: folders with
 * known ids come first in saved order, then any folders not yet recorded. Those new ids are
 * appended to orderIds and saved. saveOrder replaces the sequence with the list's current order
 * and always writes it.
 */
package com.milevio.norberen.been;

import android.content.Context;

import app.utils.PreferenceStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderOrder {
    List<Integer> orderIds = new ArrayList<>();

    public List<FolderBeen> order(Context context, List<FolderBeen> folderBeens) {
        // When two folders share an id, only the last one survives in the map, so the earlier one
        // drops out of the result.
        Map<Integer, FolderBeen> folderBeenMap = new HashMap<>();
        for (FolderBeen folder : folderBeens) {
            folderBeenMap.put(folder.getFolderId(), folder);
        }
        // The caller's list is cleared and refilled, so the returned list is the same object that
        // was passed in.
        folderBeens.clear();
        // Saved ids with no matching folder are skipped but stay in orderIds.
        for (Integer folderId : orderIds) {
            FolderBeen folder = folderBeenMap.get(folderId);
            if (folder != null) {
                folderBeens.add(folder);
                folderBeenMap.remove(folderId);
            }
        }
        boolean hasRemove = false;
        // Leftover folders come out in HashMap iteration order. Once that order is saved, later
        // calls keep it.
        for (Integer key : folderBeenMap.keySet()) {
            folderBeens.add(folderBeenMap.get(key));
            orderIds.add(key);
            hasRemove = true;
        }
        if (hasRemove) {
            String json = new Gson().toJson(this);
            PreferenceStore.putString(context, "folder_order", json);
        }
        return folderBeens;
    }

    public void saveOrder(Context context, List<FolderBeen> folderBeens) {
        orderIds = new ArrayList<>();
        for (FolderBeen folder : folderBeens) {
            orderIds.add(folder.getFolderId());
        }
        String json = new Gson().toJson(this);
        PreferenceStore.putString(context, "folder_order", json);
    }
}
