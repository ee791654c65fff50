/*
 * Binds a two-level list for the left menu: each group row is a FolderBeen, and each child row is
 * one ThemeBeen from that folder's getThemeBs list. Rows rename, count and delete folders and
 * themes through NoteApplication's database helper, then update the in-memory list held by the
 * adapter. One edit flag, shared by all rows, swaps the name labels for edit fields and shows the
 * delete buttons. The host sets the touch, child-click, folder-delete and data-change listeners
 * before rows are bound. Group and child ids are plain positions, so ids shift whenever rows are
 * removed.
 */
package com.milevio.norberen.adapter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.MoveThemeToActivity;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.widget.ListViewSwipeItemLayout;
import com.milevio.norberen.widget.SwipeExpandableListView;
import com.milevio.norberen.widget.dialog.AlertDialog;
import com.milevio.norberen.widget.widgetInterface.LeftMenuActivity;

import java.util.List;

//左菜单适配器
public class FtAdapter extends BaseExpandableListAdapter {
    private Activity context;
    /**
     * The outer list gives the groups, and each folder's theme list gives its children. Removals
     * are made directly on these lists.
     */
    private List<FolderBeen> data;//文件Bean list
    /**
     * Shared by every row. setEdEnable only stores it, so rows change on the next bind.
     */
    private boolean edEnable = false;
    private OnDelFolderListener onDelFolderListener;

    /**
     * Receives child taps from the row's main layout, because the list itself does not deliver
     * them while isChildSelectable returns false.
     */
    private ExpandableListView.OnChildClickListener onChildClickListener;
    /**
     * Attached to the main layout of every group and child row at bind time, so rows bound before
     * it is set keep the old one until they are rebound.
     */
    private View.OnTouchListener onTouchListener;

    /**
     * Supplies the drawer whose lock mode is changed before the move screen opens.
     */
    private LeftMenuActivity leftMenuActivity;

    public FtAdapter(Activity context, LeftMenuActivity leftMenuActivity, List<FolderBeen> data) {
        this.context = context;
        this.data = data;
        this.leftMenuActivity = leftMenuActivity;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if a folder's theme list is null, so every folder needs a list, even an empty
        // one.
        return data.get(groupPosition).getThemeBs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getThemeBs().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the index within its group, so children of different groups share
        // ids.
        return childPosition;
    }

    /**
     * Ids are positions, so they are not stable across removals.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        View _v;//载入布局，优化加载
        // Reuses a recycled row. Every visibility, text and listener is reset below, because the
        // view may still hold another folder's state.
        if (convertView != null) {
            _v = convertView;
        } else {
            _v = LayoutInflater.from(context).inflate(R.layout.item_folder, null, false);
        }

        TextView fNameText = _v.findViewById(R.id.f_name_text);
        final EditText fnEd = _v.findViewById(R.id.f_name_ed);
        TextView openThemeCountText = _v.findViewById(R.id.open_theme_count_text);
        ImageView groupStatusImg = _v.findViewById(R.id.group_status_img);
        ImageView openStatusImg = _v.findViewById(R.id.open_status_img);
        ImageView delBtn = _v.findViewById(R.id.del_btn);

        Button leftDelBtn = _v.findViewById(R.id.left_del_btn);

        _v.findViewById(R.id.main_layout).setOnTouchListener(onTouchListener);
        // An expanded folder shows the open icon and no count; a collapsed one shows how many
        // themes it holds.
        if (isExpanded) {
            groupStatusImg.setImageResource(R.drawable.folder_open);
            openStatusImg.setVisibility(View.VISIBLE);
            openThemeCountText.setText("");
        } else {
            groupStatusImg.setImageResource(R.drawable.folder_off);
            openStatusImg.setVisibility(View.GONE);
            openThemeCountText.setText(data.get(groupPosition).getThemeBs().size() + "");
        }
        if (edEnable) {
            delBtn.setVisibility(View.VISIBLE);
            fnEd.setVisibility(View.VISIBLE);
            fNameText.setVisibility(View.GONE);
        } else {
            delBtn.setVisibility(View.GONE);
            fnEd.setVisibility(View.GONE);
            fNameText.setVisibility(View.VISIBLE);
        }

        // One listener serves both delete buttons. A collapsed folder with themes asks for
        // confirmation first. An empty or expanded folder is deleted at once: the folder-delete
        // listener gets its themes and the group is dropped from the list.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.get(groupPosition).getThemeBs().size() != 0 && !isExpanded) {
                    final AlertDialog dialog = new AlertDialog(context);
                    dialog.setTitle(context.getResources().getString(R.string.sure_del_folder) + "“" + data.get(groupPosition).getFolderName() + "”?");
                    dialog.setMessage(context.getString(R.string.all_folder_will_move_to));
                    // Confirming passes the folder id to the helper's
                    // delFolderWithThemeAndNoteById and closes the dialog.
                    dialog.setOkBtn(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NoteApplication.getDataBaseUtil().delFolderWithThemeAndNoteById(data.get(groupPosition).getFolderId());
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
                    NoteApplication.getDataBaseUtil().delFolderById(data.get(groupPosition).getFolderId());
                    // The listener is called before the removal, so it still sees the folder's
                    // theme list.
                    if (onDelFolderListener != null) {
                        onDelFolderListener.delFolderListener(data.get(groupPosition).getThemeBs());
                    }
                    data.remove(groupPosition);
                    // Goes through the override below, so the data-change listener also runs.
                    notifyDataSetChanged();
                }
            }
        };

        leftDelBtn.setOnClickListener(onClickListener);
        delBtn.setOnClickListener(onClickListener);
        // On the keyboard action, an empty name gets a warning and keeps focus. A true result from
        // updateFolderNameById stores the name in the bean and hides the keyboard. A false result
        // clears the field and keeps focus. Returning true consumes the action in every case.
        fnEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (fnEd.getText().toString().equals("")) {
                    Toast.makeText(context, context.getString(R.string.folder_name_can_not_empty), Toast.LENGTH_SHORT).show();
                    textView.setFocusable(true);
                    textView.requestFocus();
                } else if (NoteApplication.getDataBaseUtil().updateFolderNameById(data.get(groupPosition).getFolderId(), fnEd.getText().toString())) {
                    data.get(groupPosition).setFolderName(fnEd.getText().toString());
                    Toast.makeText(context, context.getString(R.string.update_successfully), Toast.LENGTH_SHORT).show();
                    fnEd.clearFocus();
                    InputUtil.showInputEnable(context, false, fnEd);
                } else {
                    Toast.makeText(context, context.getString(R.string.folder_name_had_been_exist), Toast.LENGTH_SHORT).show();
                    textView.setText("");
                    textView.setFocusable(true);
                    textView.requestFocus();
                }
                return true;
            }
        });
        // 父层点击事件
        _v.findViewById(R.id.main_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the adapter to be attached to a SwipeExpandableListView; any other
                // parent makes this cast throw.
                SwipeExpandableListView listView = (SwipeExpandableListView) parent;
                if (listView.isGroupExpanded(groupPosition)) {
                    listView.collapseGroup(groupPosition);

                } else {
                    listView.expandGroup(groupPosition);

                }
            }
        });

        // The label and the edit field get the same stored name, so switching edit mode shows the
        // same text.
        fNameText.setText(data.get(groupPosition).getFolderName());
        fnEd.setText(data.get(groupPosition).getFolderName());
        return _v;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean b, View convertView, final ViewGroup parent) {
        View _v;//载入布局，优化加载
        if (convertView != null) {
            _v = convertView;
        } else {
            _v = LayoutInflater.from(context).inflate(R.layout.item_theme, null, false);
        }
        final ThemeBeen themeBeen = data.get(groupPosition).getThemeBs().get(childPosition);
        final EditText themeNameEd = _v.findViewById(R.id.theme_name_ed);
        TextView themeNameText = _v.findViewById(R.id.theme_name_text);
        final TextView noteCountText = _v.findViewById(R.id.note_count_text);
        ImageView delItemBtn = _v.findViewById(R.id.del_item_btn);
        final ListViewSwipeItemLayout swipeLayout = _v.findViewById(R.id.swipe_layout);
        final LinearLayout mainLayout = _v.findViewById(R.id.main_layout);
        // A theme is highlighted only when the saved refresh mode is 1 and its id equals the saved
        // current theme id. The -1 default matches only a theme whose id is -1.
        if (SPUtil.getInt(context, "main_refresh_mode", 0) == 1 && themeBeen.getThemeId() == SPUtil.getInt(context, "current_theme_id", -1)) {
            mainLayout.setBackgroundColor(context.getResources().getColor(R.color.select_type_show_note));
        } else {
            mainLayout.setBackgroundResource(R.drawable.item_theme_sl);
        }
        if (edEnable) {
            delItemBtn.setVisibility(View.VISIBLE);
            themeNameEd.setVisibility(View.VISIBLE);
            themeNameText.setVisibility(View.GONE);
        } else {
            delItemBtn.setVisibility(View.GONE);
            themeNameEd.setVisibility(View.GONE);
            themeNameText.setVisibility(View.VISIBLE);
        }


        themeNameText.setText(themeBeen.getThemeName());
        themeNameEd.setText(themeBeen.getThemeName());

        // The count is read from the database again on every bind and stored on the bean. The
        // delete handler later compares this shown text with "0".
        themeBeen.setNoteCount(NoteApplication.getDataBaseUtil().getNoteCountByThemeId(themeBeen.getThemeId()));
        noteCountText.setText(themeBeen.getNoteCount() + "");

        // In edit mode, the delete icon opens the swipe layout instead of deleting.
        delItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeLayout.open();
            }
        });

        // Same rules as the folder name field: an empty name is refused, a true result from
        // updateThemeNameById is copied into the bean, and a false result clears the field.
        themeNameEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (themeNameEd.getText().toString().equals("")) {
                    Toast.makeText(context, context.getString(R.string.theme_name_can_not_been_empty), Toast.LENGTH_SHORT).show();
                    textView.setFocusable(true);
                    textView.requestFocus();
                } else if (NoteApplication.getDataBaseUtil().updateThemeNameById(themeBeen.getThemeId(), themeNameEd.getText().toString())) {
                    themeBeen.setThemeName(themeNameEd.getText().toString());
                    Toast.makeText(context, context.getString(R.string.update_successfully), Toast.LENGTH_SHORT).show();
                    themeNameEd.clearFocus();
                    InputUtil.showInputEnable(context, false, themeNameEd);
                } else {
                    Toast.makeText(context, context.getString(R.string.theme_name_had_been_exist), Toast.LENGTH_SHORT).show();
                    textView.setText("");
                    textView.setFocusable(true);
                    textView.requestFocus();
                }

                return true;
            }
        });

        _v.findViewById(R.id.move_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes the drawer's lock mode, then starts the move screen for this theme id.
                leftMenuActivity.getDrawerLayout().setDrawerLockMode(3);
                MoveThemeToActivity.startMoveThemeToActivity(context, themeBeen.getThemeId());
            }
        });
        _v.findViewById(R.id.del_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides by the shown count text. "0" deletes the theme and removes its row at
                // once. Any other count asks first and, on confirmation, calls deleteNoteByThemeId
                // before removing the row.
                if (noteCountText.getText().toString().equals("0")) {
                    NoteApplication.getDataBaseUtil().deleteThemeById(themeBeen.getThemeId());
                    delete(groupPosition, childPosition);
                } else {
                    final AlertDialog dialog = new AlertDialog(context);
                    dialog.setTitle(context.getResources().getString(R.string.sure_del_theme_title) + "“" + themeBeen.getThemeName() + "”?");
                    dialog.setMessage(context.getString(R.string.sure_del_theme_msg));
                    dialog.setOkBtn(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NoteApplication.getDataBaseUtil().deleteNoteByThemeId(themeBeen.getThemeId());
                            delete(groupPosition, childPosition);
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
                }
            }
        });

        _v.findViewById(R.id.main_layout).setOnTouchListener(onTouchListener);
        _v.findViewById(R.id.main_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the tapped row at once, before any rebind. The listener gets the list
                // as its parent, the recycled view passed to this bind (null if the row was
                // freshly inflated) and -1 as the id.
                mainLayout.setBackgroundColor(context.getResources().getColor(R.color.select_type_show_note));
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick((ExpandableListView) parent, convertView, groupPosition, childPosition, -1);
                }
            }

        });

        return _v;
    }

    /**
     * Removes the child from its folder's list by index and invalidates the list.
     * notifyDataSetInvalidated does not pass through the notifyDataSetChanged override, so the
     * data-change listener is not called.
     */
    public void delete(final int groupPosition, final int childPosition) {
        data.get(groupPosition).getThemeBs().remove(childPosition);
        notifyDataSetInvalidated();
    }

    /**
     * Returns false for every child, so the list's own child-click handling is bypassed and taps
     * arrive through the row listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public List<FolderBeen> getData() {
        return data;
    }

    public void setOnChildClickListener(ExpandableListView.OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Call notifyDataSetChanged afterwards to redraw the rows.
     */
    public void setEdEnable(boolean edEnable) {
        this.edEnable = edEnable;
    }

    public boolean getEdEnable() {
        return edEnable;
    }

    public void setOnDelFolderListener(OnDelFolderListener onDelFolderListener) {
        this.onDelFolderListener = onDelFolderListener;
    }

    /**
     * Swaps the backing list without notifying.
     */
    public void setData(List<FolderBeen> data) {
        this.data = data;
    }

    /**
     * Each data-changed notification, including a folder deletion, also reaches the listener after
     * the base adapter has notified its observers.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (onNotifyDataSetChangedListener != null) {
            onNotifyDataSetChangedListener.onNotifyDataSetChanged();
        }
    }

    private OnNotifyDataSetChangedListener onNotifyDataSetChangedListener;

    public void setOnNotifyDataSetChangedListener(OnNotifyDataSetChangedListener onNotifyDataSetChangedListener) {
        this.onNotifyDataSetChangedListener = onNotifyDataSetChangedListener;
    }

    public interface OnNotifyDataSetChangedListener {
        void onNotifyDataSetChanged();
    }

    /**
     * Receives the themes of a folder that was deleted without the confirmation dialog.
     */
    public interface OnDelFolderListener {
        void delFolderListener(List<ThemeBeen> themeBeens);
    }
}
