/*
 * Lets the user pick one of three share types and hands the choice back to the starting activity.
 * startShareTypeSelectActivity launches this screen for a result, with the current type in the
 * "type" extra. initView reads that extra and highlights the matching tile. onClick highlights the
 * tapped tile, puts the chosen type back under "type" and finishes. currentType is the only state:
 * it is read once at start and returned unchanged on cancel.
 */
package com.milevio.norberen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;

public class ShareTypeSelectActivity extends BaseActivity {

    @BindView(R.id.pdf_btn)
    FrameLayout pdfLayout;
    @BindView(R.id.rtf_btn)
    FrameLayout rtfLayout;
    @BindView(R.id.note_btn)
    FrameLayout noteLayout;

    /**
     * Type passed in by the caller, returned as is when the user presses cancel.
     */
    private String currentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_type_select);
        initView();
    }

    private void initView() {
        setStatusColor(Color.WHITE);
        // Binding must happen before the switch below, because the switch uses all three tiles.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        currentType = intent.getStringExtra("type");
        getString(R.string.note);

        // A switch on a String needs the "type" extra to be present. Any value other than "PDF" or
        // "RTF" highlights the note tile. For example, the note string that the note button
        // returns lands in the default branch on the next launch.
        switch (currentType) {
            case "PDF":
                pdfLayout.setBackgroundColor(getResources().getColor(R.color.share_type_select));
                rtfLayout.setBackgroundColor(Color.WHITE);
                noteLayout.setBackgroundColor(Color.WHITE);
                break;
            case "RTF":
                pdfLayout.setBackgroundColor(Color.WHITE);
                rtfLayout.setBackgroundColor(getResources().getColor(R.color.share_type_select));
                noteLayout.setBackgroundColor(Color.WHITE);
                break;
            default:
                pdfLayout.setBackgroundColor(Color.WHITE);
                rtfLayout.setBackgroundColor(Color.WHITE);
                noteLayout.setBackgroundColor(getResources().getColor(R.color.share_type_select));
                break;
        }
    }

    /**
     * All four branches report RESULT_CANCELED, so the caller gets the type only from the "type"
     * extra and not from the result code. Cancel sends back the original currentType.
     */
    @OnClick({R.id.pdf_btn, R.id.rtf_btn, R.id.note_btn, R.id.cancel_btn})
    public void onClick(View v) {
        Intent result = new Intent();
        switch (v.getId()) {
            case R.id.cancel_btn:
                result.putExtra("type", currentType);
                setResult(Activity.RESULT_CANCELED, result);
                finish();
                break;
            case R.id.note_btn:
                pdfLayout.setBackgroundColor(Color.WHITE);
                rtfLayout.setBackgroundColor(Color.WHITE);
                noteLayout.setBackgroundColor(getResources().getColor(R.color.share_type_select));
                result.putExtra("type", getString(R.string.note));
                setResult(Activity.RESULT_CANCELED, result);
                finish();
                break;
            case R.id.pdf_btn:
                pdfLayout.setBackgroundColor(getResources().getColor(R.color.share_type_select));
                rtfLayout.setBackgroundColor(Color.WHITE);
                noteLayout.setBackgroundColor(Color.WHITE);
                result.putExtra("type", "PDF");
                setResult(Activity.RESULT_CANCELED, result);
                finish();
                break;
            case R.id.rtf_btn:
                pdfLayout.setBackgroundColor(Color.WHITE);
                rtfLayout.setBackgroundColor(getResources().getColor(R.color.share_type_select));
                noteLayout.setBackgroundColor(Color.WHITE);
                result.putExtra("type", "RTF");
                setResult(Activity.RESULT_CANCELED, result);
                finish();
                break;
        }
    }

    /**
     * resultCode is passed as the request code to startActivityForResult, and the caller matches
     * it when the result arrives.
     */
    public static void startShareTypeSelectActivity(AppCompatActivity context,int resultCode,String type){
        Intent intent = new Intent(context,ShareTypeSelectActivity.class);
        intent.putExtra("type",type);
        context.startActivityForResult(intent,resultCode);
    }
}
