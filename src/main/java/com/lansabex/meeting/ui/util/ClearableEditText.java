/*
 * Adds a clear icon at the end of an edit field and clears the text when the icon is tapped. init
 * registers the widget as its own focus listener and text watcher, so every focus change and every
 * edit re-runs updateClearButton, which shows the icon only while the field has focus and holds
 * text. A focus listener set from outside is stored rather than registered, and is called after
 * the widget's own work. On each focus change an optional validation listener is asked isValid and
 * then told the inverse.
 */
package com.lansabex.meeting.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lansabex.meeting.R;

/**
 * Edit text with a clear button at the end, shown while the field has focus and text. An optional
 * listener validates the text whenever the focus changes.
 */
public class ClearableEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Its bounds are set once in init to its intrinsic size, because setCompoundDrawablesRelative
     * draws a drawable at the bounds it already has.
     */
    public Drawable clearDrawable;
    /**
     * Outside focus listener, called last from onFocusChange; null means none.
     */
    public OnFocusChangeListener focusListener;
    public OnCheckValidationListener validationListener;

    public interface OnCheckValidationListener {
        /**
         * Receives true when isValid returned false, that is, when the text failed validation.
         */
        void onValidationChecked(boolean isValidate);

        boolean isValid();
    }

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.abc_ic_clear_material);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Calls the super method directly because this class overrides setOnFocusChangeListener to
        // only store the listener; calling the override would never register the widget with the
        // view.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        updateClearButton();
    }

    public final void updateClearButton() {
        // The getText null check keeps this safe when it runs from init during construction,
        // before any text is set.
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and changes only the end slot, index 2, so
        // drawables set in the layout survive.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    public void clearInput() {
        setText("");
    }

    public void showError() {
        setBackgroundResource(R.drawable.edittext_bg_error);
    }

    public void hideError() {
        setBackgroundResource(R.drawable.edittext_bg_normal);
    }

    public void setOnCheckValidation(OnCheckValidationListener listener) {
        validationListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Only stores the listener; onFocusChange forwards to it, so the clear-button and
        // validation logic keeps running.
        focusListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateClearButton();
        if (validationListener != null) {
            // The inverted result is passed, so a valid field yields onValidationChecked(false).
            validationListener.onValidationChecked(!validationListener.isValid());
        }
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end drawable is non-null only while updateClearButton shows the clear icon, so taps
        // are checked only then.
        Drawable clear = getCompoundDrawablesRelative()[2];
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit area is the icon width at the end edge: in RTL that is the left side,
            // otherwise the right. For example, with width 400, right padding 20 and a 48-pixel
            // icon, an LTR tap counts when x is greater than 332.
            boolean onClear = rtl ? x < getPaddingLeft() + clear.getIntrinsicWidth()
                    : x > getWidth() - getPaddingRight() - clear.getIntrinsicWidth();
            if (onClear) {
                clearInput();
                // Returning true keeps the super class from handling this up event; the cleared
                // text fires afterTextChanged, which then hides the icon.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-checks visibility after every edit, so the icon appears on the first character and
        // disappears when the field empties.
        updateClearButton();
    }
}
