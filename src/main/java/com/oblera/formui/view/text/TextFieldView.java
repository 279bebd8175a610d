package com.oblera.formui.view.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

/**
 * The form builder's one-line text row: the label as the input's hint, the field's errors on the
 * input, each edit handed to the field actions; Send on the keyboard submits the form.
 */
public class TextFieldView extends FrameLayout implements FieldView {

    private TextInputLayout inputValue;
    private EditText value;
    private Field field;
    private FieldActions fieldActions;

    public TextFieldView(Context context) {
        this(context, null);
    }

    public TextFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        inputValue = view.findViewById(R.id.input_value_text);
        value = view.findViewById(R.id.value_text);
        value.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND && fieldActions != null) {
                fieldActions.onSubmit();
                return true;
            }
            return false;
        });
        value.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override public void afterTextChanged(Editable s) {
                setValue(s.toString());
            }
        });
        view.findViewById(R.id.field_row).setOnClickListener(row -> value.requestFocus());
    }

    protected int getLayout() {
        return R.layout.formbuilder_field_text;
    }

    protected EditText getValueText() {
        return value;
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.field = field;
        this.fieldActions = fieldActions;
        inputValue.setHint(field.getLabel());
        if (!value.getText().toString().equals(field.getValue())) {
            value.setText(field.getValue());
        }
        value.setEnabled(field.isEnabled());
        showErrors(field.getErrorMessages());
        BaseFieldHook.onBind(field, this);
    }

    /** Only real changes reach the actions; an edit hides the error shown. */
    private void setValue(String text) {
        if (field != null && fieldActions != null && !text.equals(field.getValue())) {
            fieldActions.setValueField(field, text);
            inputValue.setErrorEnabled(false);
        }
    }

    private void showErrors(List<String> errorMessages) {
        if (errorMessages != null && !errorMessages.isEmpty()) {
            inputValue.setErrorEnabled(true);
            inputValue.setError(String.join("\n", errorMessages));
        } else {
            inputValue.setErrorEnabled(false);
        }
    }
}
