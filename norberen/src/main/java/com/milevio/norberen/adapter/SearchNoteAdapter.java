/*
 * Shows search results for a key. Each row highlights the first match in the description, shows a
 * short content snippet around the first match, up to four rounded thumbnails, a date label and a
 * recording marker. A note's check flag splits the rows into two groups: checked notes get the
 * theme header and the rest get the content header. A header appears only on the first row of each
 * group; binding records those rows in the position fields and the two shown flags, and setters
 * can also set the positions. setKey must come before any bind, and searchNotifyDataSetChanged
 * clears the shown flags before a full refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.milevio.norberen.R;
import com.milevio.norberen.been.ImageBeen;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.utils.DateUtil;
import com.milevio.norberen.utils.GlideRoundTransform;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchNoteAdapter extends RecyclerView.Adapter<SearchNoteAdapter.ViewHolder> {

    private Context context;
    private List<NoteInfo> data;
    /**
     * Must be non-null before binding, since String.indexOf throws on a null argument.
     */
    private String key;
    /**
     * Records whether the theme header has already been placed since the last
     * searchNotifyDataSetChanged; isShowContent does the same for the content header.
     */
    private boolean isShowDesc = false;
    private boolean isShowContent = false;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row holds the header yet. Binding or a setter replaces it.
     */
    private int firstTitlePosition = -1;
    private int firstContentPosition = -1;

    public SearchNoteAdapter(Context context, List<NoteInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_note,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NoteInfo info = data.get(position);
        String createTime = DateUtil.formatDate(info.getUpdateTime()==0?info.getCreateTime():info.getUpdateTime());
        String nowDate = DateUtil.formatDate(System.currentTimeMillis());
        // Full date for another year, month and day for another day, otherwise only the time
        String finishTime;
        if (!createTime.substring(0,4).equals(nowDate.substring(0,4))){
            finishTime = createTime.substring(0,10);
        }else if (!createTime.substring(5,10).equals(nowDate.substring(5,10))) {
            finishTime = createTime.substring(5,10);
        }else{
            finishTime = createTime.substring(11,createTime.length());
        }
        // A row already recorded as a header row gets its header back here when it is rebound.
        if (position == firstTitlePosition){
            holder.typeText.setVisibility(View.VISIBLE);
            holder.typeText.setText(context.getString(R.string.theme_adapter));
        }
        if (position == firstContentPosition){
            holder.typeText.setVisibility(View.VISIBLE);
            holder.typeText.setText(context.getString(R.string.content_adapter));
        }
        holder.createTimeText.setText(finishTime);
        // Only the first title match and the first content match show a section header
        if (info.isCheck()){
            if (isShowDesc&&position!=firstTitlePosition){
                holder.typeText.setVisibility(View.GONE);
            }else{
                firstTitlePosition = position;
                holder.typeText.setVisibility(View.VISIBLE);
                holder.typeText.setText(context.getString(R.string.theme_adapter));
                isShowDesc = true;
            }
        }else{
            if (isShowContent&&firstContentPosition!=position){
                holder.typeText.setVisibility(View.GONE);
            }else{
                firstContentPosition = position;
                holder.typeText.setVisibility(View.VISIBLE);
                holder.typeText.setText(context.getString(R.string.content_adapter));
                isShowContent = true;
            }
        }
        // Only the first match in the description is highlighted, and the span covers exactly the
        // key's length.
        int keyStart =  info.getNoteDesc().indexOf(key);
        if (keyStart >=0){
            SpannableStringBuilder style=new SpannableStringBuilder(info.getNoteDesc());
            BackgroundColorSpan bSpan = new BackgroundColorSpan(context.getResources().getColor(R.color.search_key_light));
            style.setSpan(bSpan,keyStart,keyStart+key.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.descText.setText(style);
        }else{
            holder.descText.setText(info.getNoteDesc());
        }
        if (info.getContent() !=null) {
            // The content is parsed as a Note by Gson. Newlines are removed, not replaced with
            // spaces, and a null text gives an empty string.
            Note note = new Gson().fromJson(info.getContent(), Note.class);
            String content = note.getText()==null?"":note.getText().toString().replace("\n","");
            int index = content.indexOf(key);
            if (index>-1){
                int s1=0,s2;
                // The snippet starts up to 7 characters before the match and ends at most 100
                // characters after the match starts. For example, with index 20 in 300 characters,
                // the snippet is 13 to 120 and the highlight starts at 7; with index 3 the snippet
                // starts at 0.
                if (index>7){
                    s1=index-7;
                }
                if (content.length()-index>100){
                    s2 = index+100;
                }else{
                    s2 = content.length();
                }
                SpannableStringBuilder style1 = new SpannableStringBuilder(content.substring(s1,s2));
                BackgroundColorSpan bSpan1 = new BackgroundColorSpan(context.getResources().getColor(R.color.search_key_light));
                int r;
                // Capping at 100 keeps the span inside the snippet, because the snippet holds at
                // least the shorter of 100 characters and the rest of the content from the match
                // on.
                if (key.length()>100){
                    r = 100;
                }else{
                    r = key.length();
                }
                style1.setSpan(bSpan1,index-s1,(index-s1)+r,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.contentText.setText(style1);
            }else{
                // With no match, content longer than 100 characters shows only its first 99
                // characters.
                if (content.length()>100){
                    holder.contentText.setText(content.substring(0,99).replace("\n","").trim());

                }else{
                    holder.contentText.setText(content.replace("\n","").trim());
                }
            }
            // Images fill the four slots in order; images past the fourth are not shown, and empty
            // slots are hidden. Each image is cast to ImageBeen, then center-cropped and rounded
            // with radius 5.
            if (note.getImgs().size()>0){
                holder.imgLayout.setVisibility(View.VISIBLE);
                for (int i=0;i<holder.imageViews.size();i++){
                    if (note.getImgs().size()>i){
                        holder.imageViews.get(i).setVisibility(View.VISIBLE);
                        Glide.with(context).load(((ImageBeen) note.getImgs().get(i)).getFilePath())
                                .transform(new BitmapTransformation[]{new CenterCrop(),new GlideRoundTransform(context, 5)})
                                .into(holder.imageViews.get(i));
                    }else{
                        holder.imageViews.get(i).setVisibility(View.GONE);
                    }
                }
            }else{
                holder.imgLayout.setVisibility(View.GONE);
            }
        }else{
            holder.contentText.setText("");
            holder.imgLayout.setVisibility(View.GONE);
        }
        if (info.isHasRadio()){
            holder.recordLayout.setVisibility(View.VISIBLE);
        }else{
            holder.recordLayout.setVisibility(View.GONE);
        }
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)onItemClickListener.itemClickListener(position,info,holder);
            }
        });
        // The content line is hidden when it is blank after trimming, which covers both missing
        // content and whitespace-only snippets.
        if (holder.contentText.getText().toString().trim().replace("\n","").equals("")){
            holder.contentText.setVisibility(View.GONE);
        }else{
            holder.contentText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only the shown flags are reset, not the positions. The first checked and the first unchecked
     * rows bound afterwards take over as header rows.
     */
    public void searchNotifyDataSetChanged() {
        isShowContent = false;
        isShowDesc = false;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView descText;
        public TextView contentText;
        public LinearLayout imgLayout;
        private ImageView img1, img2, img3, img4;
        public ImageView upImg;
        public ImageView moreBtn, delBtn, upBtn, checkStatusImg;
        public FrameLayout recordLayout;
        public FrameLayout mainLayout;
        public TextView createTimeText;
        /**
         * Holds img1 to img4 in order, so image index i maps to slot i.
         */
        public List<ImageView> imageViews;
        public TextView typeText;

        public ViewHolder(View view) {
            super(view);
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
            imageViews = new ArrayList<>();
            imageViews.add(img1);
            imageViews.add(img2);
            imageViews.add(img3);
            imageViews.add(img4);
            typeText = view.findViewById(R.id.type_text);
        }
    }

    public List<NoteInfo> getData() {
        return data;
    }

    public void setData(List<NoteInfo> data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets the row that shows the theme header. Binding can overwrite it.
     */
    public void setFirstTitlePosition(int firstTitlePosition) {
        this.firstTitlePosition = firstTitlePosition;
    }

    /**
     * Sets the row that shows the content header. Binding can overwrite it.
     */
    public void setFirstContentPosition(int firstContentPosition) {
        this.firstContentPosition = firstContentPosition;
    }
}
