/*
 * Builds the drawing toolbar popup. It loads the saved colour palette and pen colour from
 * preferences, creates the colour picker and the width popups, and routes its tool views to one
 * click handler. onClick first leaves colour delete mode and closes the frame's menus through
 * menuListener. It then switches on the clicked id to open a popup, expand or collapse the bar, or
 * select a tool. After any tool branch, exactly one selected view is visible, and selectedTool
 * records the choice.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.norberen.listener.NoteFrameCallback;
import app.utils.DensityUtil;
import app.utils.ScreenMetrics;
import app.utils.PreferenceStore;
import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.DrawColorPickerAdapter;
import com.milevio.norberen.bean.ColorBean;
import com.milevio.norberen.databinding.PopupDrawMenuBinding;
import com.milevio.norberen.widget.Expired.NoteFrameLayout2;
import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DrawMenuPopup extends PopupWindow implements  View.OnClickListener{
    public PopupDrawMenuBinding binding;

    /**
     * Palette of saved colours shown in the horizontal list; any click on this popup switches its
     * deleteMode off.
     */
    public DrawColorPickerAdapter colorAdapter;
    /**
     * Colour picker opened from onClick; its colour callback is a ColorSelectionListener holding
     * this popup.
     */
    public ColorPickerPopup2 colorPopup;

    public Context context;
    /**
     * Read once at construction; it decides the width, the height and where the colour picker
     * opens.
     */
    public  boolean isLargeScreen;
    /**
     * Pen colour loaded from the default_pen_color preference, black if unset; it is passed to the
     * width popups to tint their seek bars.
     */
    public int defaultPenColor;

    /** The colour the pen draws with (NoteFrameLayout2 reads it as penColor). */
    public int getPenColor() {
        return defaultPenColor;
    }
    public interface DrawMenuListener{

    }
    /**
     * Must be a NoteFrameCallback when set, because onClick casts it to one to reach its frame
     * layout; while null, the frame menus are not closed.
     */
    public DrawMenuListener menuListener;
    /**
     * Tool code set by onClick: 0 pen, 1 line, 2 rectangle, 3 circle, and 4 for the tbl_draw
     * branch, which marks the eraser views as selected.
     */
    public int selectedTool = 0;

    public PenMenuPopup penWidthMenu;
    /**
     * rectPenMenu and rectPenWidthMenu are given the same rectPenWidth array instance, so changing
     * an element through one changes it for the other.
     */
    public RectPenMenuPopup rectPenMenu;
    public PenMenuPopup rectPenWidthMenu;
    /**
     * Parent view for showAtLocation when the colour picker opens; it stays null until the owner
     * sets it.
     */
    public View anchorView;
    public DrawMenuPopup(Context context) {
        super(context);
        this.context = context;
        isLargeScreen = NoteApplication.isLargeScreen();
        binding = PopupDrawMenuBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.rootView);
        // Large screens take half of ScreenMetrics.screenWidth as the width. Other screens take the full
        // value.
        setWidth(isLargeScreen ? ScreenMetrics.screenWidth / 2 : ScreenMetrics.screenWidth);

        // Responsive height
        if(isLargeScreen){
            setHeight(DensityUtil.dpToPx(context, 58));
        }else{
            setHeight(DensityUtil.dpToPx(context, 69));
        }
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimFromBottom);

        // The palette is stored as ColorBean JSON under draw_color. When nothing is stored, the
        // default is the JSON of a new ColorBean, which is parsed back the same way as saved data.
        String jsonString = PreferenceStore.getString(this.context, "draw_color", new Gson().toJson(new ColorBean()));
        List<Integer> colorList = new Gson().fromJson(jsonString, ColorBean.class).getColors();
        // An empty palette gets black, so the list always has at least one colour to show.
        if(colorList.size() == 0){
            colorList.add(Color.BLACK);
        }
        this.colorAdapter = new DrawColorPickerAdapter(this.context, colorList);
        // A palette of exactly one colour, such as the black just added, starts with that colour
        // selected; larger palettes keep the adapter's default selection.
        if(colorList.size() == 1){
            this.colorAdapter.selectedPosition = 0;
        }
        binding.colorRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        binding.colorRecyclerView.setAdapter(this.colorAdapter);

        // Colour taps in the palette go to a ColorSelectListener that holds this popup.
        this.colorAdapter.listener = new ColorSelectListener(this);


        this.colorPopup = new ColorPickerPopup2(this.context);
        this.colorPopup.colorListener = new ColorSelectionListener(this);

        this.defaultPenColor = PreferenceStore.getInt(this.context, "default_pen_color", Color.BLACK);
        binding.penColorCard.setCardBackgroundColor(this.defaultPenColor);
        binding.selectedColorCard.setCardBackgroundColor(this.defaultPenColor);

        // A white pen colour gets a light grey border instead of a white one, so the swatch stays
        // visible against its border.
        if(this.defaultPenColor == Color.WHITE){
            binding.penColorBorder.setCardBackgroundColor(Color.parseColor("#eeeeee"));
        }else{
            binding.penColorBorder.setCardBackgroundColor(Color.WHITE);
        }


        // Each array holds six widths, one per button in the width popups: 2 to 12 for the pen
        // popup and 6 to 22 for the rectangle popups.
        int[] penWidth = new int[]{2, 4, 6, 8, 10, 12};
        int[] rectPenWidth = new int[]{6, 9, 12, 15, 19, 22};
        this.penWidthMenu = new PenMenuPopup(this.context);
        this.penWidthMenu.widths = penWidth;
        // widths is assigned before setSelectedWidth because that method indexes into it; each
        // popup starts on its first, thinnest width.
        this.penWidthMenu.setSelectedWidth(penWidth[0]);
        this.penWidthMenu.selectedWidth = this.penWidthMenu.widths[0];

        // rect
        this.rectPenWidthMenu = new PenMenuPopup(this.context);
        this.rectPenWidthMenu.widths = rectPenWidth;
        this.rectPenWidthMenu.setSelectedWidth(rectPenWidth[0]);
        this.rectPenWidthMenu.selectedWidth = this.rectPenWidthMenu.widths[0];

        this.rectPenMenu = new RectPenMenuPopup(this.context);
        this.rectPenMenu.widths = rectPenWidth;
        this.rectPenMenu.setSelectedWidth(rectPenWidth[0]);
        this.rectPenMenu.selectedWidth = this.rectPenMenu.widths[0];

        // Click handlers
        binding.penSelectedView.setOnClickListener(this);
        // The plain and selected tool views, the current tool icon, the menu button and the pen
        // colour card all use onClick below, which tells them apart by id.
        binding.penView.setOnClickListener(this);
        binding.lineSelectedView.setOnClickListener(this);
        binding.lineView.setOnClickListener(this);
        binding.rectSelectedView.setOnClickListener(this);
        binding.rectView.setOnClickListener(this);
        binding.circleSelectedView.setOnClickListener(this);
        binding.circleView.setOnClickListener(this);
        binding.eraserSelectedView.setOnClickListener(this);
        binding.eraserView.setOnClickListener(this);
        binding.currentToolImage.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        binding.penColorCard.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Any click ends palette delete mode and redraws the list.
        if(this.colorAdapter.deleteMode){
            this.colorAdapter.deleteMode = false;
            this.colorAdapter.notifyDataSetChanged();
        }
        // Frame menus are closed before the id switch, so every click here, including one that
        // opens a popup, starts with those menus closed.
        if(this.menuListener != null){
            NoteFrameLayout2 frameLayout = ((NoteFrameCallback) this.menuListener).layout;
            int mode = NoteFrameLayout2.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(frameLayout, "this$0");
            frameLayout.dismissMenus();
        }
        if(v.getId() == R.id.btn_open_color_popup){
            if(this.isLargeScreen){
                // On large screens the picker sits bottom-centre, lifted by this popup's height so
                // it clears the toolbar. Elsewhere it opens at the bottom, and only if it is not
                // already showing.
                this.colorPopup.showAtLocation(this.anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, this.getHeight());
            }else{
                if (!this.colorPopup.isShowing()) {
                    this.colorPopup.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
                }
            }
        }else if(v.getId() == R.id.btn_collapse_menu){
            // Collapse and expand swap which of the expanded and collapsed layouts is visible.
            binding.expandedLayout.setVisibility(View.GONE);
            binding.collapsedLayout.setVisibility(View.VISIBLE);
        }else if(v.getId() == R.id.btn_expand_menu){
            binding.expandedLayout.setVisibility(View.VISIBLE);
            binding.collapsedLayout.setVisibility(View.GONE);
        }else if(v.getId() == R.id.tbl_draw){
            // Each tool branch shows the selected view for its own tool and the plain view for
            // every other tool, updates the current tool icon and sets selectedTool. Here the
            // eraser pair is selected and selectedTool becomes 4.
            binding.penSelectedView.setVisibility(View.GONE);
            binding.penView.setVisibility(View.VISIBLE);

            binding.lineView.setVisibility(View.VISIBLE);
            binding.lineSelectedView.setVisibility(View.GONE);

            binding.rectView.setVisibility(View.VISIBLE);
            binding.rectSelectedView.setVisibility(View.GONE);

            binding.circleView.setVisibility(View.VISIBLE);
            binding.circleSelectedView.setVisibility(View.GONE);

            binding.eraserView.setVisibility(View.GONE);
            binding.eraserSelectedView.setVisibility(View.VISIBLE);

            binding.currentToolImage.setImageResource(R.drawable.ic_draw_tool);

            this.selectedTool = 4;
        }else if(v.getId() == R.id.tbl_circle_draw){
            binding.circleSelectedView.setVisibility(View.VISIBLE);
            binding.circleView.setVisibility(View.GONE);

            binding.penSelectedView.setVisibility(View.GONE);
            binding.penView.setVisibility(View.VISIBLE);

            binding.lineView.setVisibility(View.VISIBLE);
            binding.lineSelectedView.setVisibility(View.GONE);

            binding.rectView.setVisibility(View.VISIBLE);
            binding.rectSelectedView.setVisibility(View.GONE);

            binding.eraserView.setVisibility(View.VISIBLE);
            binding.eraserSelectedView.setVisibility(View.GONE);

            binding.currentToolImage.setImageResource(R.drawable.ic_draw_circle_tool);

            this.selectedTool = 3;
        }else if(v.getId() == R.id.tbl_rect_draw){
            binding.rectSelectedView.setVisibility(View.VISIBLE);
            binding.rectView.setVisibility(View.GONE);

            binding.penSelectedView.setVisibility(View.GONE);
            binding.penView.setVisibility(View.VISIBLE);

            binding.lineView.setVisibility(View.VISIBLE);
            binding.lineSelectedView.setVisibility(View.GONE);

            binding.circleView.setVisibility(View.VISIBLE);
            binding.circleSelectedView.setVisibility(View.GONE);

            binding.eraserView.setVisibility(View.VISIBLE);
            binding.eraserSelectedView.setVisibility(View.GONE);

            binding.currentToolImage.setImageResource(R.drawable.ic_draw_rect_tool);

            this.selectedTool = 2;
        }else if(v.getId() == R.id.tbl_line_draw){
            binding.lineSelectedView.setVisibility(View.VISIBLE);
            binding.lineView.setVisibility(View.GONE);

            binding.penSelectedView.setVisibility(View.GONE);
            binding.penView.setVisibility(View.VISIBLE);

            binding.rectView.setVisibility(View.VISIBLE);
            binding.rectSelectedView.setVisibility(View.GONE);

            binding.circleView.setVisibility(View.VISIBLE);
            binding.circleSelectedView.setVisibility(View.GONE);

            binding.eraserView.setVisibility(View.VISIBLE);
            binding.eraserSelectedView.setVisibility(View.GONE);

            binding.currentToolImage.setImageResource(R.drawable.ic_draw_line_tool);

            this.selectedTool = 1;
        }else if(v.getId() == R.id.tbl_pen_draw){
            binding.penView.setVisibility(View.GONE);
            binding.penSelectedView.setVisibility(View.VISIBLE);

            binding.lineView.setVisibility(View.VISIBLE);
            binding.lineSelectedView.setVisibility(View.GONE);

            binding.rectView.setVisibility(View.VISIBLE);
            binding.rectSelectedView.setVisibility(View.GONE);

            binding.circleView.setVisibility(View.VISIBLE);
            binding.circleSelectedView.setVisibility(View.GONE);

            binding.eraserView.setVisibility(View.VISIBLE);
            binding.eraserSelectedView.setVisibility(View.GONE);

            binding.currentToolImage.setImageResource(R.drawable.ic_draw_pen_tool);

            this.selectedTool = 0;
        }else if(v.getId() == R.id.border_draw_width){
            // Width popups drop down below a selected tool view and tint their seek bar with the
            // current pen colour; the rectangle width popup anchors on the selected line view.
            this.penWidthMenu.showAtAnchor(binding.penSelectedView, this.defaultPenColor);
        }else if(v.getId() == R.id.rect_border_draw_width){
            this.rectPenWidthMenu.showAtAnchor(binding.lineSelectedView, this.defaultPenColor);

        }else if(v.getId() == R.id.btn_rect_color){
            // The rectangle menu opens only if closed, shifted left by 85 dp on large screens or
            // 100 dp otherwise, and its seek bar is tinted after it shows.
            RectPenMenuPopup rectMenu = this.rectPenMenu;
            if (!rectMenu.isShowing()) {
                rectMenu.showAsDropDown(binding.rectSelectedView, -DensityUtil.dpToPx(rectMenu.context, rectMenu.isLargeScreen ? 85 : 100), 0);
                rectMenu.binding.penSeekBar.setColor(this.defaultPenColor);
            }

        }
    }
}
