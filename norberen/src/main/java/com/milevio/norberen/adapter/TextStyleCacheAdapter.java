/*
 * Shows a note's saved text styles as "Aa" samples in cells one third of the screen wide. The
 * constructor keeps only styles with a non-zero size in a new Note, then pads that list with blank
 * TextStyle entries to a multiple of 6. Blank entries are drawn as invisible cells, so they take
 * up space and keep rows aligned. Each bind resets the typeface and builds a new sample string, so
 * nothing carries over from a recycled holder.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.TextStyle;
import com.milevio.norberen.utils.DimeUtil;
import app.utils.ScreenMetrics;

public class TextStyleCacheAdapter extends RecyclerView.Adapter<TextStyleCacheAdapter.ViewHolder> {
    private Context context;
    /**
     * After construction this holds the filtered, padded Note built by initData, not the Note
     * passed in.
     */
    private Note note;

    public TextStyleCacheAdapter(Context context, Note note) {
        this.context = context;
        this.note = note;
        initData();
    }





    @Override
    public TextStyleCacheAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_text_style_cache, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TextStyleCacheAdapter.ViewHolder holder, int position) {

        ViewGroup.LayoutParams layoutParams = holder.contentLayout.getLayoutParams();
        // Three cells per screen width, e.g. a 1080 px screen gives 360 px cells; this is set on
        // every bind.
        layoutParams.width = ScreenMetrics.screenWidth/3;
        holder.contentLayout.setLayoutParams(layoutParams);

        TextStyle textStyle = note.getStyles().get(position);
        // Size 0 marks a padding entry from initData; INVISIBLE hides it but keeps its space.
        if(textStyle.size == 0){
            holder.contentLayout.setVisibility(View.INVISIBLE);
        }else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            // The typeface is reset first, and plain styles match no branch below, so a recycled
            // holder could otherwise keep bold or italic.
            holder.currentStyleText.setTypeface(Typeface.create("a",Typeface.NORMAL));
            // The style's size is in pixels and is converted because setTextSize(float) takes sp.
            holder.currentStyleText.setTextSize(DimeUtil.px2sp(context,textStyle.size));
            holder.currentStyleText.setTextColor(textStyle.color);
            if(textStyle.isBold && !textStyle.isItalic){
                holder.currentStyleText.setTypeface(Typeface.create("a",Typeface.BOLD));
            }else if(textStyle.isBold && textStyle.isItalic){
                holder.currentStyleText.setTypeface(Typeface.create("a",Typeface.BOLD_ITALIC));
            }else if(!textStyle.isBold && textStyle.isItalic){
                holder.currentStyleText.setTypeface(Typeface.create("a",Typeface.ITALIC));
            }
            // A new sample string is built on each bind; underline and strikethrough each cover
            // both characters, 0 to 2.
            SpannableString spanString = new SpannableString("Aa");
            if(textStyle.isUnderLine){
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spanString.setSpan(underlineSpan, 0, 2, 0);
            }
            if(textStyle.isStrike){
                StrikethroughSpan strikethroughSpan =  new StrikethroughSpan();
                spanString.setSpan(strikethroughSpan, 0, 2, 0);
            }
            holder.currentStyleText.setText(spanString);

        }

    }

    @Override
    public int getItemCount() {
        return note.getStyles().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView currentStyleText;
        public FrameLayout contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            currentStyleText = itemView.findViewById(R.id.current_style_text);
            contentLayout = itemView.findViewById(R.id.content_view);
        }
    }



    public void initData(){
        Note note1 = new Note();
        for(int i = 0;i<note.getStyles().size();i ++ ){
            // Dropping zero-size styles here also drops any blank padding entries the source list
            // already had.
            if(note.getStyles().get(i).size != 0){
                note1.getStyles().add(note.getStyles().get(i));
            }
        }
        note = note1;

        // pad with empty styles so the list fills whole rows of 6
        if(note.getStyles().size() % 6 != 0){
            // e.g. 8 kept styles: 8 % 6 = 2, so num = 4 and the list grows to 12; with 6 or 0 kept
            // styles nothing is added.
            int num = 6 - note.getStyles().size() % 6;
            for(int i = 0;i<num ;i++){
                note.getStyles().add(new TextStyle());
            }
        }
    }


}
