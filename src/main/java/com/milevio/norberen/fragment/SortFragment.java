/*
 * Hosts one of three child fragments in content_layout and swaps between them: the folder list, a
 * child folder view and a theme note view. All three are created once when the view is built and
 * are reused on every swap. replaceFragment sets currentPage, recolors the host activity's status
 * bar and commits the replacement. It needs a HomeActivity host, and it needs onCreateView to have
 * run first.
 */
package com.milevio.norberen.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.HomeActivity;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.ThemeBeen;

public class SortFragment extends BaseFragment {

    /**
     * These are the folderType values accepted by replaceFragment; any other value is ignored.
     */
    public static final int FOLDER_PARENT = 0;
    public static final int FOLDER_CHILD = 1;
    public static final int FOLDER_NOTE = 2;
    /**
     * Mirrors the last folderType applied (0, 1 or 2) and is readable from outside.
     */
    public int currentPage = 0;

    ThemeNoteFragment themeNoteFragment;
    ChildFolderFragment childFolderFragment;
    FolderFragment folderFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sort, container, false);
        initView(view);

        return view;
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
        // The single instances made here are what replaceFragment reuses. The folder list is
        // committed first as the initial page.
        folderFragment = new FolderFragment();
        childFolderFragment = new ChildFolderFragment();
        themeNoteFragment = new ThemeNoteFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.content_layout, folderFragment).commit();
    }


    /**
     * The cast requires the host activity to be HomeActivity. For example, FOLDER_CHILD sets
     * currentPage to 1, sets the status bar to #F9F9F9, hands folderBeen to the child folder view
     * and swaps it in.
     */
    public void replaceFragment(int folderType, FolderBeen folderBeen, ThemeBeen themeBeen) {
        switch (folderType) {
            case FOLDER_PARENT:
                currentPage = 0;
                ((HomeActivity) getActivity()).setStatusColor(Color.WHITE);
                getChildFragmentManager().beginTransaction().replace(R.id.content_layout, folderFragment).commit();
                break;
            case FOLDER_CHILD:
                currentPage = 1;
                ((HomeActivity) getActivity()).setStatusColor(Color.parseColor("#F9F9F9"));
                // The data is handed over before the transaction is committed.
                childFolderFragment.setFolderBeen(folderBeen);
                getChildFragmentManager().beginTransaction().replace(R.id.content_layout, childFolderFragment).commit();
                break;
            case FOLDER_NOTE:
                currentPage = 2;
                ((HomeActivity) getActivity()).setStatusColor(Color.parseColor("#F9F9F9"));
                themeNoteFragment.setThemeBeen(themeBeen);
                themeNoteFragment.setFolderBeen(folderBeen);
                getChildFragmentManager().beginTransaction().replace(R.id.content_layout, themeNoteFragment).commit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only while the note view is attached; otherwise they stop here.
        if (themeNoteFragment != null && themeNoteFragment.isAdded()) {
            themeNoteFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}
