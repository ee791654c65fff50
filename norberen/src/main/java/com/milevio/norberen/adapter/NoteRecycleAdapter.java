/*
 * Binds NoteInfo records to a compact note row with description, shortened timestamp, theme name,
 * an icon loaded with Glide, a text preview and a recording marker. The preview is read straight
 * from the content JSON's "text" field with org.json, cut when long, and falls back to a generic
 * note string when content is null or cannot be read. Taps follow the same two modes as the other
 * note list: normal taps go to the item click listener when mainClickEnable is set, while in
 * selection mode (operaEnable) they toggle check flags and report getCheckData through
 * onCheckListener. The myNotify methods call OnNotifyDataSetChangListener before the matching
 * RecyclerView notification.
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

public class NoteRecycleAdapter extends RecyclerView.Adapter<NoteRecycleAdapter.ViewHolder> {

    private Context context;
    private List<NoteInfo> data;
    private OnItemMoreClickListener onItemMoreClickListener;
    private OnItemClickListener onItemClickListener;
    private OnCheckListener onCheckListener;
    private boolean operaEnable = false;
    private boolean mainClickEnable = true;
    /**
     * Controls whether the theme label is visible; its text is set on every bind either way.
     */
    private boolean isShowThemeText = false;
    private   OnNotifyDataSetChangListener onNotifyDataSetChangListener;

    public NoteRecycleAdapter(Context context, List<NoteInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_note_recycle, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final NoteInfo info = data.get(position);
        viewHolder.descText.setText(info.getNoteDesc());
        // Same time shortening as the other note list: a different year shows chars 0–9, the same
        // year but another day shows chars 5–9, and the same day shows the time from char 11.
        String date=null;;
        if (info.getUpdateTime()==0){
            date = DateUtil.formatDate(info.getCreateTime());
        }else {
            date= DateUtil.formatDate(info.getUpdateTime());
        }
        String nowDate = DateUtil.formatDate(System.currentTimeMillis());
        String showTime="";
        if (!date.substring(0, 4).equals(nowDate.substring(0, 4))){
            showTime=date.substring(0,10);
        }else if (!date.substring(5, 10).equals(nowDate.substring(5, 10))){
            showTime=date.substring(5, 10);
        }else {
            showTime=date.substring(11,date.length());
        }
        viewHolder.createTimeText.setText(showTime);
        // A note with no theme name shows the un_theme string instead.
        if (info.getThemeName()==null){
            viewHolder.themeText.setText(context.getString(R.string.un_theme));
        }else {
            viewHolder.themeText.setText(info.getThemeName());
        }
        // The icon is reloaded on every bind, so a recycled holder is given the new row's image.
        Glide.with(context).load(info.getIconPath()).into(viewHolder.preImg);
        if (operaEnable){
            viewHolder.checkStatusImg.setVisibility(View.VISIBLE);
        }else {
            viewHolder.checkStatusImg.setVisibility(View.GONE);
        }
        // The checkbox image follows the stored flag, while its visibility follows selection mode.
        if (info.isCheck()){
            viewHolder.checkStatusImg.setImageResource(R.drawable.move_t_f_check);
        }else {
            viewHolder.checkStatusImg.setImageResource(R.drawable.move_t_f_un_check);
        }
        try {

            if (info.getContent()!=null){
                JSONObject object=new JSONObject(info.getContent());
                // Text over 100 chars keeps only its first 99 (substring end index 99), so 150
                // chars show chars 0–98 while exactly 100 chars show in full; newlines become
                // spaces so the preview stays on one line.
                if (object.getString("text").length()>100){
                    viewHolder.contentText.setText(object.getString("text").substring(0,99).replace("\n"," "));
                }else {
                    viewHolder.contentText.setText(object.getString("text").replace("\n"," "));
                }
            }else {
                viewHolder.contentText.setText(context.getString(R.string.note));
            }

        } catch (JSONException e) {
            // Malformed content, or content without a "text" key, makes getString throw, and the
            // row falls back to the generic note string.
            viewHolder.contentText.setText(context.getString(R.string.note));
            e.printStackTrace();
        }

        // A nonzero upTime marks a pinned note, which gets the alternate background.
        if (info.getUpTime()==0){
            viewHolder.mainLayout.setBackgroundResource(R.drawable.white_btn_sl);
        }else {
            viewHolder.mainLayout.setBackgroundResource(R.drawable.up_white_btn_sl);
        }

        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null&&!operaEnable&&mainClickEnable){
                    // Reads the item from data at the captured position rather than using info;
                    // the two match unless the list changed after this row was bound.
                    onItemClickListener.itemClickListener(position, data.get(position),viewHolder);
                }else if (operaEnable){
                    // Selection mode toggles the flag whatever mainClickEnable is set to, and only
                    // this holder's image is updated.
                    info.setCheck(!info.isCheck());
                    if (onCheckListener!=null&&operaEnable){
                        onCheckListener.checkListener(getCheckData());
                    }
                    if (info.isCheck()){
                        viewHolder.checkStatusImg.setImageResource(R.drawable.move_t_f_check);
                    }else {
                        viewHolder.checkStatusImg.setImageResource(R.drawable.move_t_f_un_check);
                    }
                }
            }
        });

        // The record row follows the note's isHasRadio flag, not its parsed content.
        if (info.isHasRadio()){
            viewHolder.recordLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.recordLayout.setVisibility(View.GONE);
        }

        if (isShowThemeText){
            viewHolder.themeText.setVisibility(View.VISIBLE);
        }else {
            viewHolder.themeText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The listener runs before notifyDataSetChanged, so it is called before the rows are
     * refreshed.
     */
    public void myNotifyDataSetChang(){
        if (onNotifyDataSetChangListener!=null){
            onNotifyDataSetChangListener.onNotifyDataSetChang();
        }
        notifyDataSetChanged();

    }
    /**
     * Calls the same no-argument listener as the full refresh, so it cannot tell a range change
     * from a full one.
     */
    public void myNotifyItemRangeChanged(int positionStart,int itemCount){
        if (onNotifyDataSetChangListener!=null){
            onNotifyDataSetChangListener.onNotifyDataSetChang();
        }
        notifyItemRangeChanged(positionStart,itemCount);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView preImg;
        public TextView descText;
        public TextView contentText;
        public TextView createTimeText;
        public TextView themeText;
        public FrameLayout mainLayout;
        public ImageView checkStatusImg;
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
            checkStatusImg = view.findViewById(R.id.check_status_img);
            recordImg = view.findViewById(R.id.record_img);

            recordLayout = view.findViewById(R.id.record_bg);
        }
    }

    /**
     * Replaces the list without notifying RecyclerView; call one of the notify methods afterward.
     */
    public void setData(List<NoteInfo> data) {
        this.data = data;
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemMoreClickListener {
        void itemMoreClickListener(int position, NoteInfo info);
    }

    public List<NoteInfo> getData() {
        return data;
    }

    /**
     * Only stores the flag; checkbox visibility changes on the next bind and existing check flags
     * stay as they are.
     */
    public void setOperaEnable(boolean operaEnable) {
        this.operaEnable = operaEnable;
    }

    /**
     * Receives a fresh list of checked notes after each toggle, select all or clear all done in
     * selection mode.
     */
    public interface OnCheckListener {
        void checkListener(List<NoteInfo> checkNotes);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Checks every note but does not notify RecyclerView, so row images change only after a
     * rebind; the listener is called only when operaEnable is set.
     */
    public void setAllCheck(){
        for (int i=0;i<data.size();i++){
            data.get(i).setCheck(true);
        }
        if (onCheckListener!=null&&operaEnable){
            onCheckListener.checkListener(getCheckData());
        }
    }

    /**
     * Clears every check flag; in selection mode the listener then gets an empty list.
     */
    public void setAllUnCheck(){
        for (int i=0;i<data.size();i++){
            data.get(i).setCheck(false);
        }
        if (onCheckListener!=null&&operaEnable){
            onCheckListener.checkListener(getCheckData());
        }

    }

    /**
     * Scans the whole list each call and returns checked notes in list order, or an empty list.
     */
    public List<NoteInfo> getCheckData() {
        List<NoteInfo> checkNotes = new ArrayList<>();
        for (int i=0;i<data.size();i++){
            if (data.get(i).isCheck()){
                checkNotes.add(data.get(i));
            }
        }
        return checkNotes;
    }

    public void setMainClickEnable(boolean mainClickEnable) {
        this.mainClickEnable = mainClickEnable;
    }

    /**
     * Only stores the flag; rows apply it the next time they are bound.
     */
    public void setShowThemeText(boolean showThemeText) {
        isShowThemeText = showThemeText;
    }

    public interface OnNotifyDataSetChangListener {
        void onNotifyDataSetChang();
    }

    public void setOnNotifyDataSetChangListener(OnNotifyDataSetChangListener onNotifyDataSetChangListener) {
        this.onNotifyDataSetChangListener = onNotifyDataSetChangListener;
    }
}
