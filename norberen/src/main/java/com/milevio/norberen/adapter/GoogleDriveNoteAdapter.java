/*
 * Shows a RecyclerView list of GoogleDriveNote rows, each with a check icon and a name in which
 * the search keyword is highlighted. Tapping a row flips that note's check flag. The adapter then
 * counts the checked notes with getCheckData, turns select mode on at the first check and off when
 * none remain, rebinds every row and tells the OnSelectModeChangeListener. setSelectMode,
 * setKeyWord and setData only store their value, so the caller must refresh the list for the
 * change to show.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.been.GoogleDriveNote;
import com.milevio.norberen.utils.DimeUtil;

import java.util.ArrayList;
import java.util.List;

public class GoogleDriveNoteAdapter extends RecyclerView.Adapter<GoogleDriveNoteAdapter.ViewHolder> {
    private Context context;
    private List<GoogleDriveNote> data;
    /**
     * Decides the check icon size on bind: 19dp in select mode, 8dp otherwise. Row taps and
     * setSelectMode change it.
     */
    private boolean isSelectMode = false;
    /**
     * Text searched for in each note name; only its first match is highlighted.
     */
    private String keyWord = "";

    public GoogleDriveNoteAdapter(Context context, List<GoogleDriveNote> data) {
        this.context = context;
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView descText;
        ImageView checkStatusImg;
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.desc_text);
            checkStatusImg = itemView.findViewById(R.id.check_status_img);
            contentView = itemView.findViewById(R.id.content_view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_google_drive_note, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GoogleDriveNote note = data.get(position);
        if (note.isCheck()) {
            holder.checkStatusImg.setImageResource(R.drawable.move_t_f_check);
        } else {
            holder.checkStatusImg.setImageResource(R.drawable.move_t_f_un_check);
        }
        // Both branches rewrite the layout params, so a recycled view never keeps the size from
        // its previous mode. The params must be FrameLayout ones, or the cast fails.
        if (isSelectMode) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.checkStatusImg.getLayoutParams();
            layoutParams.width = DimeUtil.getDpSize(context, 19);
            layoutParams.height = DimeUtil.getDpSize(context, 19);
            holder.checkStatusImg.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.checkStatusImg.getLayoutParams();
            layoutParams.width = DimeUtil.getDpSize(context, 8);
            layoutParams.height = DimeUtil.getDpSize(context, 8);
            holder.checkStatusImg.setLayoutParams(layoutParams);
        }

        // For example, the name "weekly notes" with the keyword "note" gives startPosition 7, so
        // the span covers characters 7 to 11. A name without the keyword is shown as plain text.
        int startPosition = note.getName().indexOf(keyWord);
        if (startPosition >= 0) {
            SpannableStringBuilder style = new SpannableStringBuilder(note.getName());
            style.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.search_key_light)), startPosition, startPosition + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.descText.setText(style);
        } else {
            holder.descText.setText(note.getName());
        }
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon is changed directly on this holder, so the tap shows without a full
                // rebind.
                if (note.isCheck()) {
                    note.setCheck(false);
                    holder.checkStatusImg.setImageResource(R.drawable.move_t_f_un_check);
                } else {
                    note.setCheck(true);
                    holder.checkStatusImg.setImageResource(R.drawable.move_t_f_check);
                }

                // Counts checked notes across the whole list, not only the visible rows. The two
                // checks below fire only on the move into or out of select mode, and
                // notifyDataSetChanged rebinds every row so that every icon is resized.
                int selectCount = getCheckData().size();
                if (selectCount > 0 && !isSelectMode) {
                    isSelectMode = true;
                    notifyDataSetChanged();
                    if (onSelectModeChangeListener != null) {
                        onSelectModeChangeListener.onSelectModeChange(true);
                    }
                }
                if (selectCount == 0 && isSelectMode) {
                    isSelectMode = false;
                    notifyDataSetChanged();
                    if (onSelectModeChangeListener != null) {
                        onSelectModeChangeListener.onSelectModeChange(false);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it change the rows.
     */
    public List<GoogleDriveNote> getData() {
        return data;
    }

    /**
     * Replaces the list without notifying; call notifyDataSetChanged afterwards.
     */
    public void setData(List<GoogleDriveNote> data) {
        this.data = data;
    }

    /**
     * Builds a new list of the notes whose check flag is set, in display order. It is empty when
     * nothing is checked.
     */
    public List<GoogleDriveNote> getCheckData() {
        List<GoogleDriveNote> checkData = new ArrayList<>();
        for (GoogleDriveNote note : data) {
            if (note.isCheck()) {
                checkData.add(note);
            }
        }
        return checkData;
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Stores the mode only: no rebind and no listener call.
     */
    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    /**
     * Takes effect on the next bind; nothing is refreshed here.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Called only when a row tap moves the adapter into or out of select mode.
     */
    public interface OnSelectModeChangeListener {
        void onSelectModeChange(boolean isSelectMode);
    }

    private OnSelectModeChangeListener onSelectModeChangeListener;

    public void setOnSelectModeChangeListener(OnSelectModeChangeListener onSelectModeChangeListener) {
        this.onSelectModeChangeListener = onSelectModeChangeListener;
    }

    /**
     * Sets every note's flag and rebinds, but leaves select mode and the listener unchanged.
     */
    public void setAllCheck(boolean isCheck) {
        for (GoogleDriveNote note : data) {
            note.setCheck(isCheck);
        }
        notifyDataSetChanged();
    }
}
