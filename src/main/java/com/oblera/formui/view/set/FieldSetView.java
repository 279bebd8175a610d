/*
 * Shows a field set as one tappable row with its label, current value and errors. Tapping the row
 * passes the set's id, child fields and label to FieldActions.setFieldSet. The row listener is
 * attached once in init but reads fieldSet and fieldActions at tap time, so both always come from
 * the most recent bindField call.
 */
package com.oblera.formui.view.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

/**
 * A generic {@link FieldView} to a {@link FieldSet}, showing its label and current value.
 */
public class FieldSetView extends LinearLayout implements FieldView {

    private FieldSet fieldSet;
    private FieldActions fieldActions;

    private LinearLayout row;
    private TextView label;
    private TextView value;
    private TextView errors;

    public FieldSetView(final Context context) {
        super(context);
        init(context);
    }

    public FieldSetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FieldSetView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Inflates with attachToRoot true, so the lookups below search this layout's own children.
        final View view = LayoutInflater.from(context).inflate(R_2.layout.formbuilder_field_set, this, true);
        row = view.findViewById(R_2.id.field_row);
        label = view.findViewById(R_2.id.label_text);
        value = view.findViewById(R_2.id.value_text);
        errors = view.findViewById(R_2.id.errors_text);
        // Attached once here. Later binds only change the fields this listener reads.
        row.setOnClickListener(provideOnClickListener());
    }

    @Override
    public void bindField(final Field field, final FieldActions fieldActions) {
        this.fieldSet = (FieldSet) field;
        // The click listener uses this stored reference, so it must be set on every bind.
        this.fieldActions = fieldActions;
        initFieldView();
        BaseFieldHook.onBind(field, FieldSetView.this);
    }

    private void initFieldView() {
        label.setText(fieldSet.getLabel());
        // The value is shown as given, with no hint when it is empty.
        value.setText(fieldSet.getValue());
        showExceptions(fieldSet.getErrorMessages());
    }

    private OnClickListener provideOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Sends the id, child fields and label of the currently bound set, all read at the
                // moment of the tap.
                fieldActions.setFieldSet(fieldSet.getId(), fieldSet.getFields(), fieldSet.getLabel(), "");
            }
        };
    }

    private void showExceptions(final List<String> exceptions) {
        if (!exceptions.isEmpty()) {
            errors.setText(getErrorText(exceptions));
            errors.setVisibility(View.VISIBLE);
        } else {
            errors.setVisibility(View.GONE);
        }
    }

    /**
     * Only called with a non-empty list. Each message is followed by "\n", and the substring drops
     * the last one, so ["A","B"] returns "A\nB".
     */
    private String getErrorText(final List<String> exceptions) {
        final StringBuilder text = new StringBuilder();
        for (String message : exceptions) {
            text.append(message).append("\n");
        }
        return text.substring(0, text.length() - 1);
    }
}
