/*
 * Passes editor actions from a numeric range input to MANumericRangeFieldView.onEditorAction along
 * with the captured callback and edit text. It returns that method's boolean, so that method
 * decides whether the action counts as handled.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

public final class NumericRangeEditorActionListener implements TextView.OnEditorActionListener {
    public final Function1 callback;
    public final TextInputEditText editText;

    public NumericRangeEditorActionListener(TextInputEditText textInputEditText, Function1 function1) {
        this.callback = function1;
        this.editText = textInputEditText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The action id and key event are passed on unchanged; the key event may be null, as
        // Android allows for editor actions.
        return MANumericRangeFieldView.onEditorAction(this.callback, this.editText, textView, i, keyEvent);
    }
}
