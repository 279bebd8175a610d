package com.oblera.formui.view.text;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

/** The text row for several lines (MULTILINE display): Enter breaks the line. */
public class TextAreaFieldView extends TextFieldView {

    private static final int MIN_LINES = 3;

    public TextAreaFieldView(Context context) {
        this(context, null);
    }

    public TextAreaFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextAreaFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getValueText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
            | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        getValueText().setMinLines(MIN_LINES);
    }

    @Override
    protected int getLayout() {
        return R.layout.formbuilder_field_text_textarea;
    }
}
