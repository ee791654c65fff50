/*
 * Presents a bottom popup for a URL, with buttons to open it, copy it, or report two further
 * actions to a listener. show fills the text and records a selection value each time it opens the
 * popup. ButterKnife wires the five buttons to onClick, which reads that text and selection. Open,
 * copy and cancel dismiss the popup themselves, while the two listener actions leave the popup
 * open.
 */
package com.milevio.norberen.widget.popup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

/**
 * 超级URL消息提供框
 */

public class SuperURLMenu extends PopupWindow {
    /**
     * Selection value handed to show and passed back unchanged as the second listener argument.
     */
    private int urlSelection;
    private OnItemClickListener onItemClickListener;
    private Context context;

    @BindView(R.id.url_text)
    TextView urlText;

    public SuperURLMenu(Context context) {
        super(context);
        this.context = context;

        View rootView=LayoutInflater.from(context).inflate(R.layout.popup_super_url_menu,null,false);
        setContentView(rootView);

        // The width is the WindowUtil.WINDOWS_WIDTH value minus getDpSize(context, 20); the height
        // uses getDpSize(context, 335).
        setWidth(WindowUtil.WINDOWS_WIDTH - DimeUtil.getDpSize(context, 20));
        setHeight(DimeUtil.getDpSize(context, 335));
        setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        setOutsideTouchable(true);

        //设置BackgroundDrawable时PopupWindow才能拦截外部触摸事件Back键
        setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        setAnimationStyle(R.style.bottom_out_anim);

        // Binding fills urlText and attaches the click handlers; it has to run in the constructor
        // because show writes to urlText.
        ButterKnife.bind(this,rootView);
    }

    @OnClick({R.id.open_btn,R.id.copy_btn,R.id.ed_btn,R.id.unregister_btn,R.id.cancel_btn})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.open_btn:
                try {
                    // Parses whatever text is shown. If no activity handles the view intent, the
                    // toast appears instead, and the popup dismisses either way.
                    Uri uri=Uri.parse(urlText.getText().toString());
                    Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, context.getString(R.string.can_not_identify_address),Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.copy_btn:
                InputUtil.copy(context,urlText.getText().toString());
                Toast.makeText(context,context.getString(R.string.copy_successfully),Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            case R.id.ed_btn:
                // Reports code 2 with the stored selection and a null third argument; the popup
                // stays open.
                if(onItemClickListener!=null){
                    onItemClickListener.itemClickListener(2, urlSelection, null);
                }
                break;
            case R.id.unregister_btn:
                // Reports code 3 the same way; nothing here dismisses the popup.
                if(onItemClickListener!=null){
                    onItemClickListener.itemClickListener(3, urlSelection, null);
                }
                break;
            case R.id.cancel_btn:
                dismiss();
                break;

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show(View parent,int selection,String text){
        // While the popup is already showing, a second call is ignored, so its text and selection
        // do not replace the current ones.
        if(!isShowing()){
            urlText.setText(text);
            urlSelection=selection;
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        }
    }

}
