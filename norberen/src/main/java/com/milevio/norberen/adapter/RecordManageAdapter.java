/*
 * Lists recordings with a numbered label, a formatted creation time and a duration. Select mode
 * shows a check icon on each row, and tapping a row toggles that record's check flag. After every
 * toggle, an optional listener is told whether every record is now checked. setSelectMode and
 * setCheck only change stored state, so the caller must refresh the adapter to see the change.
 * getCheckData then collects the checked records.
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

import com.milevio.norberen.R;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.RecordBeen;
import com.milevio.norberen.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordManageAdapter extends RecyclerView.Adapter<RecordManageAdapter.ViewHolder>{
    Context context;
    List<RecordBeen>data;
    /**
     * Binding reads this flag to show or hide the icon, and the click handler reads it to ignore
     * taps. Changing it redraws nothing by itself.
     */
    boolean isSelectMode = false;

    public RecordManageAdapter(Context context, List<RecordBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record_manage,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final RecordBeen recordBeen = data.get(i);
        // The label is the record string followed by the 1-based index, so position 2 gets "3"
        // appended.
        viewHolder.positionText.setText(context.getString(R.string.record)+(i+1));
        viewHolder.createText.setText(DateUtil.formatDate(recordBeen.getCreateTime()));
        viewHolder.lengthText.setText(context.getString(R.string.time_length)+ Note.formatTime(recordBeen.getRecordTime()));
        if (isSelectMode){
            viewHolder.statusImg.setVisibility(View.VISIBLE);
        }else{
            viewHolder.statusImg.setVisibility(View.GONE);
        }
        // The icon image is set even while it is hidden, so it is already correct when select mode
        // makes it visible.
        if (recordBeen.isCheck()){
           viewHolder.statusImg.setImageResource(R.drawable.move_t_f_check);
        }else{
           viewHolder.statusImg.setImageResource(R.drawable.move_t_f_un_check);
        }
        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside select mode a tap does nothing at all, not even a listener call.
                if (!isSelectMode) return;
                if (recordBeen.isCheck()){
                    viewHolder.statusImg.setImageResource(R.drawable.move_t_f_un_check);
                    recordBeen.setCheck(false);
                }else{
                    viewHolder.statusImg.setImageResource(R.drawable.move_t_f_check);
                    recordBeen.setCheck(true);
                }
                // The scan covers the whole list, not just visible rows, and stops at the first
                // unchecked record. For example, three records with one unchecked report false.
                if (onAllCheckListener != null) {
                    boolean isAll = true;
                    for (RecordBeen rbz:data){
                        if (!rbz.isCheck()) {
                            isAll = false;
                            break;
                        }
                    }
                    onAllCheckListener.onAllCheck(isAll);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView statusImg;
        public TextView positionText;
        public TextView lengthText;
        public TextView createText;
        public FrameLayout contentView;

        public ViewHolder(View view) {
            super(view);

            statusImg = view.findViewById(R.id.check_status_img);
            positionText = view.findViewById(R.id.position_text);
            lengthText = view.findViewById(R.id.length_text);
            createText = view.findViewById(R.id.create_time_text);
            contentView = view.findViewById(R.id.content_view);
        }
    }

    /**
     * Returns a new list of the checked records in list order, or an empty list when none are
     * checked.
     */
    public List<RecordBeen> getCheckData() {
        List<RecordBeen> r = new ArrayList<>();
        for (RecordBeen rb:data){
            if (rb.isCheck()){
                r.add(rb);
            }
        }
        return r;
    }

    /**
     * Sets every record's flag but does not notify, so icons change only after the caller
     * refreshes the adapter.
     */
    public void setCheck(boolean b){
        for (RecordBeen rb:data){
            rb.setCheck(b);
        }
    }

    /**
     * Returns the same list the adapter binds from, so edits to it change the rows after a
     * refresh.
     */
    public List<RecordBeen> getData() {
        return data;
    }

    /**
     * Receives true when every record is checked after a tap, and false otherwise.
     */
    public interface OnAllCheckListener{
        void onAllCheck(boolean b);
    }

    private RecordManageAdapter.OnAllCheckListener onAllCheckListener;

    public void setOnAllCheckListener(RecordManageAdapter.OnAllCheckListener onAllCheckListener) {
        this.onAllCheckListener = onAllCheckListener;
    }
}
