package com.oblera.formui.view.switchfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

/**
 * The form builder's switch row: the label on the switch, the hint under it, the field's errors;
 * the switch writes "true" or "false" into the field, a tap on the row toggles it.
 */
public class SwitchFieldView extends LinearLayout implements FieldView {

    private final SwitchCompat valueSwitch;
    private final TextView hint;
    private final TextView errors;
    private Field field;
    private FieldActions fieldActions;

    public SwitchFieldView(Context context) {
        this(context, null);
    }

    public SwitchFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_switch, this, true);
        valueSwitch = view.findViewById(R.id.value_switch);
        hint = view.findViewById(R.id.hint_text);
        errors = view.findViewById(R.id.errors_text);
        view.findViewById(R.id.field_row).setOnClickListener(row -> {
            if (valueSwitch.isEnabled()) valueSwitch.toggle();
        });
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.field = field;
        this.fieldActions = fieldActions;
        valueSwitch.setOnCheckedChangeListener(null);
        valueSwitch.setText(field.getLabel());
        valueSwitch.setChecked(Boolean.parseBoolean(field.getValue()));
        valueSwitch.setEnabled(field.isEnabled());
        valueSwitch.setOnCheckedChangeListener(this::onSwitchCheckedChanged);
        hint.setText(field.getHint());
        hint.setVisibility(field.getHint() == null || field.getHint().isEmpty() ? GONE : VISIBLE);
        boolean hasErrors = field.hasErrorMessages();
        errors.setText(hasErrors ? String.join("\n", field.getErrorMessages()) : null);
        errors.setVisibility(hasErrors ? VISIBLE : GONE);
        BaseFieldHook.onBind(field, this);
    }

    private void onSwitchCheckedChanged(CompoundButton button, boolean isChecked) {
        fieldActions.setValueField(field, String.valueOf(isChecked));
        errors.setVisibility(GONE);
    }
}
