/*
 * Shows a fixed-size popup where the user picks one of six stroke widths, highlighting the chosen
 * button, above a seek bar whose progress is echoed as a percentage label. The owner must assign
 * six widths before calling setSelectedWidth or allowing any width click, because both index into
 * widths. showAtAnchor opens the popup below an anchor and tints the seek bar. getProgressValue
 * reads the percentage back from the label.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.utils.DensityUtil;
import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.databinding.PopupDrawPenMenuBinding;
import com.milevio.norberen.widget.PenSeekBar;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PenMenuPopup extends PopupWindow implements View.OnClickListener{
    public  PopupDrawPenMenuBinding binding;
    public Context context;
    public boolean isLargeScreen;

    /**
     * Width per button, in button order; it starts empty, so calling setSelectedWidth before
     * assigning it throws ArrayIndexOutOfBoundsException.
     */
    public int[] widths = new int[]{};
    /**
     * Last chosen width; it holds 15 only until setSelectedWidth first runs.
     */
    public int selectedWidth = 15;
    public PenMenuPopup(Context context) {
        super(context);
        this.context = context;
        this.isLargeScreen = NoteApplication.isLargeScreen();
        PopupDrawPenMenuBinding popupDrawPenMenuBinding = PopupDrawPenMenuBinding.inflate(LayoutInflater.from(context));
        binding = popupDrawPenMenuBinding;
        setContentView(popupDrawPenMenuBinding.rootView);

        // Responsive height
        setHeight(AutoSizeUtils.dp2px(context, this.isLargeScreen ? 120 : 115));
        setWidth(AutoSizeUtils.dp2px(context, 240));

        setBackgroundDrawable(new BitmapDrawable());
        // Together with the background drawable, these let a tap outside close the popup and give
        // it focus while open.
        setOutsideTouchable(true);
        setFocusable(true);
        binding.penSeekBar.setOnProgressListener(new PenSeekBar.ProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                binding.progressText.setText(progress + "%");
            }
        });
        // Click handlers
        binding.widthOne.setOnClickListener(this);
        binding.widthTwo.setOnClickListener(this);
        binding.widthThree.setOnClickListener(this);
        binding.widthFour.setOnClickListener(this);
        binding.widthFive.setOnClickListener(this);
        binding.widthSix.setOnClickListener(this);
    }




    public int getProgressValue(){

        // Parses the label written by the progress listener, so "40%" becomes 40. A label holding
        // anything other than digits once the percent sign is removed makes parseInt throw
        // NumberFormatException.
        String val = binding.progressText.getText().toString().replace("%", "");

        return Integer.parseInt(val);
    }

    public final void setSelectedWidth(int width){
        this.selectedWidth = width;

        // Every button is cleared first, so at most one highlight remains. The first matching
        // index wins, and a width matching none leaves all six cleared. With widths {2, 4, 6, 8,
        // 10, 12} and width 6, the third button is highlighted.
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
    public  void showAtAnchor(View anchor, int defaultPenColor){
        // Skipped while already showing, so a repeated tap neither reopens nor retints the popup.
        // The drop-down is shifted left by 17 dp on large screens and 20 dp otherwise.
        if(!isShowing()){
            showAsDropDown(anchor, -DensityUtil.dpToPx(this.context, this.isLargeScreen ? 17 : 20), 0);
            binding.penSeekBar.setColor(defaultPenColor);
        }
    }
    @Override
    public void onClick(View v) {
        // Each button maps to the width at its own index, so the order of widths must match the
        // button order.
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
