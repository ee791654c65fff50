/*
 * Runs the main notes screen: a RecyclerView built from four stacked adapters shows the folder
 * that MainViewModel publishes, and taps on the header views are routed through onClick to create
 * folders or notes, or to open the search, settings, subscription, tutorial and AI square screens.
 * onCreate wires the adapters, LiveData observers and click listeners, may forward a launch note
 * id to NoteActivity, and may open the subscription screen once per process. Navigation state
 * lives in the view model's folder stack: onResume, onActivityResult and back presses re-post the
 * current folder so the list redraws.
 */
package com.quaravan.quaravan.ui.main;

import banner.BannerHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import observer.ConfigChangeObserver;
import observer.LanguageChangeObserver;

import home.ClickListener;
import home.FolderDialogListener;
import home.AccountObserver;
import home.VipObserver;
import home.NewFolderDialog;
import home.SyncObserver;
import home.NoteObserver;
import home.TouchInterceptor;

import com.milevio.norberen.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.LanguageEnum;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ActivityMainBinding;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.common.StateAdapter;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;
import com.quaravan.quaravan.ui.square.AiSquareActivity;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import data.NoteRepository;
import data.SyncManager;
import user.UserInfoHolder;
import util.SpUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import refresh.RefreshListener;

import utils.DimenUtils;

public final class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so the automatic subscription screen opens at most once while this process lives,
     * even if the activity is recreated. It is set only after the screen has actually been
     * started.
     */
    public static boolean autoSubscribeShown = false;

    public BannerHelper bannerHelper;

    /**
     * Inflated on first access; onCreate touches it first through setContentView, so every later
     * view lookup reuses that same binding.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new Function0<ActivityMainBinding>() {
        @Override
        public ActivityMainBinding invoke() {
            return ActivityMainBinding.inflate(getLayoutInflater());
        }
    });

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) bindingDelegate.getValue();
    }

    /**
     * Resolved on the first getViewModel call from the activity's own store, factory and creation
     * extras, so a recreated activity gets the same MainViewModel and its folder stack.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this));

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    public final NoteFileRootAdapter rootAdapter = new NoteFileRootAdapter();

    public final NoteFileHeaderAdapter headerAdapter = new NoteFileHeaderAdapter();

    public final NoteFileAdapter fileAdapter = new NoteFileAdapter();

    public final StateAdapter stateAdapter = new StateAdapter();

    public final ClickListener clickListener = new ClickListener(this, 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // With no item animator, the list redraws on each folder change without change animations.
        getBinding().recyclerView.setItemAnimator(null);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        // ConcatAdapter shows the adapters one after another in this order: root items, header,
        // files, then the state view.
        getBinding().recyclerView.setAdapter(new ConcatAdapter(rootAdapter, headerAdapter, fileAdapter, stateAdapter));
        getBinding().recyclerView.setOnTouchListener(TouchInterceptor.instance);

        getBinding().refreshLayout.setOnRefreshListener(new RefreshListener(this, 6));

        rootAdapter.listener = new RootItemListener(this);
        fileAdapter.listener = new FileItemListener(this);
        // Each emission of the current folder reaches this observer while the activity is at least
        // started, including the UNCLASSIFIED value the view model starts with.
        getViewModel().currentFolderLiveData.observe(this, new ConfigChangeObserver(this, 3));
        App app = App.settings;
        App.themeLiveData.observe(this, new LanguageChangeObserver(this, 2));
        // Kotlin function callbacks are wrapped in FunctionObserver so LiveData can call them with
        // each new value.
        App.checkVersion.observe(this, new FunctionObserver(new AccountObserver(this)));
        App.vipLiveData.observe(this, new FunctionObserver(new VipObserver(this)));
        SyncManager.syncLiveData.observe(this, new FunctionObserver(new SyncObserver(this)));
        NoteRepository.noteLiveData.observe(this, new FunctionObserver(new NoteObserver(this)));

        // The tutorial banner stays visible until the user subscribes or has both opened and
        // closed it; for example, a banner that was opened but never closed keeps showing.
        // INVISIBLE keeps its layout space.
        if (app.isSubscribed() || (SpUtils.get("IS_CLICK_TUTORIAL", false) && SpUtils.get("IS_CLICK_TUTORIAL_CLOSE", false))) {
            getBinding().layoutTutorial.setVisibility(View.INVISIBLE);
        } else {
            getBinding().layoutTutorial.setVisibility(View.VISIBLE);
        }
        // For subscribers, the AI square entry is removed from the layout entirely.
        getBinding().layoutAiSquare.setVisibility(app.isSubscribed() ? View.GONE : View.VISIBLE);

        getBinding().ivNewFile.setOnClickListener(new ActivityClickListener(this));
        getBinding().btnBack.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutSearch.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivSetting.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivSubscribe.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutTutorial.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivTutorialClose.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutAiSquare.setOnClickListener(new ActivityClickListener(this));

        // A note id passed in the launch intent opens that existing note straight away, flagged as
        // not new.
        String noteId = getIntent().getStringExtra("launchNoteId");
        if (noteId != null) {
            Context context = getAppContext();
            Intent intent = new Intent(context, NoteActivity.class);
            intent.putExtra("id", noteId);
            intent.putExtra("isNewNote", false);
            context.startActivity(intent);
        }
        // Runs after the launch note is started, so both screens may be started from the same
        // onCreate.
        openAutoSubscribe();
        if (UserInfoHolder.INSTANCE.isVip()) {
            // VIP users get an extra startup event besides the nation event below.
            MobclickAgent.onEvent(app.getAppContext(), "vipstartup_home");
        }
        // Builds the area label as the IP area (empty if unknown) plus '+' and the device language
        // tag; with no IP info and an en-US locale it is "+en-US".
        String advancedInfo = "";
        if (App.ipInfo != null) {
            String area = App.ipInfo.getArea();
            if (area == null)
                area = "";
            advancedInfo = area;
        }
        advancedInfo += '+' + Locale.getDefault().toLanguageTag();
        Map<String, Object> map = new HashMap<>();
        map.put("area", advancedInfo);
        MobclickAgent.onEventObject(app.getAppContext(), "startup_home_nation", map);
    }

    /**
     * Opens the subscription screen automatically unless it was already shown in this process, a
     * forced update is pending, the user is VIP, or the config switch is off.
     */
    public final void openAutoSubscribe() {
        if (autoSubscribeShown) {
            return;
        }
        CheckVersionResponse checkVersion = App.checkVersion.getValue();
        if (checkVersion != null && checkVersion.getData() != null && checkVersion.getData().getForceUpdate()) {
            return;
        }
        if (UserInfoHolder.INSTANCE.isVip()) {
            return;
        }
        // A missing config, config data or switch value counts as on, so the screen opens by
        // default.
        boolean show = App.config != null && App.config.getData() != null && App.config.getData().getOpen_auto_subscrip_switch() != null ? App.config.getData().getOpen_auto_subscrip_switch() : true;
        if (!show) {
            return;
        }
        Context context = getAppContext();
        Intent intent = new Intent(context, SubscribeActivity.class);
        intent.putExtra("isAutoOpen", true);
        context.startActivity(intent);
        // The slide-up animation is applied only when the context is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_none);
        }
        autoSubscribeShown = true;
    }

    /**
     * Compares the clicked view with each bound view in turn; a view not listed here does nothing.
     */
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().ivNewFile)) {
            // The current folder is null only when the folder stack is empty; at that level the
            // button creates a folder, while inside any folder it creates a note.
            if (getViewModel().getCurrentFolder() == null) {
                String name;
                MobclickAgent.onEvent(App.settings.getAppContext(), "folder_list_create");
                NewFolderDialog dialog = new NewFolderDialog(getAppContext());
                dialog.listener = new FolderDialogListener(this, 0);
                MainViewModel model;
                model = getViewModel();
                CurrentFolderBean currentFolder;
                currentFolder = getViewModel().getCurrentFolder();
                String folderId;
                if (currentFolder != null) {
                    folderId = currentFolder.getFolderId();
                } else {
                    folderId = null;
                }
                Objects.requireNonNull(model);

                // The suggested name is the localized base name plus a counter that starts at 1;
                // for example, if base+1 exists and base+2 does not, the loop stops at base+2.
                name = DimenUtils.getString(R.string.new_folder_name) + '1';

                // Only folders among the files returned for this folder id are checked for name
                // clashes; notes with the same name are ignored.
                List<NoteFileInfoBean> currentList = NoteRepository.instance.getFiles(folderId);

                List<NoteFileInfoBean> folderList = new ArrayList<>();
                for (NoteFileInfoBean file : currentList) {
                    if (file.isFolder()) {
                        folderList.add(file);
                    }
                }

                // count up until the default name is not taken by an existing folder
                int index = 1;
                while (true) {
                    boolean exists = false;
                    for (NoteFileInfoBean folder : folderList) {
                        if (Intrinsics.areEqual(folder.getName(), name)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        break;
                    }
                    name = DimenUtils.getString(R.string.new_folder_name) + ++index;
                }
                // The dialog only receives the suggested name; what happens on confirm is left to
                // the listener set above.
                dialog.setFolderName(name);
                dialog.show();
            } else {
                MobclickAgent.onEvent(App.settings.getAppContext(), "note_home_create");
                MainViewModel model;
                model = getViewModel();
                String unnamedNote;
                unnamedNote = getString(R.string.unnamed_note);

                Intrinsics.checkNotNullExpressionValue(unnamedNote, "getString(R.string.unnamed_note)");
                CurrentFolderBean folderObj;
                folderObj = getViewModel().getCurrentFolder();
                String id;
                if (folderObj != null) {
                    id = folderObj.getFolderId();
                } else {
                    id = null;
                }
                Objects.requireNonNull(model);

                // The note is created in the current folder with the localized unnamed title. The
                // list is refreshed before the editor opens, and a null id skips opening it.
                String realId = NoteRepository.instance.createNote(unnamedNote, id);
                model.refreshCurrentFolder();
                if (realId != null) {
                    Context context = getAppContext();
                    Intent intent = new Intent(context, NoteActivity.class);
                    intent.putExtra("id", realId);
                    intent.putExtra("isNewNote", true);
                    context.startActivity(intent);
                }
            }
        } else if (Intrinsics.areEqual(view, getBinding().btnBack)) {
            // Goes through onBackPressed so a tap on the back button and the system back key
            // follow the same swipe-menu and folder-stack rules.
            onBackPressed();
        } else if (Intrinsics.areEqual(view, getBinding().layoutSearch)) {
            Context context = getAppContext();
            context.startActivity(new Intent(context, NoteSearchActivity.class));
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.anim_none);
            }
        } else if (Intrinsics.areEqual(view, getBinding().ivSetting)) {
            MobclickAgent.onEvent(App.settings.getAppContext(), "set_page_set");
            Context context = getAppContext();
            context.startActivity(new Intent().setClassName(context, "com.quaravan.quaravan.ui.setting.SettingActivity"));
        } else if (Intrinsics.areEqual(view, getBinding().ivSubscribe)) {
            MobclickAgent.onEvent(App.settings.getAppContext(), "buy_home_enter");
            Context context = getAppContext();
            Intent intent = new Intent(context, SubscribeActivity.class);
            intent.putExtra("isAutoOpen", false);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_none);
            }
        } else if (Intrinsics.areEqual(view, getBinding().layoutTutorial)) {
            MobclickAgent.onEvent(App.settings.getAppContext(), "videotutorial_home_videotutorial");
            // The tap is recorded before the URL lookup, so it counts toward hiding the banner
            // even when no video URL is configured.
            SpUtils.put("IS_CLICK_TUTORIAL", true);
            LanguageEnum language;
            language = App.settings.getLanguage();
            String url = null;
            // Each supported language reads its own video URL from the remote config, left null if
            // any config level is missing; any other language throws NoWhenBranchMatchedException.
            switch (language) {
                case HANS: {
                    if (App.config != null && App.config.getData() != null && App.config.getData().getOtherInfo() != null) {
                        url = App.config.getData().getOtherInfo().getH5UrlZhHansCnVideoCourse();
                    }
                    break;
                }
                case HANT: {
                    if (App.config != null && App.config.getData() != null && App.config.getData().getOtherInfo() != null) {
                        url = App.config.getData().getOtherInfo().getH5UrlZhHansTcVideoCourse();
                    }
                    break;
                }
                case EN: {
                    if (App.config != null && App.config.getData() != null && App.config.getData().getOtherInfo() != null) {
                        url = App.config.getData().getOtherInfo().getH5UrlEnUsVideoCourse();
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Without a URL, the tap does nothing visible beyond the analytics event and the
            // stored flag.
            if (url != null) {
                String taskTitle;
                taskTitle = getString(R.string.tutorial);

                Intrinsics.checkNotNullExpressionValue(taskTitle, "getString(R.string.tutorial)");
                Context context = getAppContext();
                Intent intent = new Intent(context, SimpleWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", taskTitle);
                context.startActivity(intent);
            }
        } else if (Intrinsics.areEqual(view, getBinding().ivTutorialClose)) {
            MobclickAgent.onEvent(App.settings.getAppContext(), "videotutorial_home_close");
            // Storing the close flag lets onCreate keep the banner hidden on later launches, once
            // the tutorial has also been opened.
            SpUtils.put("IS_CLICK_TUTORIAL_CLOSE", true);
            getBinding().layoutTutorial.setVisibility(View.INVISIBLE);
        } else if (Intrinsics.areEqual(view, getBinding().layoutAiSquare)) {
            MobclickAgent.onEvent(App.settings.getAppContext(), "aisquare_homepage_aisquare");
            Context context = getAppContext();
            context.startActivity(new Intent(context, AiSquareActivity.class));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1000 re-posts the current folder here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            getViewModel().refreshCurrentFolder();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-posting on every resume makes the list reflect notes and folders changed on other
        // screens.
        getViewModel().refreshCurrentFolder();
    }

    @Override
    public final void onBackPressed() {
        // an open swipe menu is closed first, then the folder stack is walked back
        if (SwipeMenuLayout.getViewCache() != null) {
            // An open swipe menu is tracked in SwipeMenuLayout's static cache; closing it uses up
            // the back press without touching the folder stack.
            SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
            if (viewCache != null) {
                viewCache.smoothClose();
            }
            return;
        }
        MainViewModel model = getViewModel();

        // Popping the last entry makes the folder below it current. Popping the UNCLASSIFIED root
        // leaves the stack empty, so the current folder becomes null and the new-file button
        // creates folders; only the next back press then moves the task to the background.
        if (!model.folderStack.isEmpty()) {
            model.folderStack.pollLast();
            model.refreshCurrentFolder();
        } else {
            moveTaskToBack(true);
        }
    }
}
