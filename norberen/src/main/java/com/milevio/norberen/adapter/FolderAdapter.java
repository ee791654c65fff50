/*
 * Lists folders (FolderBeen) for a folder list whose first row is always a fixed "new" entry.
 * Every later row is a folder whose name can be edited in place. Row 0 shows the new_create label
 * with an add icon and a disabled name field; the other rows show the folder name and the size of
 * its getThemeBs list. Taps on the icon go to the optional OnItemClickListener with the position
 * and row data. Renaming selects all text on focus, then checks the text and updates the database
 * when the editor action fires.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.List;

/**
 * 可编辑文件夹名字的adapter
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {

    private Context context;
    private List<FolderBeen> data;
    private OnItemClickListener onItemClickListener;

    public List<FolderBeen> getData() {
        return data;
    }

    public FolderAdapter(Context context, List<FolderBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The list's first element is never shown by name, because its slot shows the new entry,
        // but it is still what the click listener receives for position 0.
        final FolderBeen info = data.get(position);
        if (position == 0) {//第一个按钮显示新建文件夹
            holder.folNameText.setText(context.getString(R.string.new_create));
            holder.countText.setText("");
            //不允许输入
            holder.folNameText.setEnabled(false);
            holder.folderImg.setImageResource(R.drawable.icon_add_folder);
        } else {
            // Every field the row-0 branch sets is set again here, because RecyclerView reuses
            // holders. A holder that last showed row 0 would otherwise keep its disabled field and
            // add icon.
            holder.folNameText.setText(info.getFolderName());
            // The count is the number of themes held in memory for the folder, not a database
            // query.
            holder.countText.setText(data.get(position).getThemeBs().size() + "");
            holder.folderImg.setImageResource(R.drawable.icon_folder);
            //允许输入
            holder.folNameText.setEnabled(true);
        }
        holder.folderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the folder icon is the tap target; the name field handles its own focus and
                // editing.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(position, info, holder);
                }
            }
        });
        /**
         * 修改文件夹名字
         */
        holder.folNameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The Handler is created on the UI thread, where focus callbacks run. The
                    // worker thread waits 100 ms and then posts, so selectAll runs a little after
                    // focus arrives rather than inside the callback.
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (holder != null && holder.folNameText != null) {
                                holder.folNameText.selectAll();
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
        holder.folNameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (holder.folNameText.getText().toString().equals("")) {//文件夹名称不允许为空
                    // A toast is shown and focus kept, and nothing is saved.
                    Toast.makeText(context, context.getString(R.string.folder_name_can_not_empty), Toast.LENGTH_SHORT).show();
                    v.setFocusable(true);
                    v.requestFocus();
                } else {
                    // An unchanged name skips the database and only leaves edit mode.
                    if (holder.folNameText.getText().toString().equals(info.getFolderName())) {
                        holder.folNameText.clearFocus();
                        InputUtil.showInputEnable(context, false, holder.folNameText);
                    } else {
                        // A false result is reported as a duplicate name and the text is cleared.
                        // On success the list entry is updated too, so later rebinds show the new
                        // name.
                        if (NoteApplication.getDataBaseUtil().updateFolderNameById(data.get(position).getFolderId(), holder.folNameText.getText().toString())) {
                            data.get(position).setFolderName(holder.folNameText.getText().toString());
                            Toast.makeText(context, context.getString(R.string.update_successfully), Toast.LENGTH_SHORT).show();
                            holder.folNameText.clearFocus();
                            InputUtil.showInputEnable(context, false, holder.folNameText);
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
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the list reference; no notify call is made, so a refresh is left to the caller.
     */
    public void setData(List<FolderBeen> data) {
        this.data = data;
    }

    /**
     * Looks up the item_folder_2 views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditText folNameText;
        public TextView countText;

        public ImageView folderImg;

        public ViewHolder(View itemView) {
            super(itemView);
            folNameText = itemView.findViewById(R.id.fol_name_text);
            countText = itemView.findViewById(R.id.count_text);
            folderImg = itemView.findViewById(R.id.folder_img);
        }
    }
}
