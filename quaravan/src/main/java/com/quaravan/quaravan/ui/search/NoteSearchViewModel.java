/*
 * Search state: searchResults publishes a pair of a string and a list of matching notes, and cache
 * is an untyped LinkedHashMap that stays null until it is assigned.
 */
package com.quaravan.quaravan.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.NoteFileInfoBean;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.List;

public final class NoteSearchViewModel extends BaseViewModel
{
    public final MutableLiveData<Pair<String, List<NoteFileInfoBean>>> searchResults = new MutableLiveData<>();

    public LinkedHashMap cache;
}
