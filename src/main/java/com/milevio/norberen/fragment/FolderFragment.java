/*
 * Shows the note folders in a three-column grid whose first cell is an empty FolderBeen
 * placeholder that opens the new-folder popup, while taps on the other cells pass the folder to
 * the parent SortFragment. refreshData loads folders and their themes from the database, sorts
 * them by the JSON order stored under "folder_order", then puts the placeholder at index 0; it
 * runs once from initView and again on each RefreshEvent flagged REFRESH_LEFT_MENU. Long-press
 * dragging reorders cells and saves the new order on every step, and releasing a cell over delImg
 * deletes that folder. The drag callback shares the adapter's list, delImg and the host
 * HomeActivity's action layout with the rest of the fragment.
 */
package com.milevio.norberen.fragment;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.HomeActivity;
import com.milevio.norberen.adapter.FolderAdapter;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.FolderOrder;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.VibratorUtil;
import com.milevio.norberen.widget.dialog.AlertDialog;
import com.milevio.norberen.widget.popup.AddNewFolderPopup;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FolderFragment extends BaseFragment {

    @BindView(R.id.folder_recycler)
    RecyclerView folderRecycler;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    /**
     * Holds the list shown in the grid; index 0 is the placeholder, so real folders start at index
     * 1 and adapter positions match list indices.
     */
    private FolderAdapter folderAdapter;
    /**
     * Parent fragment, cast in initView; this fragment must be nested inside a SortFragment or
     * that cast throws ClassCastException.
     */
    private SortFragment sortFragment;
    /**
     * Created in initView; its dismiss listener undoes the dimming applied when it is shown.
     */
    private AddNewFolderPopup addNewFolderPopup;

    public FolderFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_folder, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Read here because the click listener below forwards folder taps to it.
        sortFragment = (SortFragment) getParentFragment();
        // Must run before folderRecycler, delImg or contentLayout is touched below, since those
        // fields are null until bound.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDetach; a view recreated while still attached skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        addNewFolderPopup = new AddNewFolderPopup(getContext());
        addNewFolderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts back full alpha after the 0.8 set when the popup opens from position 0.
                setAlpha(1.0f);
            }
        });
        // Three columns scrolling vertically; getMovementFlags checks for this manager type to
        // allow sideways drags.
        folderRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        // Starts empty; refreshData at the end of initView fills it after the touch helper is
        // attached.
        folderAdapter = new FolderAdapter(getContext(), new ArrayList<FolderBeen>());
        folderRecycler.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object object, RecyclerView.ViewHolder holder) {
                // Position 0 is the placeholder cell, so it opens the add popup instead of a
                // folder.
                if (position == 0) {
                    setAlpha(0.8f);
                    addNewFolderPopup.show(contentLayout);
                } else {
                    FolderBeen folderBeen = (FolderBeen) object;
                    // object is the FolderBeen at the tapped position; it is passed to the parent
                    // together with 1 and null.
                    sortFragment.replaceFragment(1, folderBeen, null);
                }
            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            // Set once the dragged folder has been deleted, so the repeated draw callbacks during
            // the drop animation do not delete it again; cleared when a new drag starts.
            boolean hadDel = false;
            // Tracks whether delImg shows the open icon, so the icon swap and short vibration
            // happen once per entry or exit rather than every frame.
            boolean isOpen = false;

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // The placeholder at index 0 never moves.
                if (viewHolder.getAdapterPosition() == 0) {
                    return makeMovementFlags(0, 0);
                }
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof GridLayoutManager) {
                    // In the grid a cell can be dragged in all four directions; the swipe flags
                    // are 0 in every branch, so swiping never triggers onSwiped.
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                }
                // Any other layout manager allows only vertical dragging.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //得到拖动ViewHolder的position
                int fromPosition = viewHolder.getAdapterPosition();
                //得到目标ViewHolder的position
                int toPosition = target.getAdapterPosition();
                // Dropping onto the placeholder leaves the list untouched, so the placeholder
                // stays first.
                if (toPosition == 0) {
                    return true;
                }
                //更新位置
                if (fromPosition < toPosition) {
                    // Moving one step at a time keeps every other cell in its relative order; e.g.
                    // from 2 to 5 swaps (2,3), (3,4), (4,5), so the dragged folder lands at 5 and
                    // the folders that were at 3 to 5 each shift back by one.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(folderAdapter.getData(), i, i + 1);
                    }
                } else {
                    // The mirror case, e.g. from 5 to 2 swaps (5,4), (4,3), (3,2).
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(folderAdapter.getData(), i, i - 1);
                    }
                }
                folderAdapter.notifyItemMoved(fromPosition, toPosition);
                //在这个方法中实现的所有动作，数据源的移动，notifyItemMoved（）等
                // 都和顺序无关；只和最后的fromPosition，toPosition有关。
                FolderOrder folderOrder = new FolderOrder();
                // The placeholder is taken out before saving so the stored order lists only real
                // folders, then a fresh empty FolderBeen is put back at index 0 to keep adapter
                // positions aligned; this runs on every step of the drag, not only at the drop.
                folderAdapter.getData().remove(0);
                folderOrder.saveOrder(getContext(), folderAdapter.getData());
                folderAdapter.getData().add(0, new FolderBeen());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press on any cell starts a drag; getMovementFlags then blocks it for the
                // placeholder.
                return true;

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                //设置拖拽时震动
                VibratorUtil.vibrator(getContext(), 10);
                // Only the start of a drag changes the visuals; clearView undoes each of these
                // changes, and hadDel is reset so the new drag may delete once.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    folderRecycler.setAlpha(0.6f);
                    ((FolderAdapter.ViewHolder) viewHolder).folderImg.setImageResource(R.drawable.icon_folder_tran);
                    delImg.setVisibility(View.VISIBLE);
                    ((HomeActivity) getActivity()).setActionLayoutVisibility(View.GONE);
                    hadDel = false;
                }
            }

            @Override
            public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @Nullable RecyclerView.ViewHolder viewHolder,
                                        float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                // The center of the dragged cell is the drop point; e.g. a cell 200 wide at x 40
                // gives x = 140, which counts as inside only if it lies strictly between delImg's
                // left and right edges.
                int x = (int) (viewHolder.itemView.getWidth() / 2 + viewHolder.itemView.getX());
                int y = (int) (viewHolder.itemView.getHeight() / 2 + viewHolder.itemView.getY());
                if (x > delImg.getLeft() && x < delImg.getRight() && y > delImg.getTop() && y < delImg.getBottom()) {
                    // isCurrentlyActive is false once the finger is lifted and the cell animates
                    // back, so a folder is only deleted when released with its center over delImg,
                    // and hadDel stops the later frames of that animation from deleting again.
                    if (!isCurrentlyActive && !hadDel) {
                        onDeleteFolderItem(viewHolder.getAdapterPosition());
                        hadDel = true;
                    }
                    //进入删除区域
                    if (!isOpen) {
                        // Swaps to the open icon and vibrates only on the transition into the
                        // area.
                        delImg.setImageResource(R.drawable.icon_drag_del);
                        VibratorUtil.vibrator(getContext(), 5);
                        isOpen = true;
                    }
                } else {
                    // Leaving the area reverses the icon once and vibrates again.
                    if (isOpen) {
                        delImg.setImageResource(R.drawable.icon_recycler_close);
                        VibratorUtil.vibrator(getContext(), 5);
                        isOpen = false;
                    }
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                ((FolderAdapter.ViewHolder) viewHolder).folderImg.setImageResource(R.drawable.icon_folder);
                // Resets what onSelectedChanged set for the drag; this runs at the end of each
                // drag, whether or not the folder was deleted.
                folderRecycler.setAlpha(1.0f);
                delImg.setVisibility(View.GONE);
                // The activity can be gone by the time the drop animation ends, so the action
                // layout is only restored while one is attached.
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).setActionLayoutVisibility(View.VISIBLE);
                }
                // Leaves delImg closed for the next drag even if this one ended inside the delete
                // area.
                isOpen = false;
                delImg.setImageResource(R.drawable.icon_recycler_close);
                // The base call resets the translation applied to the cell while it was dragged.
                super.clearView(recyclerView, viewHolder);
            }
        });
        // Attaching connects the drag callbacks above to this grid.
        touchHelper.attachToRecyclerView(folderRecycler);
        refreshData();
    }

    private void refreshData() {
        // Each folder gets its theme list attached with one database query per folder;
        // onDeleteFolderItem later checks that list to decide whether to confirm.
        List<FolderBeen> folderBeens = NoteApplication.getDataBaseUtil().getAllFolder();
        for (int x = 0; x < folderBeens.size(); x++) {
            List<ThemeBeen> themeBeens = NoteApplication.getDataBaseUtil()
                    .getThemeBeenByFolderId(folderBeens.get(x).getFolderId());
            folderBeens.get(x).setThemeBs(themeBeens);
        }
        String orderString = SPUtil.getString(getContext(), "folder_order", "");
        // With no saved order, the database order is saved as the starting order; otherwise the
        // stored JSON is parsed into a FolderOrder and used to sort the loaded folders.
        if (orderString.equals("")) {
            FolderOrder folderOrder = new FolderOrder();
            folderOrder.saveOrder(getContext(), folderBeens);
        } else {
            FolderOrder folderOrder = new Gson().fromJson(orderString, FolderOrder.class);
            folderBeens = folderOrder.order(getContext(), folderBeens);
        }
        // The placeholder is added only after ordering, so it never takes part in the saved order.
        folderBeens.add(0, new FolderBeen());
        folderAdapter.setData(folderBeens);
        // Replaces the whole list, so every cell is rebound.
        folderAdapter.notifyDataSetChanged();
    }

    private void onDeleteFolderItem(int position) {
        // A folder with themes is deleted only after the user confirms in a dialog; an empty
        // folder is deleted at once. In both paths its "theme_order_" entry, keyed by folder id,
        // is set to an empty string alongside the database removal.
        if (folderAdapter.getData().get(position).getThemeBs().size() > 0) {
            final AlertDialog dialog = new AlertDialog(getContext());
            // The folder name is placed between quotation marks after the sure_del_folder text.
            dialog.setTitle(getContext().getResources().getString(R.string.sure_del_folder) + "“" + folderAdapter.getData().get(position).getFolderName() + "”?");
            dialog.setMessage(getContext().getString(R.string.all_folder_will_move_to));
            dialog.setOkBtn(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FolderBeen folderBeen = folderAdapter.getData().get(position);
                    NoteApplication.getDataBaseUtil().delFolderWithThemeAndNoteById(folderBeen.getFolderId());
                    SPUtil.putString(getContext(), "theme_order_" + folderBeen.getFolderId(), "");
                    dialog.dismiss();
                }
            });
            dialog.setCancelBtn(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            SPUtil.putString(getContext(), "theme_order_" + folderAdapter.getData().get(position).getFolderId(), "");
            NoteApplication.getDataBaseUtil().delFolderWithThemeAndNoteById(folderAdapter.getData().get(position).getFolderId());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register in initView; a fragment whose view is rebuilt keeps one
        // registration until it is detached.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent event) {
        // Only REFRESH_LEFT_MENU events reload the grid; the MAIN thread mode lets refreshData
        // touch the adapter directly.
        if (event.refresh_flag == RefreshEvent.REFRESH_LEFT_MENU) {
            refreshData();
        }
    }
}
