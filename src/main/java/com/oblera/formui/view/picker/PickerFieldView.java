package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

/**
 * The form builder's picker row: the label, the chosen item's text (or the hint), the field's
 * errors; a tap opens the field's picker through the field actions, which write the choice back.
 */
public class PickerFieldView extends LinearLayout implements FieldView {

    private final TextView label;
    private final TextView value;
    private final TextView errors;
    private Field field;
    private FieldActions fieldActions;

    public PickerFieldView(Context context) {
        this(context, null);
    }

    public PickerFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker, this, true);
        label = findViewById(R.id.label_text);
        value = findViewById(R.id.value_text);
        errors = findViewById(R.id.errors_text);
        findViewById(R.id.field_row).setOnClickListener(row -> openPicker());
        setOnClickListener(row -> openPicker());
    }

    private void openPicker() {
        if (field != null && field.isEnabled()) {
            fieldActions.onOpenActivity(field);
        }
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.field = field;
        this.fieldActions = fieldActions;
        label.setText(field.getLabel());
        DataItem chosen = field.getDataItem(field.getValue());
        value.setText(chosen != null ? chosen.getText() : null);
        value.setHint(field.getHint());
        boolean hasErrors = field.hasErrorMessages();
        errors.setText(hasErrors ? String.join("\n", field.getErrorMessages()) : null);
        errors.setVisibility(hasErrors ? VISIBLE : GONE);
        setEnabled(field.isEnabled());
        BaseFieldHook.onBind(field, this);
    }
}
