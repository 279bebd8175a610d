/*
 * Button picker identical to PickerButtonFieldView except that it inflates an inline layout.
 * Because getView runs inside the base constructors before init, that layout must contain every
 * view id that init looks up.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public class PickerButtonInlineFieldView extends PickerButtonFieldView {

    public PickerButtonInlineFieldView(Context context) {
        super(context);
    }

    public PickerButtonInlineFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerButtonInlineFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public View getView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_button_inline, this, true);
    }
}
