/*
 * Forwards focus changes on a numeric range input to MANumericRangeFieldView.onFocusChanged,
 * together with the captured callback and edit text.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

public final class NumericRangeFocusListener implements View.OnFocusChangeListener {
    public final Function1 callback;
    public final TextInputEditText editText;

    public NumericRangeFocusListener(TextInputEditText textInputEditText, Function1 function1) {
        this.callback = function1;
        this.editText = textInputEditText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The boolean is the new focus state: true when the view gains focus and false when it
        // loses it.
        MANumericRangeFieldView.onFocusChanged(this.callback, this.editText, view, z);
    }
}
