/*
 * An edit field that shows a clear icon as its end compound drawable only while it holds text. A
 * text watcher calls updateIcon after every change. onTouchEvent treats a release over the
 * right-hand icon area as a request to empty the field, which in turn hides the icon.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.milevio.norberen.R;

/**
 * An EditText with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // The one-argument constructor also reaches this call, so both get the standard edit-text
        // style.
        super(context, attrs, android.R.attr.editTextStyle);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear);
        // Bounds are set by hand because setCompoundDrawablesRelative uses each drawable's
        // existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        // Text set from XML arrives before the watcher is attached, so the icon is set once here
        // as well.
        updateIcon();
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; only the end slot is switched.
        setCompoundDrawablesRelative(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, with width 600, paddingRight 24 and a 48-pixel icon, a release at x 528 or
        // more clears the text. The event is consumed, so the base class does not handle that
        // release.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
