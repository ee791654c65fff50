/*
 * Collects a name in a centered, focusable dialog and saves it as a theme under the folder id
 * given at construction. The OK button and the keyboard's editor action both run the same
 * check-and-save path. A successful save notifies the optional success listener and closes the
 * popup. An empty name writes a hint into the tip text, and a refused save shows a short toast
 * while the popup stays open. Opening it through show clears the field first.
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
import android.widget.Toast;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.widgetInterface.OnSuccessListener;

public class AddChildFolderPopup extends PopupWindow {

    private OnSuccessListener onSuccessListener;

    EditText fnEd;
    /**
     * Parent id passed to addNewTheme with every name saved from this popup.
     */
    private int folderId;

    public AddChildFolderPopup(Context context, int folderId) {
        super(context);
        this.folderId = folderId;

        View view = LayoutInflater.from(context).inflate(R.layout.popup_add_child_folder, null, false);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(view);
        setWidth(DimeUtil.getDpSize(context,302));
        setHeight(DimeUtil.getDpSize(context,185));
        setSoftInputMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable so the EditText can take keyboard input.
        setFocusable(true);

        TextView tipText = view.findViewById(R.id.tip_text);
        fnEd = view.findViewById(R.id.fol_name_ed);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               addNewFolder(fnEd,tipText,context);
            }
        });

        fnEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                addNewFolder(fnEd,tipText,context);
                // Returning false leaves the action unconsumed, so the platform still applies its
                // default handling after the save attempt.
                return false;
            }
        });
    }

    private void addNewFolder(EditText fnEd, TextView tipText, Context context) {
        // Only an exactly empty string is rejected here. The text is not trimmed, so a name made
        // only of spaces is passed on to addNewTheme.
        if (fnEd.getText().toString().equals("")) {
            tipText.setText(context.getString(R.string.folder_name_can_not_empty));
        } else {
            // A false result is reported as the name already existing. The toast appears and the
            // popup stays open for another try.
            if (NoteApplication.getDataBaseUtil().addNewTheme(
                    fnEd.getText().toString(),folderId))
            {
                if (onSuccessListener != null)
                    onSuccessListener.onSuccess();
                dismiss();
            }
            else Toast.makeText(context, context.getString(R.string.theme_name_had_been_exist),Toast.LENGTH_SHORT).show();
        }
    }

    public void show(View v)
    {
        if (!isShowing())
        {
            // This runs only when the popup is hidden, so a repeat call neither clears the text
            // nor moves the window.
            fnEd.setText("");
            showAtLocation(v, Gravity.CENTER,0,0);
        }
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }
}
