/*
 * Shows a bottom-sheet dialog for choosing note files stored in Google Drive and copying them to
 * the device. Opening goes through googleDriveDialogShow. If there is no Drive helper yet, it
 * first signs in using an activity result with request code 2. Otherwise it shows the dialog and
 * lists remote files at once. onActivityResult completes sign-in and also handles the Drive file
 * picker result (request code 3), which downloads the one chosen file while SysNoteDialog shows
 * progress. Listing and keyword search fill synAdapter, and checked items are copied into
 * syningAdapter on page 1; every button press goes through onClick.
 */
package com.milevio.norberen.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.adapter.GoogleDriveNoteAdapter;
import com.milevio.norberen.adapter.SynViewPagerAdapter;
import com.milevio.norberen.adapter.SyningAdapter;
import com.milevio.norberen.been.GoogleDriveNote;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.DriveServiceHelper;
import com.milevio.norberen.utils.InputUtil;
import app.utils.PreferenceStore;
import com.milevio.norberen.widget.SynViewPager;
import com.milevio.norberen.widget.widgetInterface.OnDownloadFinishListener;
import com.milevio.norberen.widget.widgetInterface.OnLoginSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for Drive notes. Page 0 lists remote .norberen files and page 1 is the download
 * queue. The current label text of leftBtn, rightBtn and dlText is the state that onClick branches
 * on.
 */
public class GoogleDriveDialog extends Dialog {
    /**
     * Filled by ButterKnife.bind in the constructor; in this class pages change only through
     * setCurrentItem, since initViewPager turns scrolling off.
     */
    @BindView(R.id.syn_view_page)
    SynViewPager viewPager;

    /**
     * Label is all_check in select mode and more otherwise; onClick compares this text to choose
     * between select-all and opening the file picker.
     */
    @BindView(R.id.right_btn)
    TextView rightBtn;
    /**
     * Label moves among cancel, return_ and sin_out; onClick and show() read it to decide what a
     * press of this button means.
     */
    @BindView(R.id.left_btn)
    TextView leftBtn;
    /**
     * Not bound by ButterKnife; initViewPager takes both recyclers from the two inflated pages, so
     * they stay null until it has run.
     */
    RecyclerView synRecycler;
    RecyclerView downloadRecycler;
    /**
     * When its text equals begin_syn the download button queues checked notes, when it equals
     * syn_finish it closes the dialog, and the return action resets it to begin_syn.
     */
    @BindView(R.id.dl_text)
    TextView dlText;
    @BindView(R.id.download_btn)
    FrameLayout downloadBtn;
    @BindView(R.id.search_ed)
    EditText searchEd;

    private SynViewPagerAdapter viewPagerAdapter;
    /**
     * Remote list on page 0; also holds the current search keyword, which the clear button checks
     * before reloading.
     */
    private GoogleDriveNoteAdapter synAdapter;
    /**
     * Download queue shown on page 1; emptied on every show() and on successful sign-out.
     */
    private SyningAdapter syningAdapter;

    /**
     * Sign-in and file-picker results arrive on this activity and must be passed to
     * onActivityResult here for the flow to continue.
     */
    BaseActivity mainActivity;

    /**
     * The order of setup matters: ButterKnife.bind fills viewPager, which initViewPager needs, and
     * initViewPager creates synRecycler and downloadRecycler, which the adapter setup below needs.
     */
    public GoogleDriveDialog( BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        mainActivity = activity;
        //加载视图
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_google_drive, null, false);
        setContentView(contentView);
        //设置点击外部可关闭
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_out_anim);
        // Full width, with a fixed height taken from DimeUtil.getDpSize(activity, 470), anchored
        // to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimeUtil.getDpSize(activity, 470));

        ButterKnife.bind(this, contentView);
        initViewPager();
        synAdapter = new GoogleDriveNoteAdapter(activity, new ArrayList<GoogleDriveNote>());
        synRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        synRecycler.setAdapter(synAdapter);
        // Keeps the button labels in step with the adapter's select mode: entering it gives cancel
        // and all_check, leaving it restores sin_out and more, and onClick later reads these
        // labels.
        synAdapter.setOnSelectModeChangeListener(new GoogleDriveNoteAdapter.OnSelectModeChangeListener() {
            @Override
            public void onSelectModeChange(boolean newSelectMode) {
                if (newSelectMode) {
                    leftBtn.setText(getContext().getString(R.string.cancel));
                    rightBtn.setText(getContext().getString(R.string.all_check));
                } else {
                    leftBtn.setText(getContext().getString(R.string.sin_out));
                    rightBtn.setText(getContext().getString(R.string.more));
                }
            }
        });

        syningAdapter = new SyningAdapter(activity, new ArrayList<GoogleDriveNote>());
        downloadRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        downloadRecycler.setAdapter(syningAdapter);
        syningAdapter.setOnDownloadFinishListener(new SyningAdapter.OnDownloadFinishListener() {
            @Override
            public void onDownloadFinish(List<GoogleDriveNote> fileNames) {
            }
        });
        searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action starts a remote search; returning false leaves
                // the event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    queryNoteByKey(searchEd.getText().toString());
                return false;
            }
        });
    }

    /**
     * Both pages inflate the same item_syn_page layout, so each has its own syn_note_recycler;
     * page 0 holds the remote list and page 1 holds the download queue.
     */
    private void initViewPager() {
        View page1 = LayoutInflater.from(getContext()).inflate(R.layout.item_syn_page, null, false);
        View page2 = LayoutInflater.from(getContext()).inflate(R.layout.item_syn_page, null, false);
        synRecycler = page1.findViewById(R.id.syn_note_recycler);
        downloadRecycler = page2.findViewById(R.id.syn_note_recycler);

        List<View> viewList = new ArrayList<>();
        viewList.add(page1);
        viewList.add(page2);

        viewPagerAdapter = new SynViewPagerAdapter(viewList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setScrollEnable(false);
    }

    /*****************************************Google Driver********************************************/

    public void googleDriveDialogShow() {
        // A null static helper means no Drive session, so sign-in is requested with code 2 and the
        // dialog is shown only after onActivityResult reports success; sign-out sets the helper
        // back to null.
        if (DriveServiceHelper.mDriveServiceHelper == null) {
            mainActivity.showLoadingDialog(getContext().getString(R.string.logging));
            DriveServiceHelper.requestSignInForResult(mainActivity, 2);
        } else {
            show();
            queryNote();
        }
    }

    /**
     * Request codes not listed here are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                // On success the dialog is shown and the list queried; a failure inside
                // handleSignInResult closes the loading dialog and shows a toast that includes the
                // exception message.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    DriveServiceHelper.handleSignInResult(mainActivity, data, new OnLoginSuccessListener() {
                        @Override
                        public void onSuccess(DriveServiceHelper driveServiceHelper) {
                            show();
                            mainActivity.dismissLoadingDialog();
                            queryNote();
                        }

                        @Override
                        public void onFail(Exception e) {
                            mainActivity.dismissLoadingDialog();
                            mainActivity.showToast(mainActivity.getString(R.string.fail_login) + e.getMessage());
                        }
                    });
                } else {
                    // A cancelled sign-in or a missing result intent closes the loading dialog and
                    // dismisses this dialog, even if it has not been shown yet.
                    mainActivity.dismissLoadingDialog();
                    mainActivity.showToast(mainActivity.getString(R.string.fail_login));
                    dismiss();
                }
                break;
            // Result of the Drive file picker opened by the more branch of the right button.
            case 3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // This dialog closes first, and SysNoteDialog shows progress for the
                        // single chosen file. It is closed with true when the download finishes
                        // and with false on any failure.
                        dismiss();
                        SysNoteDialog sysNoteDialog = new SysNoteDialog(mainActivity, R.style.dialog_bottom_full);
                        sysNoteDialog.show(getContext().getString(R.string.syning_note));
                        DriveServiceHelper.mDriveServiceHelper
                                .getGoogleDriveNoteByUri(mainActivity.getContentResolver(), uri)
                                .addOnSuccessListener(new OnSuccessListener<GoogleDriveNote>() {
                                    @Override
                                    public void onSuccess(final GoogleDriveNote googleDriveNote) {
                                        // The note metadata read from the URI is then downloaded
                                        // to local storage as a second asynchronous step.
                                        DriveServiceHelper.mDriveServiceHelper
                                                .downloadToLocal(getContext(), googleDriveNote, new OnDownloadFinishListener() {
                                                    @Override
                                                    public void onDownloadFinish() {
                                                        sysNoteDialog.myDismiss(true);
                                                        mainActivity.showToast(getContext().getString(R.string.syn_finish));

                                                    }

                                                    @Override
                                                    public void onFail() {
                                                        sysNoteDialog.myDismiss(false);
                                                        mainActivity.showToast(getContext().getString(R.string.query_fail));
                                                    }
                                                });
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        mainActivity.showToast(getContext().getString(R.string.query_fail));
                                        sysNoteDialog.myDismiss(false);
                                    }
                                });
                    }
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // If the last session ended on the download page, the left label is return_, so
        // onClick(leftBtn) takes the return branch and resets to page 0, list mode and begin_syn.
        if (viewPager.getCurrentItem() != 0)
            onClick(leftBtn);
        // Any download queue left from a previous opening is dropped each time the dialog is
        // shown.
        syningAdapter.getData().clear();
        syningAdapter.notifyDataSetChanged();
    }

    public void queryNote() {
        // An empty keyword marks the list as unfiltered, which lets the clear button skip a
        // reload.
        synAdapter.setKeyWord("");
        DriveServiceHelper.mDriveServiceHelper.queryFiles().addOnSuccessListener(new OnSuccessListener<FileList>() {
            @Override
            public void onSuccess(FileList fileList) {
                List<GoogleDriveNote> googleDriveNoteList = new ArrayList<>();
                for (int i = 0; i < fileList.getFiles().size(); i++) {
                    File file = fileList.getFiles().get(i);
                    // Only names that end in ".norberen" (9 characters) are kept.
                    if (file.getName().length() > 8)
                        if (file.getName().substring(file.getName().length() - 9, file.getName().length()).equals(".norberen")) {
                            GoogleDriveNote googleDriveNote = new GoogleDriveNote();
                            googleDriveNote.setName(fileList.getFiles().get(i).getName());
                            googleDriveNote.setId(fileList.getFiles().get(i).getId());
                            googleDriveNote.setCheck(false);
                            googleDriveNoteList.add(googleDriveNote);
                        }
                }
                synAdapter.setData(googleDriveNoteList);
                synAdapter.notifyDataSetChanged();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                mainActivity.showToast(getContext().getString(R.string.query_fail) + ":" + e.getMessage());

            }
        });
    }

    public void queryNoteByKey(String key) {
        // The keyword is stored before the query runs, so the clear button treats the list as
        // filtered even if the search fails.
        synAdapter.setKeyWord(key);
        DriveServiceHelper.mDriveServiceHelper.queryFilesByKey(key).addOnSuccessListener(new OnSuccessListener<FileList>() {
            @Override
            public void onSuccess(FileList fileList) {
                // A successful search returns to page 0 in plain list mode, restoring both buttons
                // and the download button whichever page was showing before.
                viewPager.setCurrentItem(0);
                leftBtn.setText(getContext().getString(R.string.sin_out));
                rightBtn.setText(getContext().getString(R.string.more));
                synAdapter.setSelectMode(false);
                synAdapter.setAllCheck(false);
                downloadBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                // The toast depends on the raw Drive file count, taken before the .norberen filter
                // below.
                if (fileList.getFiles().size() == 0)
                    mainActivity.showToast(getContext().getString(R.string.query_nothing));
                List<GoogleDriveNote> googleDriveNoteList = new ArrayList<>();
                for (int i = 0; i < fileList.getFiles().size(); i++) {
                    File file = fileList.getFiles().get(i);
                    if (file.getName().length() > 8)
                        if (file.getName().substring(file.getName().length() - 9, file.getName().length()).equals(".norberen")) {
                            GoogleDriveNote googleDriveNote = new GoogleDriveNote();
                            googleDriveNote.setName(fileList.getFiles().get(i).getName());
                            googleDriveNote.setId(fileList.getFiles().get(i).getId());
                            googleDriveNote.setCheck(false);
                            googleDriveNoteList.add(googleDriveNote);
                        }
                }
                synAdapter.setData(googleDriveNoteList);
                synAdapter.notifyDataSetChanged();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                mainActivity.showToast(getContext().getString(R.string.query_fail));

            }
        });
    }

    /**
     * One handler for four views. For the left, right and download buttons the branch comes from
     * the current label text, so a label matching none of the compared strings makes the click do
     * nothing.
     */
    @OnClick({R.id.right_btn, R.id.left_btn, R.id.download_btn, R.id.clear_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_btn:
                searchEd.setText("");
                InputUtil.showInputEnable(getContext(), false, searchEd);
                // A reload is needed only when a keyword filter is active; queryNote then resets
                // the keyword to empty.
                if (!synAdapter.getKeyWord().equals("")){
                    synAdapter.getData().clear();
                    synAdapter.notifyDataSetChanged();
                    queryNote();
                }
                break;
            case R.id.download_btn:
                // Queues the checked notes and switches to page 1. With nothing checked it shows a
                // toast and changes nothing.
                if (dlText.getText().toString().equals(getContext().getString(R.string.begin_syn))) {
                    List<GoogleDriveNote> downloadList = synAdapter.getCheckData();
                    if (downloadList.size() == 0) {
                        mainActivity.showToast(getContext().getString(R.string.no_select_syn_tip));
                        return;
                    }
                    syningAdapter.addData(downloadList);
                    syningAdapter.notifyDataSetChanged();
                    // While the queue page shows, the download and right buttons are hidden, so
                    // return is the only action left; the return branch below shows them again.
                    downloadBtn.setVisibility(View.GONE);
                    viewPager.setCurrentItem(1);
                    leftBtn.setText(getContext().getString(R.string.return_));
                    leftBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.GONE);
                } else if (dlText.getText().toString().equals(getContext().getString(R.string.syn_finish)))
                    dismiss();

                break;
            //取消/返回/退出登录
            case R.id.left_btn:
                if (leftBtn.getText().toString().equals(getContext().getString(R.string.cancel))) {
                    // Leaves select mode and unchecks every item; the labels are then set by hand
                    // to match.
                    synAdapter.setSelectMode(false);
                    synAdapter.setAllCheck(false);
                    rightBtn.setText(getContext().getString(R.string.more));
                    leftBtn.setText(getContext().getString(R.string.sin_out));
                    //返回
                } else if (leftBtn.getText().toString().equals(getContext().getString(R.string.return_))) {
                    viewPager.setCurrentItem(0);
                    leftBtn.setText(getContext().getString(R.string.sin_out));
                    rightBtn.setText(getContext().getString(R.string.more));
                    synAdapter.setSelectMode(false);
                    synAdapter.setAllCheck(false);
                    dlText.setText(getContext().getString(R.string.begin_syn));
                    downloadBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.VISIBLE);
                } else if (leftBtn.getText().toString().equals(getContext().getString(R.string.sin_out))) {
                    // Sign-out is tried only when a sign-in client exists. On success the static
                    // Drive helper is also dropped, so the next googleDriveDialogShow asks for
                    // sign-in again.
                    if (DriveServiceHelper.client != null)
                        DriveServiceHelper.client.signOut()
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        DriveServiceHelper.mDriveServiceHelper = null;
                                        mainActivity.showToast(getContext().getString(R.string.sin_out_successfully));
                                        syningAdapter.getData().clear();
                                        syningAdapter.notifyDataSetChanged();
                                        synAdapter.getData().clear();
                                        synAdapter.notifyDataSetChanged();
                                        PreferenceStore.putString(getContext(), "account_id", "");
                                        dismiss();
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        mainActivity.showToast(getContext().getString(R.string.sin_out_fail));
                                        // A failed sign-out still clears the stored account id and
                                        // closes the dialog, but keeps the Drive helper.
                                        PreferenceStore.putString(getContext(), "account_id", "");
                                        dismiss();
                                    }
                                });
                }

                break;
            //全选/更多
            case R.id.right_btn:
                // all_check checks every listed item; more opens the Drive file picker, whose
                // result comes back to onActivityResult as request code 3.
                if (rightBtn.getText().toString().equals(getContext().getString(R.string.all_check))) {
                    synAdapter.setSelectMode(true);
                    synAdapter.setAllCheck(true);
                } else if (rightBtn.getText().toString().equals(getContext().getString(R.string.more))) {
                    Intent intent = DriveServiceHelper.mDriveServiceHelper.createFilePickerIntent();
                    mainActivity.startActivityForResult(intent, 3);
                }
                break;

            default:
                break;
        }
    }
}
