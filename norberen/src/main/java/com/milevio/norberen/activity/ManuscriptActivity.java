/*
 * Settings screen for new notes: the user picks one of fifteen paper colours, turns the
 * create-time and update-time switches on or off, and edits the default note name. Every value is
 * read from PreferenceStore when the screen opens and written back as soon as it changes, under
 * the keys "note_bg", "create_time_enable", "update_time_enable" and "default_note_desc". The flow
 * is onCreate, then initView, which loads the stored values, fills two parallel view lists and
 * marks the stored colour through init. After that, clicks arrive at onClick, which re-marks the
 * picked page and saves its colour, or toggles the name editor through edBtnClick.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import app.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 稿纸
 */
public class ManuscriptActivity extends BaseActivity {
    @BindView(R.id.create_switch)
    Switch createSwitch;
    @BindView(R.id.update_switch)
    Switch updateSwitch;
    @BindView(R.id.desc_ed)
    EditText descEd;
    @BindView(R.id.clear_btn)
    Button clearBtn;
    /**
     * The text of this button also records the editor's mode: empty text means the name is
     * read-only, and non-empty text means it is being edited.
     */
    @BindView(R.id.ed_btn)
    Button edBtn;


    @BindView(R.id.page_0_btn)
    CardView page0Btn;
    @BindView(R.id.page_0_img)
    ImageView page0Img;

    @BindView(R.id.page_1_btn)
    CardView page1Btn;
    @BindView(R.id.page_1_img)
    ImageView page1Img;

    @BindView(R.id.page_2_btn)
    CardView page2Btn;
    @BindView(R.id.page_2_img)
    ImageView page2Img;

    @BindView(R.id.page_3_btn)
    CardView page3Btn;
    @BindView(R.id.page_3_img)
    ImageView page3Img;

    @BindView(R.id.page_4_btn)
    CardView page4Btn;
    @BindView(R.id.page_4_img)
    ImageView page4Img;

    @BindView(R.id.page_5_btn)
    CardView page5Btn;
    @BindView(R.id.page_5_img)
    ImageView page5Img;

    @BindView(R.id.page_6_btn)
    CardView page6Btn;
    @BindView(R.id.page_6_img)
    ImageView page6Img;

    @BindView(R.id.page_7_btn)
    CardView page7Btn;
    @BindView(R.id.page_7_img)
    ImageView page7Img;

    @BindView(R.id.page_8_btn)
    CardView page8Btn;
    @BindView(R.id.page_8_img)
    ImageView page8Img;

    @BindView(R.id.page_9_btn)
    CardView page9Btn;
    @BindView(R.id.page_9_img)
    ImageView page9Img;

    @BindView(R.id.page_10_btn)
    CardView page10Btn;
    @BindView(R.id.page_10_img)
    ImageView page10Img;

    @BindView(R.id.page_11_btn)
    CardView page11Btn;
    @BindView(R.id.page_11_img)
    ImageView page11Img;

    @BindView(R.id.page_12_btn)
    CardView page12Btn;
    @BindView(R.id.page_12_img)
    ImageView page12Img;

    @BindView(R.id.page_13_btn)
    CardView page13Btn;
    @BindView(R.id.page_13_img)
    ImageView page13Img;

    @BindView(R.id.page_14_btn)
    CardView page14Btn;
    @BindView(R.id.page_14_img)
    ImageView page14Img;

    /**
     * imageViews and cardViews are parallel lists, so index i in each belongs to the same page;
     * init depends on both having the same order and size.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private List<CardView> cardViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manuscript);
        // Binding must come after setContentView and before initView, because initView uses the
        // bound fields, which are still null before this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setStatusColor(Color.WHITE);
        // If no name has been saved yet, the field shows the un_name_note string.
        descEd.setText(PreferenceStore.getString(context,"default_note_desc",getString(R.string.un_name_note)));
        // The create-time switch defaults to on and the update-time switch defaults to off when
        // nothing is stored.
        createSwitch.setChecked(PreferenceStore.getBoolean(context,"create_time_enable",true));
        updateSwitch.setChecked(PreferenceStore.getBoolean(context,"update_time_enable",false));

        // The listeners are attached only after the initial setChecked calls, so loading the
        // stored state does not write it straight back; each later toggle saves at once, with no
        // confirm step.
        createSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceStore.putBoolean(context,"create_time_enable",isChecked);
            }
        });

        updateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceStore.putBoolean(context,"update_time_enable",isChecked);
            }
        });

        // These fifteen entries must stay in the same order as the cardViews entries below, page 0
        // through page 14.
        imageViews.add(page0Img);
        imageViews.add(page1Img);
        imageViews.add(page2Img);
        imageViews.add(page3Img);
        imageViews.add(page4Img);
        imageViews.add(page5Img);
        imageViews.add(page6Img);
        imageViews.add(page7Img);
        imageViews.add(page8Img);
        imageViews.add(page9Img);
        imageViews.add(page10Img);
        imageViews.add(page11Img);
        imageViews.add(page12Img);
        imageViews.add(page13Img);
        imageViews.add(page14Img);

        cardViews.add(page0Btn);
        cardViews.add(page1Btn);
        cardViews.add(page2Btn);
        cardViews.add(page3Btn);
        cardViews.add(page4Btn);
        cardViews.add(page5Btn);
        cardViews.add(page6Btn);
        cardViews.add(page7Btn);
        cardViews.add(page8Btn);
        cardViews.add(page9Btn);
        cardViews.add(page10Btn);
        cardViews.add(page11Btn);
        cardViews.add(page12Btn);
        cardViews.add(page13Btn);
        cardViews.add(page14Btn);
        // The stored colour defaults to Color.WHITE. If it matches no card colour, no check mark
        // shows, and if several cards share that colour, every one of them shows a mark.
        init(PreferenceStore.getInt(context,"note_bg",Color.WHITE));
    }

    /**
     * cancel_btn is handled here even though it has no bound field, because ButterKnife looks it
     * up by id only for the click.
     */
    @OnClick({R.id.ed_btn, R.id.clear_btn, R.id.cancel_btn,R.id.page_0_btn,R.id.page_1_btn,R.id.page_2_btn,R.id.page_3_btn,R.id.page_4_btn,R.id.page_5_btn,R.id.page_6_btn,R.id.page_7_btn,R.id.page_8_btn,R.id.page_9_btn,R.id.page_10_btn,R.id.page_11_btn,R.id.page_12_btn,R.id.page_13_btn,R.id.page_14_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each page case reads the card's default background colour, moves the check mark to
            // it and saves that same int. Because the saved int is the card's own colour value,
            // initView can match it exactly on the next launch; for example, saving page 3's
            // colour makes init show only page3Img.
            case R.id.page_0_btn:
                init(page0Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page0Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_1_btn:
                init(page1Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page1Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_2_btn:
                init(page2Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page2Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_3_btn:
                init(page3Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page3Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_4_btn:
                init(page4Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page4Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_5_btn:
                init(page5Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page5Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_6_btn:
                init(page6Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page6Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_7_btn:
                init(page7Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page7Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_8_btn:
                init(page8Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page8Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_9_btn:
                init(page9Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page9Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_10_btn:
                init(page10Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page10Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_11_btn:
                init(page11Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page11Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_12_btn:
                init(page12Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page12Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_13_btn:
                init(page13Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page13Btn.getCardBackgroundColor().getDefaultColor());
                break;
            case R.id.page_14_btn:
                init(page14Btn.getCardBackgroundColor().getDefaultColor());
                PreferenceStore.putInt(context,"note_bg",page14Btn.getCardBackgroundColor().getDefaultColor());
                break;
            // The edit button toggles between read-only and editing; see edBtnClick for the two
            // states.
            case R.id.ed_btn:
                edBtnClick();

                break;
            // Clearing only empties the field; nothing is saved until the edit button confirms.
            case R.id.clear_btn:
                descEd.setText("");
                break;
            // Closing does not save an unconfirmed name, so an edit in progress is dropped; the
            // switches and colour are already saved.
            case R.id.cancel_btn:
                finish();
                break;
        }
    }

    /**
     * Toggles the name editor. Empty button text means read-only mode, so the click switches to
     * editing: the button shows the ok string with no background, is 29 dp wide with a 19 dp right
     * margin, the field is enabled and the clear button appears. Non-empty text means editing, so
     * the click saves the name and reverses all of these changes.
     */
    private void edBtnClick() {
        // The cast assumes the button's parent is a FrameLayout; the same params object is changed
        // and set again in both branches.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) edBtn.getLayoutParams();
        if (edBtn.getText().toString().equals("")) {
            edBtn.setText(getString(R.string.ok));
            edBtn.setBackground(null);
            layoutParams.width = DimeUtil.getDpSize(context, 29);
            layoutParams.rightMargin = DimeUtil.getDpSize(context, 19);
            edBtn.setLayoutParams(layoutParams);
            descEd.setBackgroundResource(R.drawable.radio_gray_line_bg);
            descEd.setEnabled(true);
            clearBtn.setVisibility(View.VISIBLE);
        } else {
            // An empty name is rejected with a toast, and the method returns while still in edit
            // mode, so nothing is saved and the layout stays as it is.
            if(descEd.getText().toString().equals("")){
                showToast(getString(R.string.default_name_can_not_empty));
                return;
            }
            // The name is saved only here, on confirm, and it becomes the default that initView
            // loads next time.
            PreferenceStore.putString(context, "default_note_desc", descEd.getText().toString());
            edBtn.setText("");
            edBtn.setBackgroundResource(R.drawable.manuscript_ic_writing_sl);
            // These widths are the reverse of edit mode: 19 dp wide with a 29 dp margin here,
            // against 29 dp wide with a 19 dp margin there.
            layoutParams.width = DimeUtil.getDpSize(context, 19);
            layoutParams.rightMargin = DimeUtil.getDpSize(context, 29);
            edBtn.setLayoutParams(layoutParams);
            descEd.setBackground(null);
            clearBtn.setVisibility(View.GONE);
            // Disabling the field keeps the name from being typed over until the user taps the
            // edit button again.
            descEd.setEnabled(false);
        }
    }

    /**
     * Static helper that opens this screen from any Context; the Intent carries no extras.
     */
    public static void startManuscriptActivity(Context context) {
        context.startActivity(new Intent(context, ManuscriptActivity.class));
    }

    // Shows the check mark only on the page whose card colour matches the given colour
    public void init(int color){
        // The loop walks every page by index and compares exact colour ints, alpha included, so a
        // colour that differs only in alpha counts as a mismatch and its mark is hidden.
        for (int i = 0; i < imageViews.size(); i++) {
            if(cardViews.get(i).getCardBackgroundColor().getDefaultColor() == color){
                imageViews.get(i).setVisibility(View.VISIBLE);
            }else{
                imageViews.get(i).setVisibility(View.GONE);
            }
        }
    }
}
