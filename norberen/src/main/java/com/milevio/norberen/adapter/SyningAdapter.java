/*
 * Shows Drive notes in a list, each with a sync status, and downloads each note through
 * DriveServiceHelper.mDriveServiceHelper. addData copies incoming notes into the adapter's list,
 * marks each one as syncing with its list index as position, and starts its download. The download
 * callbacks refresh the row or the whole list and pass the full list to the registered
 * OnDownloadFinishListener. Binding turns the status string into text, color and spinner
 * visibility; the try-again status also gets a tap that restarts the download. Statuses are
 * compared against localized string resources, so stored statuses must come from those same
 * resources.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.been.GoogleDriveNote;
import com.milevio.norberen.utils.DriveServiceHelper;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

public class SyningAdapter extends RecyclerView.Adapter<SyningAdapter.ViewHolder>{
    private Context context;
    /**
     * Backing list, shared by reference: setData replaces it and addData appends to it, so it must
     * be mutable when addData is used.
     */
    private List<GoogleDriveNote> data;
    /**
     * Optional; while it is null, download results are not reported.
     */
    private OnDownloadFinishListener onDownloadFinishListener;

    public SyningAdapter(Context context, List<GoogleDriveNote> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_syning,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoogleDriveNote googleDriveNote = data.get(position);

        // A null status counts as syncing, so a note with no status yet shows the spinner.
        if(googleDriveNote.getStatus() == null || googleDriveNote.getStatus().equals(context.getString(R.string.syning))){
            holder.statusText.setText(context.getString(R.string.syning));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.syning_text_color));
            // Clears any retry listener left on a recycled holder by an earlier try-again row.
            holder.statusText.setOnClickListener(null);
            if(holder.spinKitView.getVisibility() == View.GONE){
                holder.spinKitView.setVisibility(View.VISIBLE);
            }
        }else {
            // A status matching none of the three strings leaves text, color, listener and spinner
            // as the recycled holder last had them.
            if(googleDriveNote.getStatus().equals(context.getString(R.string.finish))){
                holder.statusText.setTextColor(context.getResources().getColor(R.color.syn_successfully_color));
                holder.statusText.setText(googleDriveNote.getStatus());
                holder.statusText.setOnClickListener(null);
                holder.spinKitView.setVisibility(View.GONE);
            }else if(googleDriveNote.getStatus().equals(context.getString(R.string.try_again))){
                holder.statusText.setTextColor(context.getResources().getColor(R.color.syn_fail_color));
                holder.statusText.setText(googleDriveNote.getStatus());
                // A tap switches the row to syncing on the holder at once and removes the
                // listener, so a second tap cannot start a second download for the same note.
                holder.statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.syning_text_color));
                        holder.statusText.setText(context.getString(R.string.syning));
                        holder.statusText.setOnClickListener(null);
                        // The note's status is updated too, so a later rebind of this row still
                        // shows syncing.
                        googleDriveNote.setStatus(context.getString(R.string.syning));
                        downloadToLocal(googleDriveNote);
                    }
                });
                holder.spinKitView.setVisibility(View.GONE);
            }
        }

        holder.descText.setText(googleDriveNote.getName());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<GoogleDriveNote> getData() {
        return data;
    }

    public void setData(List<GoogleDriveNote> data) {
        this.data = data;
    }

    /**
     * Each source note is copied, not added itself; the copy's position is the list size before it
     * is appended, e.g. adding two notes to a list of 3 gives positions 3 and 4. Each download
     * starts right after its note is appended, and addData sends no insert notification.
     */
    public void addData(List<GoogleDriveNote> data){
        for(GoogleDriveNote note : data){
            GoogleDriveNote googleDriveNote = new GoogleDriveNote();
            googleDriveNote.setPosition(this.data.size());
            googleDriveNote.setCheck(note.isCheck());
            googleDriveNote.setId(note.getId());
            googleDriveNote.setName(note.getName());
            googleDriveNote.setStatus(context.getString(R.string.syning));
            googleDriveNote.setCreateTime(note.getCreateTime());
            googleDriveNote.setInputStream(note.getInputStream());
            this.data.add(googleDriveNote);
            downloadToLocal(googleDriveNote);
        }
    }


    public void downloadToLocal(final GoogleDriveNote googleDriveNote){
        DriveServiceHelper.mDriveServiceHelper.downloadToLocal(context, googleDriveNote, new com.milevio.norberen.widget.widgetInterface.OnDownloadFinishListener() {
            @Override
            public void onDownloadFinish() {
                // The listener gets the whole list after every single download succeeds or fails,
                // not just the note that changed.
                if(onDownloadFinishListener != null){
                    onDownloadFinishListener.onDownloadFinish(data);
                }

                // Skips the refresh when the list no longer reaches the stored position, e.g.
                // after setData swapped in a shorter list.
                if(data.size() > googleDriveNote.getPosition()){
                    notifyItemChanged(googleDriveNote.getPosition());
                }

            }

            @Override
            public void onFail() {
                // Marking the note try-again makes the next bind show the red retry tap; the whole
                // list is redrawn, not only this row.
                googleDriveNote.setStatus(context.getString(R.string.try_again));
                notifyDataSetChanged();
                if(onDownloadFinishListener != null)
                onDownloadFinishListener.onDownloadFinish(data);
            }
        });
    }

    public void setOnDownloadFinishListener(OnDownloadFinishListener onDownloadFinishListener) {
        this.onDownloadFinishListener = onDownloadFinishListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView descText;
        TextView statusText;
        SpinKitView spinKitView;
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.desc_text);
            statusText = itemView.findViewById(R.id.status_text);
            contentView = itemView.findViewById(R.id.content_view);
            spinKitView = itemView.findViewById(R.id.spin_kit);
        }
    }

    /**
     * Receives the adapter's whole list, including notes still syncing.
     */
    public interface OnDownloadFinishListener{
        void onDownloadFinish(List<GoogleDriveNote> data);
    }

}
