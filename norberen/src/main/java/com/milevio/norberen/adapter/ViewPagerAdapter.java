/*
 * Splits a note's text styles into pages of at most six, each shown by a ComTextStyleLayout, and
 * serves those prebuilt views to a ViewPager. setData rebuilds every page and wires its click
 * listener. A click on one page calls setAllUnCheck on every other page and reports the style's
 * index in the full style list to the outer listener. instantiateItem and destroyItem only add and
 * remove these same views, so state held by a page view lasts until the next setData.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.TextStyle;
import com.milevio.norberen.widget.ComTextStyleLayout;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter implements Serializable {

    private Context context;

    private Note note;

    private List<TextStyle> styles;

    /**
     * Page views in order; page i holds styles 6i to 6i+5.
     */
    List<ComTextStyleLayout> views;

    /**
     * Optional; while it is null, clicks are not reported.
     */
    private OnItemClickListener onItemClickListener;

    public ViewPagerAdapter(Context context, Note note) {
        this.context = context;
        setData(note);

    }


    public void setData(Note note){
        this.note = note;
        styles = note.getStyles();
        views = new ArrayList<>();
        if(styles.size() > 6){
            if(styles.size() % 6 > 0){
                // e.g. 14 styles: 14 / 6 + 1 = 3 pages; pages 0 and 1 take six styles each and the
                // last takes indices 12 to 13.
                int pagerSize = styles.size() / 6 + 1 ;
                for (int i = 0;i<pagerSize ;i++){
                    ComTextStyleLayout comTextStyleLayout = new ComTextStyleLayout(context);
                    if(i == pagerSize - 1){
                        List<TextStyle> list = new ArrayList<>();
                        for(int j = i * 6;j<styles.size();j++){
                            list.add( styles.get(j));
                        }
                        comTextStyleLayout.setData(list);
                    }else {
                        List<TextStyle> list = new ArrayList<>();

                        list.add( styles.get(i * 6));
                        list.add( styles.get(i * 6 + 1));
                        list.add( styles.get(i * 6 + 2));
                        list.add( styles.get(i * 6 + 3));
                        list.add( styles.get(i * 6 + 4));
                        list.add( styles.get(i * 6 + 5));
                        comTextStyleLayout.setData(list);
                    }
                    views.add(comTextStyleLayout);
                }
            }else {
                // e.g. 12 styles: exactly 2 full pages, no partial last page.
                int pagerSize = styles.size() / 6 ;
                for (int i = 0;i<pagerSize ;i++){
                        ComTextStyleLayout comTextStyleLayout = new ComTextStyleLayout(context);
                        List<TextStyle> list = new ArrayList<>();

                        list.add( styles.get(i * 6));
                        list.add( styles.get(i * 6 + 1));
                        list.add( styles.get(i * 6 + 2));
                        list.add( styles.get(i * 6 + 3));
                        list.add( styles.get(i * 6 + 4));
                        list.add( styles.get(i * 6 + 5));
                        comTextStyleLayout.setData(list);
                        views.add(comTextStyleLayout);

                }
            }

        }else {
                // Six or fewer styles, including none, give exactly one page, so getCount is at
                // least 1 after any setData.
                ComTextStyleLayout comTextStyleLayout = new ComTextStyleLayout(context);
                List<TextStyle> list = new ArrayList<>();
                for(int j = 0;j<styles.size();j++){
                    list.add(styles.get(j));
                }
                comTextStyleLayout.setData(list);
                views.add(comTextStyleLayout);
        }

        for (int i = 0; i < views.size(); i++) {
            // The page index is captured per page so a position within that page can be turned
            // into a position in the whole list.
            final int pageIndex = i;
            views.get(i).setOnItemClickListener(new ComTextStyleLayout.OnItemClickListener() {
                @Override
                public void itemClickListener(int position, TextStyle style, TextView view) {

                    for(int j = 0;j<views.size();j++){
                        if(j != pageIndex){
                            views.get(j).setAllUnCheck();
                        }
                    }

                    if(onItemClickListener != null){
                        // e.g. position 2 on page 1 is reported as 8; the TextView is passed on as
                        // null.
                        onItemClickListener.itemClickListener(pageIndex * 6 + position,style,null);
                    }
                }
            });
        }
    }




    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page is keyed by its view, because instantiateItem returns the view itself.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Adds the prebuilt page view instead of inflating a new one.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
