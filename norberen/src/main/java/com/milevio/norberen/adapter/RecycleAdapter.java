/*
 * Shows notes with a description, theme, icon, date label, a one-line preview of the "text" field
 * in their JSON content, and a marker for notes that have a recording. setEdEnable switches
 * between two modes. Outside edit mode, a tap goes to the OnItemClickListener and binding clears
 * each shown note's check flag. In edit mode a check icon appears, a tap toggles the note's flag,
 * and the OnAllCheckListener hears whether every note is checked. setData and setEdEnable only
 * store values, so rows change on the next bind; getCheckData collects checked notes for the
 * caller.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milevio.norberen.R;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.utils.DateUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder>{
    /**
     * While this is false, binding clears the check flag of each note it shows.
     */
    private boolean edEnable = false;
    private Context context;
    private List<NoteInfo> data;
    private OnAllCheckListener onAllCheckListener;
    private OnItemClickListener onItemClickListener;

    public RecycleAdapter(Context context, List<NoteInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycle,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final NoteInfo info = data.get(i);
        viewHolder.descText.setText(info.getNoteDesc());
        // Uses the update time, falling back to the creation time when the update time is 0.
        String createTime = DateUtil.formatDate(info.getUpdateTime()==0?info.getCreateTime():info.getUpdateTime());
        String nowDate = DateUtil.formatDate(System.currentTimeMillis());
        // Full date for another year, month and day for another day, otherwise only the time
        String finishTime;
        // The indices assume the formatted text puts the year at 0–4, month and day at 5–10 and
        // the time from 11 on. With a "yyyy-MM-dd HH:mm" layout, for example, a note from an
        // earlier year shows "yyyy-MM-dd", one from another day this year shows "MM-dd", and one
        // from today shows "HH:mm".
        if (!createTime.substring(0,4).equals(nowDate.substring(0,4))){
            finishTime = createTime.substring(0,10);
        }else if (!createTime.substring(5,10).equals(nowDate.substring(5,10))) {
            finishTime = createTime.substring(5,10);
        }else{
            finishTime = createTime.substring(11,createTime.length());
        }
        viewHolder.createTimeText.setText(finishTime);
        // This resets the note itself, so the note, and not only the row, is unchecked once edit
        // mode is off.
        if (!edEnable)info.setCheck(false);
        if (info.getThemeName() == null){
            viewHolder.themeText.setText(context.getString(R.string.un_theme));
        }else {
            viewHolder.themeText.setText(info.getThemeName());
        }
        // Glide loads the icon asynchronously into the recycled view, replacing any earlier
        // request for that view.
        Glide.with(context).load(info.getIconPath()).into(viewHolder.preImg);
        if (info.isCheck()){
            viewHolder.checkImg.setImageResource(R.drawable.move_t_f_check);
        }else{
            viewHolder.checkImg.setImageResource(R.drawable.move_t_f_un_check);
        }
        if (edEnable){
            viewHolder.checkImg.setVisibility(View.VISIBLE);
        }else {
            viewHolder.checkImg.setVisibility(View.GONE);
        }
        // If the content is not JSON or has no "text" key, the error is only logged and the
        // content view is cleared.
        try {
            // The content must be a JSON object with a "text" string. Newlines become spaces so
            // the preview stays on one line.
            JSONObject text = new JSONObject(info.getContent());
            viewHolder.contentText.setText(text.getString("text").replace("\n"," "));
        } catch (JSONException e) {
            viewHolder.contentText.setText("");
            e.printStackTrace();
        }
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode a tap goes to the item click listener, if one is set.
                if (!edEnable) {
                    // Passes the position captured at bind time, the note and the holder.
                    if (onItemClickListener != null) onItemClickListener.itemClickListener(i, info, viewHolder);
                    return;
                }
                // Toggles the note's own flag and redraws only this row's icon.
                info.setCheck(!info.isCheck());
                if (info.isCheck()){
                    viewHolder.checkImg.setImageResource(R.drawable.move_t_f_check);
                }else{
                    viewHolder.checkImg.setImageResource(R.drawable.move_t_f_un_check);
                }
                // Scans the whole list after each toggle and stops at the first unchecked note.
                // For example, four notes with one unchecked report false.
                if (onAllCheckListener != null) {
                    boolean isAll = true;
                    for (NoteInfo info1:data){
                        if (!info1.isCheck()) {
                            isAll = false;
                            break;
                        }
                    }
                    onAllCheckListener.onAllCheck(isAll);
                }
            }
        });
        // The divider is hidden only under the last row. It is shown explicitly elsewhere because
        // recycled views may carry the hidden state.
        if (i==data.size()-1){
            viewHolder.line.setVisibility(View.GONE);
        }else{
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        // The recording marker follows the note's isHasRadio flag.
        if (info.isHasRadio()){
            viewHolder.recordLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.recordLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setData(List<NoteInfo> data) {
        this.data = data;
    }

    public void setEdEnable(boolean edEnable) {
        this.edEnable = edEnable;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<NoteInfo> getData() {
        return data;
    }

    /**
     * Returns a new list of the checked notes in list order, or an empty list when none are
     * checked.
     */
    public List<NoteInfo> getCheckData() {
        List<NoteInfo> r = new ArrayList<>();
        for (int i = 0;i<data.size();i++){
            if (data.get(i).isCheck())r.add(data.get(i));
        }
        return r;
    }

    /**
     * Receives true when every note is checked after a tap, and false otherwise.
     */
    public interface OnAllCheckListener{
        void onAllCheck(boolean b);
    }

    public void setOnAllCheckListener(OnAllCheckListener onAllCheckListener) {
        this.onAllCheckListener = onAllCheckListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView preImg;
        public TextView descText;
        public TextView contentText;
        public TextView createTimeText;
        public TextView themeText;
        public FrameLayout mainLayout;
        public ImageView checkImg;
        public View line;
        public ImageView recordImg;
        public FrameLayout recordLayout;
        public ViewHolder(View view) {
            super(view);
            preImg = view.findViewById(R.id.pre_img);
            descText = view.findViewById(R.id.desc_text);
            contentText = view.findViewById(R.id.content_text);
            createTimeText = view.findViewById(R.id.create_time_text);
            themeText = view.findViewById(R.id.theme_text);
            mainLayout = view.findViewById(R.id.main_layout);
            checkImg = view.findViewById(R.id.check_status_img);
            line = view.findViewById(R.id.line);
            recordImg = view.findViewById(R.id.record_img);
            recordLayout = view.findViewById(R.id.record_bg);
        }
    }
}
