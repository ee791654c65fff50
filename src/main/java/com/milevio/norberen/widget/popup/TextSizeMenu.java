/*
 * Shows a dropdown popup listing fixed font sizes in a vertical RecyclerView. The constructor
 * inflates the layout and sizes the window at 112 by 280 dp. It then builds the size list and
 * hands it to a TextSizeAdapter. Item clicks reach the caller only after setItemOnClickListener
 * passes a listener to that adapter.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.TextSizeAdapter;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextSizeMenu extends PopupWindow {
    private Context context;
    /**
     * Fourteen single-key maps, each mapping "size" to a string, in ascending display order from
     * 10 to 72.
     */
    private List<Map<String,String>>data;
    private TextSizeAdapter adapter;
    private RecyclerView textSizeRecycler;

    public TextSizeMenu(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_text_size,null,false);
        setContentView(view);
        setWidth(DimeUtil.getDpSize(context,112));
        setHeight(DimeUtil.getDpSize(context,280));
        // Focusable plus outside-touchable, together with the background drawable set next, lets a
        // touch outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        textSizeRecycler = view.findViewById(R.id.text_size_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        textSizeRecycler.setLayoutManager(layoutManager);
        // Must run before the adapter is created, because the adapter is given data at
        // construction and data is null until then.
        initData();
        adapter = new TextSizeAdapter(context,data);
        textSizeRecycler.setAdapter(adapter);
    }

    /**
     * Each call replaces data with a new list. Values stay strings, so whoever reads an item must
     * parse the number.
     */
    private void initData(){
        data = new ArrayList<>();
        Map<String,String>map1=new HashMap<>();
        map1.put("size","10");
        Map<String,String>map2=new HashMap<>();
        map2.put("size","11");
        Map<String,String>map3=new HashMap<>();
        map3.put("size","12");
        Map<String,String>map4=new HashMap<>();
        map4.put("size","14");
        Map<String,String>map5=new HashMap<>();
        map5.put("size","16");
        Map<String,String>map6=new HashMap<>();
        map6.put("size","18");
        Map<String,String>map7=new HashMap<>();
        map7.put("size","20");
        Map<String,String>map8=new HashMap<>();
        map8.put("size","22");
        Map<String,String>map9=new HashMap<>();
        map9.put("size","24");
        Map<String,String>map10=new HashMap<>();
        map10.put("size","26");
        Map<String,String>map11=new HashMap<>();
        map11.put("size","28");
        Map<String,String>map12=new HashMap<>();
        map12.put("size","36");
        Map<String,String>map13=new HashMap<>();
        map13.put("size","48");
        Map<String,String>map14=new HashMap<>();
        map14.put("size","72");
        data.add(map1);
        data.add(map2);
        data.add(map3);
        data.add(map4);
        data.add(map5);
        data.add(map6);
        data.add(map7);
        data.add(map8);
        data.add(map9);
        data.add(map10);
        data.add(map11);
        data.add(map12);
        data.add(map13);
        data.add(map14);
    }

    public void show(View view){
        // A call while the popup is already visible does nothing, so it never re-anchors an open
        // popup.
        if (!isShowing()){
            // The x offset centers the popup on the anchor. For example, a 112 dp popup under a 40
            // dp button gives -56 + 20 = -36 dp.
            showAsDropDown(view,-getWidth()/2+view.getWidth()/2,0);
        }
    }

    /**
     * Safe to call any time after construction, since the constructor always creates the adapter.
     * A later call replaces the earlier listener.
     */
    public void setItemOnClickListener(OnItemClickListener listener){
        adapter.setOnItemClickListener(listener);
    }
}
