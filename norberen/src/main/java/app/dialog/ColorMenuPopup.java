/*
 * Builds a fixed-size popup that shows a grid backed by PadColorAdapter. The adapter starts with
 * an empty list, so the owner fills it later through the public adapter field.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.milevio.norberen.adapter.PadColorAdapter;
import com.milevio.norberen.databinding.PopupTextPaintColorMenuBinding;

import java.util.ArrayList;

import app.utils.DensityUtil;

public class ColorMenuPopup extends PopupWindow {
    public PadColorAdapter adapter;
    public PopupTextPaintColorMenuBinding binding;

    public ColorMenuPopup(Context context) {
        super(context);
        this.binding = PopupTextPaintColorMenuBinding.inflate(LayoutInflater.from(context));
        setContentView(this.binding.getRoot());
        // Both sizes are given in dp and converted, 287 by 204, so the popup scales with screen
        // density.
        setWidth(DensityUtil.dpToPx(context, 287));
        setHeight(DensityUtil.dpToPx(context, 204));
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        // Four spans with orientation 0, which GridLayoutManager treats as horizontal, so items
        // fill four rows and scroll sideways.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, 0, false));
        PadColorAdapter padColorAdapter = new PadColorAdapter(context, new ArrayList<>());
        this.adapter = padColorAdapter;
        this.binding.recyclerView.setAdapter(padColorAdapter);
    }
}
