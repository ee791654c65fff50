/*
 * Shows a fixed-size popup of six stroke-width buttons above a seek bar whose progress is echoed
 * as a percentage label. The owner must assign six widths before calling setSelectedWidth or
 * allowing any button click, because both index into widths. Unlike PenMenuPopup it has no show
 * helper, so the caller positions it and tints the seek bar itself.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.databinding.PopupDrawRectPenMenuBinding;
import com.milevio.norberen.widget.PenSeekBar;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RectPenMenuPopup extends PopupWindow implements View.OnClickListener{
    public  PopupDrawRectPenMenuBinding binding;

    public Context context;
    public boolean isLargeScreen;

    /**
     * Width for each button, in button order; it is empty until assigned, and any lookup before
     * then throws ArrayIndexOutOfBoundsException.
     */
    public int[] widths = new int[]{};
    /**
     * Holds 15 only until setSelectedWidth first runs.
     */
    public int selectedWidth = 15;

    public RectPenMenuPopup(Context context) {
        super(context);
        this.context = context;
        this.isLargeScreen = NoteApplication.isLargeScreen();
        PopupDrawRectPenMenuBinding popupDrawPenMenuBinding = PopupDrawRectPenMenuBinding.inflate(LayoutInflater.from(context));
        this.binding = popupDrawPenMenuBinding;
        setContentView(popupDrawPenMenuBinding.rootView);

        // Responsive height
        setHeight(AutoSizeUtils.dp2px(context, this.isLargeScreen ? 120 : 115));
        setWidth(AutoSizeUtils.dp2px(context, 240));

        setBackgroundDrawable(new BitmapDrawable());
        // With a background set, these let an outside tap close the popup and give it focus while
        // open.
        setOutsideTouchable(true);
        setFocusable(true);
        // Mirrors each progress change into the label, so progress 35 shows as "35%".
        this.binding.penSeekBar.setOnProgressListener(new PenSeekBar.ProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                binding.progressText.setText(progress + "%");
            }
        });
        // Click handlers
        this.binding.widthOne.setOnClickListener(this);
        this.binding.widthTwo.setOnClickListener(this);
        this.binding.widthThree.setOnClickListener(this);
        this.binding.widthFour.setOnClickListener(this);
        this.binding.widthFive.setOnClickListener(this);
        this.binding.widthSix.setOnClickListener(this);
    }


    public final void setSelectedWidth(int width){
        this.selectedWidth = width;

        // Clears all six backgrounds, then highlights the first button whose width equals the
        // argument; no match leaves none highlighted. With widths {6, 9, 12, 15, 19, 22}, width 15
        // highlights the fourth button.
        binding.widthOne.setBackgroundColor(Color.TRANSPARENT);
        binding.widthTwo.setBackgroundColor(Color.TRANSPARENT);
        binding.widthThree.setBackgroundColor(Color.TRANSPARENT);
        binding.widthFour.setBackgroundColor(Color.TRANSPARENT);
        binding.widthFive.setBackgroundColor(Color.TRANSPARENT);
        binding.widthSix.setBackgroundColor(Color.TRANSPARENT);

        if(width == this.widths[0]){
            binding.widthOne.setBackgroundResource(R.drawable.rect_shape_round);
        }else
        if(width == this.widths[1]){
            binding.widthTwo.setBackgroundResource(R.drawable.rect_shape_round);
        }else
        if(width == this.widths[2]){
            binding.widthThree.setBackgroundResource(R.drawable.rect_shape_round);
        }else
        if(width == this.widths[3]){
            binding.widthFour.setBackgroundResource(R.drawable.rect_shape_round);
        }else
        if(width == this.widths[4]){
            binding.widthFive.setBackgroundResource(R.drawable.rect_shape_round);
        }else
        if(width == this.widths[5]){
            binding.widthSix.setBackgroundResource(R.drawable.rect_shape_round);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button selects the width at its own index, so the button order must match the order
        // of widths.
        if(v.getId() == R.id.btn_width_one){
            setSelectedWidth(this.widths[0]);
        }else if(v.getId() == R.id.btn_width_two){
            setSelectedWidth(this.widths[1]);
        }else if(v.getId() == R.id.btn_width_three){
            setSelectedWidth(this.widths[2]);
        }else if(v.getId() == R.id.btn_width_four){
            setSelectedWidth(this.widths[3]);
        }else if(v.getId() == R.id.btn_width_five){
            setSelectedWidth(this.widths[4]);
        }else if(v.getId() == R.id.btn_width_six){
            setSelectedWidth(this.widths[5]);
        }
    }
}
