/*
 * Drop-down popup offering fourteen fixed text sizes in a vertical RecyclerView. The constructor
 * sizes the window, builds the list in ascending order and hands it to a TextSizeAdapter.
 * showCentered then places the popup under a parent view with their horizontal centers aligned.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.DensityUtil;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.adapter.TextSizeAdapter;
import com.milevio.norberen.databinding.PopupTextSizeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TextSizePopup extends PopupWindow {

    public TextSizeAdapter adapter;
    public List<Map<String, String>> sizes;
    public PopupTextSizeBinding binding;

    public TextSizePopup(Context context) {
        super(context);
        binding = PopupTextSizeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Width is 104 dp when NoteApplication.isLargeScreen() is true and 112 dp otherwise.
        setWidth(DensityUtil.dpToPx(context, NoteApplication.isLargeScreen() ? 104 : 112));
        setHeight(DensityUtil.dpToPx(context, 220));
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        sizes = new ArrayList<>();
        // Each entry is made from the key "size" and a numeric string.
        Map<String, String> size10 = MapFactory.mapOf("size", "10");
        Map<String, String> size11 = MapFactory.mapOf("size", "11");
        Map<String, String> size12 = MapFactory.mapOf("size", "12");
        Map<String, String> size14 = MapFactory.mapOf("size", "14");
        Map<String, String> size16 = MapFactory.mapOf("size", "16");
        Map<String, String> size18 = MapFactory.mapOf("size", "18");
        Map<String, String> size20 = MapFactory.mapOf("size", "20");
        Map<String, String> size22 = MapFactory.mapOf("size", "22");
        Map<String, String> size24 = MapFactory.mapOf("size", "24");
        Map<String, String> size26 = MapFactory.mapOf("size", "26");
        Map<String, String> size28 = MapFactory.mapOf("size", "28");
        Map<String, String> size36 = MapFactory.mapOf("size", "36");
        Map<String, String> size48 = MapFactory.mapOf("size", "48");
        Map<String, String> size72 = MapFactory.mapOf("size", "72");
        // The add order sets list positions: size10 is at position 0 and size72 at position 13.
        sizes.add(size10);
        sizes.add(size11);
        sizes.add(size12);
        sizes.add(size14);
        sizes.add(size16);
        sizes.add(size18);
        sizes.add(size20);
        sizes.add(size22);
        sizes.add(size24);
        sizes.add(size26);
        sizes.add(size28);
        sizes.add(size36);
        sizes.add(size48);
        sizes.add(size72);
        adapter = new TextSizeAdapter(context, sizes);
        binding.recyclerView.setAdapter(adapter);
    }

    public void showCentered(View parent) {
        // A second call while the popup is open does nothing, so it does not move the popup.
        if (isShowing()) {
            return;
        }
        // Shifts the popup left by half its own width and right by half the parent's width, with
        // integer division. For a 300 px popup under a 100 px parent, x is -150 + 50 = -100, so
        // both centers line up.
        int xPosition = -getWidth() / 2 + parent.getWidth() / 2;
        showAsDropDown(parent, xPosition, 0);
    }
}
