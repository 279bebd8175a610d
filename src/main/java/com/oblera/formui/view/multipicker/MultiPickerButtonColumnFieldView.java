/*
 * Column variant of the tag picker: it keeps every binding and selection behaviour of
 * MultiPickerButtonFieldView and only changes the layout that getView inflates, which the parent
 * constructors call before init looks up the child views.
 */
package com.oblera.formui.view.multipicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

/**
 * View for multipicker field
 */
public class MultiPickerButtonColumnFieldView extends MultiPickerButtonFieldView {

    public MultiPickerButtonColumnFieldView(Context context) {
        super(context);
    }

    public MultiPickerButtonColumnFieldView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public MultiPickerButtonColumnFieldView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public View getView(Context ctx) {
        // The substituted layout must still hold the ids the parent's init finds (label_text,
        // errors_text, drop_down_loading, tag_group).
        return LayoutInflater.from(ctx).inflate(R_2.layout.formbuilder_field_multipicker_column_button, this, true);
    }
}
