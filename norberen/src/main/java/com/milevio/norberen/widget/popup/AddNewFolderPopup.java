/*
 * Lets the user name a new folder in a centered, focusable dialog. The OK button and the keyboard
 * editor action share addNewFolder, which trims the text and rejects empty names with a hint. On a
 * successful save it posts a left-menu RefreshEvent on the default EventBus and then closes. If
 * the save is refused, the popup stays open with an already-exists hint. Each time show opens the
 * popup, it clears the field.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.DimeUtil;

import org.greenrobot.eventbus.EventBus;

public class AddNewFolderPopup extends PopupWindow {

    EditText fnEd;

    public AddNewFolderPopup(Context context) {
        super(context);

        View v = LayoutInflater.from(context).inflate(R.layout.popup_add_folder, null, false);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(v);
        setWidth(DimeUtil.getDpSize(context,302));
        setHeight(DimeUtil.getDpSize(context,185));
        setSoftInputMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable so the name field can receive keyboard input.
        setFocusable(true);

        TextView tipText = v.findViewById(R.id.tip_text);
        fnEd = v.findViewById(R.id.fol_name_ed);

        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewFolder(fnEd,tipText,context);
            }
        });

        fnEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                addNewFolder(fnEd,tipText,context);
                // Returning false leaves the action unconsumed, so default handling still runs.
                return false;
            }
        });
    }

    private void addNewFolder(EditText fnEd, TextView tipText, Context context) {
        // Trimming makes input of only spaces count as empty. A name such as "  Work " is saved as
        // "Work".
        if (fnEd.getText().toString().trim().equals("")) {
            tipText.setText(context.getString(R.string.folder_name_can_not_empty));
        } else {
            if (NoteApplication.getDataBaseUtil().addNewFolder(
                    fnEd.getText().toString().trim()))
            {
                // Posted only after the database accepted the name, so subscribers see no refresh
                // for a refused name.
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_LEFT_MENU));
                // Clears any earlier hint, because show resets only the text field and not the
                // tip.
                tipText.setText("");
                dismiss();
            }
            else tipText.setText(context.getString(R.string.folder_name_had_been_exist));
        }
    }

    public void show(View v)
    {
        if (!isShowing())
        {
            fnEd.setText("");
            // Only reached when the popup was hidden, so a repeat call leaves typed text alone.
            showAtLocation(v, Gravity.CENTER,0,0);
        }
    }

}
