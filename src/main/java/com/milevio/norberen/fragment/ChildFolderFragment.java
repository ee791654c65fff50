/*
 * Shows the ThemeBeen children of one folder in a reorderable list inside a parent SortFragment,
 * and lets the user create a new child through a popup. setFolderBeen must supply the folder
 * before the view is created, because initView reads its id and name at once. refreshData loads
 * the folder's children from the database and applies the order saved in preferences. It runs on
 * first display, after the popup reports success, and on a REFRESH_LEFT_MENU event. Dragging
 * reorders the adapter's list in place and saves the order on each move, while navigation back or
 * into a child goes through the parent fragment.
 */
package com.milevio.norberen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.ChildFolderAdapter;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.been.ThemeOrder;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.widget.SwipeItemLayout;
import com.milevio.norberen.widget.popup.AddChildFolderPopup;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.milevio.norberen.widget.widgetInterface.OnSuccessListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildFolderFragment extends BaseFragment{
    @BindView(R.id.title_text)
    TextView  titleText;
    @BindView(R.id.child_folder_recycler)
    RecyclerView  childRecycler;
    @BindView(R.id.content_view)
    LinearLayout  contentLayout;
    private ChildFolderAdapter adapter;
    /**
     * Replaced by refreshData with a new list each time; drags reorder the adapter's list
     * directly.
     */
    private List<ThemeBeen> data;
    private AddChildFolderPopup addNewFolderPopup;
    private SortFragment sortFragment;
    private FolderBeen folderBeen;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_child_folder, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The cast assumes the parent is a SortFragment and throws ClassCastException under any
        // other parent.
        sortFragment = (SortFragment) getParentFragment();
        // Registration is paired with unregister in onDetach, not in a view callback, so a view
        // recreated while still attached skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, view);
        // The popup is created once per view with the folder id read here.
        addNewFolderPopup = new AddChildFolderPopup(getContext(),folderBeen.getFolderId());
        addNewFolderPopup.setOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess() {
                refreshData();
            }
        });
        // Undoes the dim that onClick applies with setAlpha(0.8f), whichever way the popup closes.
        addNewFolderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1);
            }
        });
        data = new ArrayList<>();
        titleText.setText(folderBeen.getFolderName());
        adapter = new ChildFolderAdapter(getContext(),data);
        SwipeItemLayout.OnSwipeItemTouchListener mOnSwipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
        childRecycler.addOnItemTouchListener(mOnSwipeListener);
        childRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        childRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int pos, Object obj, RecyclerView.ViewHolder holder) {
                // 子文件夹点击
                SortFragment sortFragment = (SortFragment) getParentFragment();
                // The clicked object is cast to ThemeBeen and passed with the current folder so
                // the parent can switch to that child.
                sortFragment.replaceFragment(2,folderBeen,(ThemeBeen) obj);
            }
        });
        refreshData();
        // Dragging is allowed only when no row is swiped open; isOpen and isEnable carry one extra
        // refusal past the moment the swipe closes.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            boolean isOpen = false;
            boolean isEnable = false;

            @Override
            public boolean isLongPressDragEnabled() {
                // Trace: while a row is open this returns false and sets isEnable; the first call
                // after it closes still returns false and clears the flag; only the next call
                // returns true.
                if (adapter.isOpenSwipe()) {
                    isEnable = true;
                    return false;
                } else if (isEnable) {
                    isEnable = false;
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Same one-call lag as above, applied to the movement flags; when enabled, only up
                // and down drags are allowed and swipe flags are 0, so onSwiped is never reached.
                if (adapter.isOpenSwipe()) {
                    isOpen = true;
                    return 0;// 返回0不启用长按拖动
                } else if (isOpen) {
                    isOpen = false;
                    return 0;// 返回0不启用长按拖动
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);// 启用上下拖动
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 拖动事件
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // A target at position 0 is not applied: no swap, no notify and no save, so a drag
                // cannot move a row into the first slot.
                if (toPosition == 0){
                    return true;
                }
                // Adjacent swaps shift the item one slot at a time; from 1 to 3 swaps (1,2) then
                // (2,3), leaving the dragged item at 3 and the two it passed moved up by one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                // The order is saved on every onMove call, so a long drag writes preferences once
                // per slot passed.
                ThemeOrder themeOrder = new ThemeOrder();
                themeOrder.saveOrder(getContext(),adapter.getData(),folderBeen.getFolderId());
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };

        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(childRecycler);
    }

    /**
     * 刷新数据源
     */
    private void refreshData(){
        // Database order is the baseline; the stored order is kept per folder under "theme_order_"
        // plus the folder id.
        List<ThemeBeen> beens = NoteApplication.getDataBaseUtil().getThemeBeenByFolderId(folderBeen.getFolderId());
        String noteOrder = SPUtil.getString(getContext(),"theme_order_"+folderBeen.getFolderId(),"");
        // When nothing is stored, the lookup returns its default and the database order is saved
        // as the initial order and shown unchanged; otherwise Gson parses the stored ThemeOrder
        // and its order method rearranges the freshly loaded list.
        if(noteOrder.equals("")){
            // 初始化顺序
            ThemeOrder themeOrder = new ThemeOrder();
            themeOrder.saveOrder(getContext(),beens,folderBeen.getFolderId());
        }else{
            Gson gson = new Gson();
            ThemeOrder themeOrder = gson.fromJson(noteOrder,ThemeOrder.class);
            beens = themeOrder.order(getContext(),beens,folderBeen.getFolderId());
        }
        data = beens;
        // The whole list is rebound and redrawn, since both its contents and its order may have
        // changed.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.cancel_btn,R.id.create_btn})
    public void onClick(View view){
        // cancel_btn asks the parent to switch back with no folder or child; create_btn dims the
        // screen and shows the popup anchored on contentLayout.
        switch (view.getId()){
            case R.id.cancel_btn:
                // 返回
               sortFragment.replaceFragment(0,null,null);
                break;
            case R.id.create_btn:
                // 新建子文件夹
                setAlpha(0.8f);
                addNewFolderPopup.show(contentLayout);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the adapter can be updated here;
        // flags other than REFRESH_LEFT_MENU are ignored.
        switch (event.refresh_flag) {
            case RefreshEvent.REFRESH_LEFT_MENU:
                refreshData();
                break;

        }
    }

    @Override
    public void onDetach() {
        // Pairs with the guarded register in initView; the fragment stays subscribed across view
        // recreation until it is detached.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Must be called before onCreateView, because initView and refreshData use folderBeen without
     * a null check.
     */
    public void setFolderBeen(FolderBeen folderBeen) {
        this.folderBeen = folderBeen;
    }
}
