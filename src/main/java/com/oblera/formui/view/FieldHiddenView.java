package com.oblera.formui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.FieldView;

/**
 * The row of a hidden field, or of a field no selector has a layout for: it shows nothing.
 */
public class FieldHiddenView extends FrameLayout implements FieldView {

    public FieldHiddenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindField(Field f, FieldActions fieldActions) {
        setVisibility(View.GONE);
    }
}
