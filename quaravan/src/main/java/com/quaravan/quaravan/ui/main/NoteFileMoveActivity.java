/*
 * Lets the user choose a new location for the note or folder whose id arrives in the "id" extra.
 * Launcher.start opens the screen for a result with a slide-up animation, and finish slides it
 * back down. onCreate lists a null row for the unclassified root, followed by what
 * NoteRepository.getFiles(null) returns, and marks the item's current parent as selected. The
 * new-folder button opens NewFolderDialog prefilled with the first numbered default name that no
 * root folder uses.
 */
package com.quaravan.quaravan.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import mainpage.MoveItemClickListener;
import mainpage.NewFolderConfirmListener;
import home.NewFolderDialog;

import common.CommonUtils;

import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ActivityNoteFileMoveBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import data.NoteRepository;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.DimenUtils;

public final class NoteFileMoveActivity extends BaseActivity implements View.OnClickListener {



    public static final Launcher launcher = new Launcher();

    /**
     * Inflated on the first getBinding call, which onCreate makes for setContentView.
     */
    public final Lazy binding = CommonUtils.lazy(() -> ActivityNoteFileMoveBinding.inflate(getLayoutInflater()));

    /**
     * The store, factory and creation extras each come from a small function object over this
     * activity, read when the view model is first requested.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(NoteFileMoveViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new Companion(this)
    );

    public final NoteFileMoveAdapter adapter = new NoteFileMoveAdapter();

    /**
     * Null when the screen was started without the "id" extra.
     */
    public final Lazy fileId = CommonUtils.lazy(() -> getIntent().getStringExtra("id"));

    @Override
    public void finish() {
        super.finish();
        // Pairs with the bottom slide-in in Launcher.start; it is called after super.finish so
        // that the exit uses these animations.
        overridePendingTransition(R.anim.anim_none, R.anim.anim_slide_out_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Without an id there is nothing to move, so the screen closes and the return skips the
        // list setup.
        if (getFileId() == null) {
            finish();
            return;
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        getBinding().recyclerView.setAdapter(adapter);
        // Touching the view model forces its lazy creation.
        Objects.requireNonNull(getViewModel());
        // The current parent id; the adapter dims this row and makes it unclickable, and a null
        // parent matches the null unclassified row.
        adapter.selectedId = NoteRepository.instance.getParentId(getFileId());
        Objects.requireNonNull(getViewModel());
        final List<NoteFileInfoBean> files = new ArrayList<>();
        // A null entry stands for the unclassified root
        files.add(null);
        files.addAll(NoteRepository.instance.getFiles(null));
        adapter.setItems(files);
        adapter.itemClickListener = new MoveItemClickListener(this);
        // Both buttons route to onClick, which tells them apart by the clicked view.
        getBinding().ivClose.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivNewFolder.setOnClickListener(new ActivityClickListener(this));
    }

    @Override
    public void onClick(final View v) {
        if (Intrinsics.areEqual(v, getBinding().ivClose)) {
            finish();
        } else if (Intrinsics.areEqual(v, getBinding().ivNewFolder)) {
            final NewFolderDialog dialog = new NewFolderDialog(getAppContext());
            dialog.listener = new NewFolderConfirmListener(this, 1);
            Objects.requireNonNull(getViewModel());
            // Candidate names are the new_folder_name string plus a counter that starts at 1.
            String newName = DimenUtils.getString(R.string.new_folder_name) + "1";
            int number = 1;
            final List<NoteFileInfoBean> array = NoteRepository.instance.getFiles(null);
            final List<NoteFileInfoBean> folders = new ArrayList<>();
            for (final NoteFileInfoBean file : array) {
                // Only folders are checked, so a note with the same name does not block a
                // candidate.
                if (file.isFolder()) {
                    folders.add(file);
                }
            }
            // Count up until the default name is not taken by an existing folder
            while (true) {
                boolean exists = false;
                if (!folders.isEmpty()) {
                    for (final NoteFileInfoBean file : folders) {
                        if (Objects.equals(file.getName(), newName)) {
                            exists = true;
                            break;
                        }
                    }
                }
                if (!exists) {
                    break;
                }
                // If folders named with the string plus 1 and plus 2 already exist, the loop tries
                // 1, then 2, and settles on 3.
                number += 1;
                newName = DimenUtils.getString(R.string.new_folder_name) + number;
            }
            dialog.setFolderName(newName);
            dialog.show();
        }
    }

    public final ActivityNoteFileMoveBinding getBinding() {
        return (ActivityNoteFileMoveBinding) binding.getValue();
    }

    public final String getFileId() {
        return (String) fileId.getValue();
    }

    public final NoteFileMoveViewModel getViewModel() {
        return (NoteFileMoveViewModel) viewModel.getValue();
    }

    /**
     * Requires a non-null activity and id; the request code comes back to the calling activity
     * with the result, and the new screen slides in from the bottom.
     */
    public static final class Launcher {

        public void start(
                final Activity activity,
                final String id,
                final int requestCode
        ) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(id, "id");
            final Intent intent = new Intent(activity, NoteFileMoveActivity.class);
            intent.putExtra("id", id);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_none);
        }
    }
}
