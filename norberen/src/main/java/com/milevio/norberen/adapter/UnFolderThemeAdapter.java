/*
 * Binds a list of theme beans to rows that show a name, a note count and a delete button, all
 * backed by a database helper reached through NoteApplication. Each bind refreshes the row's count
 * from the database, picks its background from two stored preferences, and attaches handlers that
 * capture that row's bean, holder and position. The delete handler removes the bean from the
 * shared list and the database; the editor action renames through the database; a row click is
 * forwarded to the listener. The list, the edit flag and the listener are shared by every row, and
 * changes to the flag or the list need a notify call before rows reflect them.
 */
package com.milevio.norberen.adapter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.utils.InputUtil;
import app.utils.PreferenceStore;
import com.milevio.norberen.widget.dialog.AlertDialog;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.List;

/**
 * Theme list with an edit mode. In edit mode, names become editable and a delete button appears on
 * each row.
 */
public class UnFolderThemeAdapter extends RecyclerView.Adapter<UnFolderThemeAdapter.ViewHolder>{
    /**
     * The caller's list is kept by reference, so deletions and addData change the caller's list
     * too, and getData hands back the same object.
     */
    private List<ThemeBeen> data;
    private Activity context;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts false, so rows show the plain name and hide the delete button until setEdEnable(true)
     * and a rebind.
     */
    private boolean edEnable;


    public UnFolderThemeAdapter(Activity context, List<ThemeBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_un_f_theme,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ThemeBeen themeBeen = data.get(position);
        // Note counts are re-read from the database on every bind and stored on the bean.
        themeBeen.setNoteCount(NoteApplication.getDataBaseUtil().getNoteCountByThemeId(themeBeen.getThemeId()));
        holder.themeNameText.setText(themeBeen.getThemeName());
        holder.themeNameEd.setText(themeBeen.getThemeName());
        holder.themeNameText.setEnabled(false);
        // The int is turned into a String first because TextView.setText(int) would treat it as a
        // string resource id.
        holder.noteCountText.setText(""+themeBeen.getNoteCount());
        // Highlighted only when main_refresh_mode is 1 and this is the current theme. Otherwise
        // the selector background is restored for recycled rows.
        if(PreferenceStore.getInt(context,"main_refresh_mode",0) == 1
                && themeBeen.getThemeId() == PreferenceStore.getInt(context,"current_theme_id",-1)){
            holder.contentView.setBackgroundColor(context.getResources().getColor(R.color.select_type_show_note));
        }else {
            holder.contentView.setBackgroundResource(R.drawable.item_theme_sl);
        }

        // Changing edEnable only shows after rows are rebound, because setEdEnable does not
        // notify.
        if(edEnable){
            holder.delItemBtn.setVisibility(View.VISIBLE);
            holder.themeNameEd.setVisibility(View.VISIBLE);
            holder.themeNameText.setVisibility(View.GONE);
        }else {
            holder.delItemBtn.setVisibility(View.GONE);
            holder.themeNameEd.setVisibility(View.GONE);
            holder.themeNameText.setVisibility(View.VISIBLE);
        }

        holder.delItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the displayed count text. A theme with notes needs confirmation and
                // goes through deleteNoteByThemeId; an empty theme is removed at once with
                // deleteThemeById.
                if(!holder.noteCountText.getText().toString().equals("0")){
                    final AlertDialog alertDialog = new AlertDialog(context);
                    alertDialog.setTitle(context.getResources().getString(R.string.sure_del_theme_title)+ "“" + themeBeen.getThemeName() + "”" + "?");
                    alertDialog.setMessage(context.getString(R.string.sure_del_theme_msg));

                    alertDialog.setOkBtn(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the one captured at bind time. notifyItemRangeChanged
                            // rebinds the rows below so their click handlers capture their new
                            // positions.
                            data.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position,data.size());
                            // The list and the view are updated before the database call, and the
                            // call's result is not checked here.
                            NoteApplication.getDataBaseUtil().deleteNoteByThemeId(themeBeen.getThemeId());
                            alertDialog.dismiss();

                        }
                    });
                    alertDialog.setCancelBtn(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();

                }else {
                    // Same removal and range refresh as the confirmed branch, but with no dialog.
                    data.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position,data.size());
                    NoteApplication.getDataBaseUtil().deleteThemeById(themeBeen.getThemeId());
                }


            }
        });

        // Returns true in every case, so the editor action is always consumed.
        holder.themeNameEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an exactly empty string is rejected; a name made of spaces goes on to the
                // database.
                if(holder.themeNameEd.getText().toString().equals("")){
                    Toast.makeText(context,context.getString(R.string.theme_name_can_not_been_empty),Toast.LENGTH_SHORT).show();
                }else {
                    // A false result is reported as an existing name. On success the bean is
                    // updated, so the read-only text shows the new name after the next rebind.
                    if(NoteApplication.getDataBaseUtil().updateThemeNameById(themeBeen.getThemeId(),holder.themeNameEd.getText().toString())){
                        themeBeen.setThemeName(holder.themeNameEd.getText().toString());
                        Toast.makeText(context,context.getString(R.string.update_successfully),Toast.LENGTH_SHORT).show();
                        holder.themeNameEd.clearFocus();
                        InputUtil.showInputEnable(context,false,holder.themeNameEd);
                    }else {
                        Toast.makeText(context,context.getString(R.string.theme_name_had_been_exist),Toast.LENGTH_SHORT).show();
                        // On failure the field is cleared and keeps focus, so the user can type
                        // another name at once.
                        v.setText("");
                        v.setFocusable(true);
                        v.requestFocus();
                    }
                }

                return true;
            }
        });

        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is applied only when a listener is set. The listener receives the
                // bind-time position.
                if(onItemClickListener != null){
                    holder.contentView.setBackgroundColor(context.getResources().getColor(R.color.select_type_show_note));
                    onItemClickListener.itemClickListener(position,themeBeen,holder);
                }
            }
        });

    }

    /**
     * Appends and refreshes everything. setData, by contrast, swaps the list without notifying.
     */
    public void addData(List<ThemeBeen> data){
        // Each new bean is appended to the kept list, which is also the caller's list from the
        // constructor or setData.
        for(int i = 0;i<data.size();i++){
            this.data.add(data.get(i));
        }
        // A full refresh rebinds every row, so every count is read from the database again.
        notifyDataSetChanged();
    }

    /**
     * Call notifyDataSetChanged or a similar notify afterwards, so visible rows switch between the
     * edit field and the plain text.
     */
    public void setEdEnable(boolean edEnable) {
        this.edEnable = edEnable;
    }

    /**
     * The reference is swapped with no notify. The caller must notify, or the RecyclerView keeps
     * showing rows bound to the old list while getItemCount reports the new size.
     */
    public void setData(List<ThemeBeen> data) {
        this.data = data;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect the adapter directly.
     */
    public List<ThemeBeen> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public EditText themeNameEd;
        public TextView themeNameText;
        public TextView noteCountText;
        public ImageView delItemBtn;
        public LinearLayout contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            themeNameEd = itemView.findViewById(R.id.t_name_ed);
            noteCountText = itemView.findViewById(R.id.note_count_text);
            delItemBtn = itemView.findViewById(R.id.del_item_btn);
            themeNameText = itemView.findViewById(R.id.t_name_text);
            contentView = itemView.findViewById(R.id.content_view);
        }
    }


    /**
     * Until this is set the field is null, and row clicks neither highlight nor report anything.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
