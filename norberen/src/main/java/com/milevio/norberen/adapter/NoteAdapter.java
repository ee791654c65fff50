/*
 * Binds NoteInfo records to note cards showing the description, a shortened timestamp, the note
 * text, up to four images, a recording marker and a pinned marker, with the content JSON parsed
 * into a Note through Gson on every bind. Taps on a card work in two modes: normally they go to
 * the item click listener, while with operateEnable set they toggle the note's check flag and
 * report the checked list through onCheckListener. Row buttons delete a note (status 2 in the
 * database, then removed from the list), pin or unpin it (writing upTime and posting a
 * RefreshEvent), or forward to the "more" listener. The noteNotify methods wrap RecyclerView
 * notifications and also report the list size to onInvalidateListener.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.DateUtil;
import com.milevio.norberen.utils.GlideRoundTransform;
import com.milevio.norberen.widget.SwipeItemLayout;
import com.milevio.norberen.widget.widgetInterface.OnInvalidateListener;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {
    private Context context;
    private List<NoteInfo> data;
    private OnItemClickListener onItemClickListener;
    private OnItemMoreClickListener onItemMoreClickListener;
    private OnInvalidateListener onInvalidateListener;//刷新数量接口
    private NoteRecycleAdapter.OnCheckListener onCheckListener;
    private boolean mainClickEnable = true;  //viewHolder的主控件是否可以响应
    /**
     * Selection mode flag; it is read when a row binds, for checkbox visibility, and when a card
     * is tapped, so changing it only shows on screen after rows rebind.
     */
    private boolean operateEnable = false;

    public NoteAdapter(Context context, List<NoteInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_note, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final NoteInfo info = data.get(position);
        viewHolder.descText.setText(info.getNoteDesc());
        // The checkbox image comes from the stored check flag, not from the holder, so the checked
        // state survives recycling.
        if (operateEnable){
            viewHolder.checkStatusImg.setVisibility(View.VISIBLE);
        }else{
            viewHolder.checkStatusImg.setVisibility(View.GONE);
        }
        if (info.isCheck()){
            viewHolder.checkStatusImg.setImageResource(R.drawable.icon_note_check_true);
        }else {
            viewHolder.checkStatusImg.setImageResource(R.drawable.icon_note_check_false);
        }
        String date=null;;
        // An updateTime of 0 falls back to the creation time.
        if (info.getUpdateTime()==0){
            date = DateUtil.formatDate(info.getCreateTime());
        }else {
            date= DateUtil.formatDate(info.getUpdateTime());
        }
        String nowDate = DateUtil.formatDate(System.currentTimeMillis());
        String showTime="";
        // The cuts assume formatDate puts the year in chars 0–3, month and day in chars 5–9 and
        // the time from char 11 on. A different year shows chars 0–9, the same year but another
        // day shows chars 5–9, and the same day shows only the time part.
        if (!date.substring(0, 4).equals(nowDate.substring(0, 4))){
            showTime=date.substring(0,10);
        }else if (!date.substring(5, 10).equals(nowDate.substring(5, 10))){
            showTime=date.substring(5, 10);
        }else {
            showTime=date.substring(11,date.length());
        }
        viewHolder.createTimeText.setText(showTime);
        if (info.getContent()!=null){
            // The content is parsed again on each bind; getText() is turned into a String before
            // it is shown.
            Note note=new Gson().fromJson(info.getContent(),Note.class);
            viewHolder.contentText.setText(note.getText().toString());
            // Text made only of spaces and newlines trims to an empty string and hides the text
            // row, e.g. " \n " is hidden while " a " is shown.
            if (note.getText().toString().trim().replace("\n","").equals("")){
                viewHolder.contentText.setVisibility(View.GONE);
            }else {
                viewHolder.contentText.setVisibility(View.VISIBLE);
            }

            if (note.getImgs().size() > 0) {
                //有图片
                viewHolder.imgLayout.setVisibility(View.VISIBLE);
                // There are four fixed slots: the first min(image count, 4) are loaded and the
                // rest hidden, so with 2 images slots 0 and 1 show and slots 2 and 3 are GONE;
                // images past the fourth are never shown.
                for (int i = 0; i < viewHolder.imageViews.size(); i++) {

                    if (note.getImgs().size() > i) {
                        viewHolder.imageViews.get(i).setVisibility(View.VISIBLE);
                        // CenterCrop runs before GlideRoundTransform, so the rounding is applied
                        // to the already cropped bitmap.
                        Glide.with(context).load(note.getImgs().get(i).getFilePath()).
                                transform(new CenterCrop(),new GlideRoundTransform(context,5)).into(viewHolder.imageViews.get(i));
                    } else {
                        viewHolder.imageViews.get(i).setVisibility(View.GONE);
                    }
                }
            }else {
                viewHolder.imgLayout.setVisibility(View.GONE);
            }

            if (note.getRecords().size() > 0) {
               //有录音
                viewHolder.recordLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.recordLayout.setVisibility(View.GONE);
            }
        }else {
            // Without content, the text row, the image row and the record row are hidden.
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.imgLayout.setVisibility(View.GONE);
            viewHolder.recordLayout.setVisibility(View.GONE);
        }

        // An upTime of 0 means not pinned: the pin marker is hidden and upBtn shows the pin icon,
        // while pinned notes show the marker and the unpin icon.
        if (info.getUpTime()==0){
            viewHolder.upImg.setVisibility(View.GONE);
            viewHolder.upBtn.setImageResource(R.drawable.icon_note_up_sl);
        }else {
            //置顶
            viewHolder.upImg.setVisibility(View.VISIBLE);
            viewHolder.upBtn.setImageResource(R.drawable.icon_note_unup_sl);
        }

        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The normal path needs a listener, mainClickEnable and no selection mode; when
                // not in selection mode and either of the first two fails, the tap does nothing.
                if (onItemClickListener != null&&mainClickEnable&&!operateEnable) {
                    onItemClickListener.itemClickListener(position, info,viewHolder);
                }else if (operateEnable){
                    //选择模式
                    info.setCheck(!info.isCheck());
                    if (onCheckListener!=null&&operateEnable){
                        onCheckListener.checkListener(getCheckData());
                    }
                    // Only this holder's image is swapped, without a notify call, so the row is
                    // not rebound.
                    if (info.isCheck()){
                        viewHolder.checkStatusImg.setImageResource(R.drawable.icon_note_check_true);
                    }else {
                        viewHolder.checkStatusImg.setImageResource(R.drawable.icon_note_check_false);
                    }
                }
            }
        });

        viewHolder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除数据
                NoteApplication.getDataBaseUtil().updateNoteStatusById(info.getNoteId(),2);
                // position was captured when the row was bound, so it names the slot this row held
                // at that time.
                data.remove(position);
                notifyItemRemoved(position);
                // Rebinding from the removed slot onward gives the rows below new click handlers
                // with their shifted positions, and the wrapper also reports the new list size.
                noteNotifyItemRangeChanged(position, data.size());
            }
        });
        // Pinning writes the current time as upTime, and unpinning writes 0; this adapter does not
        // rebind the row itself and only posts REFRESH_MAIN on the default EventBus.
        viewHolder.upBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //置顶
                if (info.getUpTime()==0){
                    //未置顶
                    NoteApplication.getDataBaseUtil().upNote(info.getNoteId(),System.currentTimeMillis());
                }else {
                    //已置顶
                    NoteApplication.getDataBaseUtil().upNote(info.getNoteId(),0);
                }
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
            }
        });
        viewHolder.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemMoreClickListener!=null){
                    // Hands over the position captured at bind time together with the note.
                    onItemMoreClickListener.itemMoreClickListener(position,info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Notifies RecyclerView first, then reports the current list size to onInvalidateListener if
     * one is set.
     */
    public void noteNotifyDataSetChanged(){
        notifyDataSetChanged();
        if (onInvalidateListener!=null){
            onInvalidateListener.invalidateListener(data.size());
        }
    }

    /**
     * Same as noteNotifyDataSetChanged but limited to a range; the reported count is always the
     * full list size, not itemCount.
     */
    public void noteNotifyItemRangeChanged(int startPosition,int itemCount){
        notifyItemRangeChanged(startPosition,itemCount);
        if (onInvalidateListener!=null){
            onInvalidateListener.invalidateListener(data.size());
        }
    }

    /**
     * Replaces the list without any notification; the caller must notify afterward.
     */
    public void setData(List<NoteInfo> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    /**
     * Holds the card's views; imageViews keeps img1 to img4 in the order that the note's images
     * fill them during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout pLayout;
        public SwipeItemLayout swipeItemLayout;
        public TextView descText;
        public TextView contentText;
        public LinearLayout imgLayout;
        private ImageView img1;
        private ImageView img2;
        private ImageView img3;
        private ImageView img4;
        public ImageView moreBtn;
        public ImageView delBtn;
        public FrameLayout mainLayout;
        public FrameLayout recordLayout;
        public TextView createTimeText;
        public ImageView upBtn;
        public ImageView upImg;
        //勾选框
        public ImageView checkStatusImg;

        public List<ImageView> imageViews;
        public ViewHolder(View view) {
            super(view);
            pLayout = view.findViewById(R.id.p_layout);
            swipeItemLayout = view.findViewById(R.id.swipe_layout);
            descText = view.findViewById(R.id.desc_text);
            contentText = view.findViewById(R.id.content_text);
            imgLayout = view.findViewById(R.id.img_layout);
            img1 = view.findViewById(R.id.img_1);
            img2 = view.findViewById(R.id.img_2);
            img3 = view.findViewById(R.id.img_3);
            img4 = view.findViewById(R.id.img_4);

            upImg = view.findViewById(R.id.up_img);
            moreBtn = view.findViewById(R.id.more_btn);
            delBtn = view.findViewById(R.id.del_btn);
            upBtn = view.findViewById(R.id.up_btn);
            checkStatusImg = view.findViewById(R.id.check_img);
            recordLayout = view.findViewById(R.id.record_bg);
            mainLayout = view.findViewById(R.id.main_layout);
            createTimeText = view.findViewById(R.id.create_time_text);
            imageViews=new ArrayList<>();
            imageViews.add(img1);
            imageViews.add(img2);
            imageViews.add(img3);
            imageViews.add(img4);
        }
    }


    public List<NoteInfo> getData() {
        return data;
    }

    /**
     * Gets the tapped row's position and its note when the more button is pressed.
     */
    public interface OnItemMoreClickListener {
        void itemMoreClickListener(int position, NoteInfo info);
    }

    public void setMainClickEnable(boolean mainClickEnable) {
        this.mainClickEnable = mainClickEnable;
    }

    /**
     * Builds a new list of the checked notes in list order; it is empty, never null, when nothing
     * is checked.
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

    /**
     * Only stores the flag; checkbox visibility changes on the next bind, and existing check flags
     * are kept.
     */
    public void setOperaEnable(boolean operaEnable) {
        this.operateEnable = operaEnable;
    }

    /**
     * Marks every note as checked but does not notify RecyclerView, so checkbox images change only
     * after rows rebind; the listener is told only in selection mode.
     */
    public void setAllCheck(){
        for (int i=0;i<data.size();i++){
            data.get(i).setCheck(true);
        }
        if (onCheckListener!=null&&operateEnable){
            onCheckListener.checkListener(getCheckData());
        }
    }

    /**
     * Mirror of setAllCheck: clears every flag, needs a rebind to show, and reports an empty list
     * in selection mode.
     */
    public void setAllUnCheck(){
        for (int i=0;i<data.size();i++){
            data.get(i).setCheck(false);
        }
        if (onCheckListener!=null&&operateEnable){
            onCheckListener.checkListener(getCheckData());
        }
    }

    public void setOnInvalidateListener(OnInvalidateListener onInvalidateListener) {
        this.onInvalidateListener = onInvalidateListener;
    }

    /**
     * Uses the check listener type declared in NoteRecycleAdapter, so one implementation can serve
     * both adapters.
     */
    public void setOnCheckListener(NoteRecycleAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}
