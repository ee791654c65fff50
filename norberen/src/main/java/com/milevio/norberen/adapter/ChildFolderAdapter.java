/*
 * Lists themes (ThemeBeen) as swipeable rows whose names can be edited in place, each showing its
 * note count from the database. Binding a row wires its delete and move buttons, a tap that
 * records and highlights the row, and a rename flow. In that flow, focusing the name selects its
 * text, and the editor action checks the text and saves it through NoteApplication's database
 * helper. State shared across rows lives in the adapter: checkNum holds the last tapped position
 * and isOpenSwipe the last state any row's swipe layout reported. The list passed in is used
 * directly, so deletions also change the caller's list.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.MoveThemeToActivity;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.widget.SwipeItemLayout;
import com.milevio.norberen.widget.dialog.AlertDialog;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.List;

public class ChildFolderAdapter extends RecyclerView.Adapter<ChildFolderAdapter.ViewHolder> {

    private Context context;
    private List<ThemeBeen> data;//编辑数据
    /**
     * Stays -1 until a row is tapped, so no row is highlighted at first.
     */
    private int checkNum = -1;//记录选中的下标
    private OnItemClickListener onItemClickListener;

    /**
     * Holds one value for the whole adapter, overwritten by whichever row reported a swipe last,
     * not a per-row state.
     */
    private boolean isOpenSwipe = false;

    public ChildFolderAdapter(Context context, List<ThemeBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ThemeBeen info = data.get(position);
        holder.nameText.setText(info.getThemeName());
        // The count is queried on every bind, and the text it sets is what the delete button
        // checks later.
        holder.countText.setText(NoteApplication.getDataBaseUtil().getNoteCountByThemeId(info.getThemeId()) + "");
        //删除按钮
        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the count as displayed: a theme shown as "0" is deleted at once,
                // while any other count first asks for confirmation in a dialog.
                if (holder.countText.getText().toString().equals("0")) {//当没有笔记时直接点击删除
                    // Notes of the theme are deleted by id, then the row is removed; the range
                    // change rebinds the rows from this position onward so their listeners pick up
                    // their new positions.
                    NoteApplication.getDataBaseUtil().deleteNoteByThemeId(data.get(position).getThemeId());
                    data.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, data.size());
                } else {
                    final AlertDialog dialog = new AlertDialog(context);
                    // The title is the resource text followed by the theme name in quotes.
                    dialog.setTitle(context.getResources().getString(R.string.sure_del_theme_title) + "“" + data.get(position).getThemeName() + "”?");
                    dialog.setMessage(context.getString(R.string.sure_del_theme_msg));
                    dialog.setOkBtn(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//确认删除
                            // Same deletion steps as the direct path, run only after the user
                            // confirms.
                            NoteApplication.getDataBaseUtil().deleteNoteByThemeId(data.get(position).getThemeId());
                            data.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, data.size());
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelBtn(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        holder.swipeItemLayout.isOpen();
        holder.moveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the move screen opens, so the row is not left
                // open.
                holder.swipeItemLayout.close();
                MoveThemeToActivity.startMoveThemeToActivity(context, info.getThemeId());
            }
        });
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is optional; with none set, a tap still updates the selection
                // below.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(position, info, holder);
                }
                // A full refresh is used because the previously highlighted row has to redraw its
                // background as well as the new one.
                checkNum = position;
                notifyDataSetChanged();
            }
        });
        // Backgrounds are set only in move mode; with isMove false the row keeps the background it
        // already has.
        if (isMove) {
            if (checkNum == position) {
                holder.mainLayout.setBackgroundResource(R.drawable.move_note_radio_bg);
            } else {
                holder.mainLayout.setBackgroundResource(R.drawable.note_radio_bg);
            }
        }


        //修改子文件夹名字
        holder.nameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The Handler is created on the UI thread, where focus callbacks run, so
                    // handleMessage runs there too. The worker thread waits 100 ms and then posts,
                    // so the select-all happens a little after focus arrives rather than inside
                    // the focus callback.
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (holder != null && holder.nameText != null) {
                                // Selecting from 0 to the text length covers the whole name.
                                holder.nameText.setSelection(0, holder.nameText.getText().toString().length());
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.currentThread().sleep(100);
                                handler.sendEmptyMessage(0);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }

            }
        });
        /**
         * 子文件夹名字输入完成事件
         */
        holder.nameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text saves nothing; a toast is shown and focus is kept so the user can
                // type again.
                if (holder.nameText.getText().toString().equals("")) {
                    Toast.makeText(context, context.getString(R.string.folder_name_can_not_empty), Toast.LENGTH_SHORT).show();
                    v.setFocusable(true);
                    v.requestFocus();
                } else {
                    // An unchanged name skips the database and only leaves edit mode, calling
                    // InputUtil.showInputEnable with false.
                    if (holder.nameText.getText().toString().equals(info.getThemeName())) {
                        holder.nameText.clearFocus();
                        InputUtil.showInputEnable(context, false, holder.nameText);
                    } else {
                        // A false result from updateThemeNameById is reported as a name that
                        // already exists, and the text is cleared. On success the list entry is
                        // updated too, so later rebinds show the new name.
                        if (NoteApplication.getDataBaseUtil().updateThemeNameById(info.getThemeId(), holder.nameText.getText().toString())) {
                            data.get(position).setThemeName(holder.nameText.getText().toString());
                            Toast.makeText(context, context.getString(R.string.update_successfully), Toast.LENGTH_SHORT).show();
                            holder.nameText.clearFocus();
                            InputUtil.showInputEnable(context, false, holder.nameText);
                        } else {
                            Toast.makeText(context, context.getString(R.string.folder_name_had_been_exist), Toast.LENGTH_SHORT).show();
                            v.setText("");
                            v.setFocusable(true);
                            v.requestFocus();
                        }
                    }
                }
                // Every branch returns true, consuming the editor action.
                return true;
            }
        });
        holder.swipeItemLayout.setOnSwipeListener(new SwipeItemLayout.OnSwipeListener() {
            @Override
            public void onSwipe(boolean isOpen) {
                // Written by each row's layout, so it reflects only the last swipe event.
                isOpenSwipe = isOpen;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ThemeBeen> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns -1 while no row has been tapped.
     */
    public int getCheckNum() {
        return checkNum;
    }

    public boolean isOpenSwipe() {
        return isOpenSwipe;
    }

    public List<ThemeBeen> getData() {
        return data;
    }


    /**
     * Switched through setMove; it controls only whether the checkNum highlight is drawn.
     */
    private boolean isMove = false;

    public void setMove(boolean move) {
        isMove = move;
    }

    /**
     * Looks up the item_child views once per inflated row, for onBindViewHolder to reuse.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditText nameText;
        public TextView countText;
        public ImageView moveBtn;
        public ImageView delBtn;
        public FrameLayout mainLayout;
        public SwipeItemLayout swipeItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.child_name_text);
            countText = itemView.findViewById(R.id.count_text);
            moveBtn = itemView.findViewById(R.id.move_btn);
            delBtn = itemView.findViewById(R.id.del_btn);
            mainLayout = itemView.findViewById(R.id.main_layout);
            swipeItemLayout = itemView.findViewById(R.id.swipe_layout);
        }
    }
}
