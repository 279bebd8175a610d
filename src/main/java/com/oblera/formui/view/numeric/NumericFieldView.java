/*
 * Numeric form input that shows a NumericField's label, value, errors and icon, and reports each
 * text change back through FieldActions. Construction inflates the layout, loads the focus, error
 * and normal backgrounds from styles, wires the editor, focus and row-click listeners and installs
 * a text watcher; bindField then fills the views from the field. In split mode the watcher is a
 * NumberFormatterTextWatcher built on a locale DecimalFormat that reports values through
 * onValueChanged; otherwise a plain watcher forwards the raw text. setValue calls FieldActions
 * only when the text differs from the stored value, and the focus and row-click handlers read the
 * bound field, so bindField must run before the user interacts with the view.
 */
package com.oblera.formui.view.numeric;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.NumericField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.NumberFormatterTextWatcher;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class NumericFieldView extends FrameLayout implements FieldView {

    /**
     * Chooses the watcher type in provideTextWatcher. It must be set before init runs
     * configureTextWatcher, which is why a subclass changes it inside its init override rather
     * than after its constructor.
     */
    protected boolean splitted = true;

    private static final int GROUP_SIZE = 3;
    private static final String ACCEPTED_SEPARATORS = ",.\u00A0";
    private static final String DIGITS = "1234567890";
    private static final String ICON_TYPE = "drawable";
    private static final String ICON_PREFIX = "formbuilder_ic_";
    /**
     * Long.MAX_VALUE has 19 digits, so the default limit is 18 digits, one fewer than a long can
     * hold.
     */
    private static final int DEFAULT_MAX_LENGTH = String.valueOf(Long.MAX_VALUE).length() - 1;

    @Nullable
    private Drawable focusBackground;
    @Nullable
    private Drawable errorBackground;
    @Nullable
    private Drawable normalBackground;

    private View fieldRow;
    private TextInputLayout inputValue;
    private EditText value;
    private View view;
    private NumericField numericField;
    private FieldActions fieldActions;

    /**
     * Created lazily from the default locale by getNumberFormatter unless it is replaced through
     * setNumberFormatter.
     */
    private DecimalFormat numberFormatter;
    /**
     * Kept so that configureTextWatcher can detach the old watcher before adding a new one.
     */
    private TextWatcher currentTextWatcher;

    public NumericFieldView(Context context) {
        super(context);
        init(getView(context), null);
    }

    public NumericFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getView(context), attrs);
    }

    public NumericFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getView(context), attrs);
    }

    /**
     * Runs in the constructor before init, so whatever layout it inflates must provide the
     * field_row, input_value_text and value_text ids that init looks up.
     */
    public View getView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.formbuilder_field_numeric, this, true);
    }

    /**
     * Initialize FieldView members. If it has a style attribute, the styles are loaded
     */
    public void init(View view, AttributeSet attrs) {
        // Styles load first because they only fill the background drawables and need the context,
        // not the inflated views.
        loadStyles(attrs);
        this.view = view;
        fieldRow = this.view.findViewById(R.id.field_row);
        inputValue = this.view.findViewById(R.id.input_value_text);
        value = this.view.findViewById(R.id.value_text);
        value.setOnEditorActionListener(provideActionListener());
        configureTextWatcher();
        // Runs after the watcher is installed and before any setNumberFormatter call, so the
        // separator allowance is computed with the default-locale formatter.
        setMaxLength(DEFAULT_MAX_LENGTH);

        // Both the row-click and focus listeners read numericField, so they assume bindField has
        // run before the user touches the view.
        makeTheWholeRowClickFocusTheTextView();
        value.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
    }

    private void configureTextWatcher() {
        // Removing the previous watcher leaves only one attached when the formatter is replaced;
        // otherwise every edit would be reported once per watcher.
        if (currentTextWatcher != null) {
            value.removeTextChangedListener(currentTextWatcher);
        }
        currentTextWatcher = provideTextWatcher();
        value.addTextChangedListener(currentTextWatcher);
    }

    @Override public void bindField(Field field, FieldActions fieldActions) {
        this.numericField = (NumericField) field;
        this.fieldActions = fieldActions;

        // The views are filled before BaseFieldHook.onBind, so the hook runs on an already
        // populated view.
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    private void handleFocusChange(View view, boolean isFocused) {
        onFocusChange(isFocused);
    }

    public void setMaxLength(int maxLength) {
        int maxLengthToLengthFilter = maxLength;
        // This is to compute correct value to set the maxLengthProvided for the edit text based on
        // the digits of the maxLengthProvided and the number of thousands
        if (String.valueOf(getNumberFormatter()
            .getDecimalFormatSymbols()
            .getGroupingSeparator()).length() > 0) {
            // Allows one separator per full group after the first digit. maxLength 18 gives (18 -
            // 1) / 3 = 5 separators and a 23-character filter; maxLength 3 gives 0 and maxLength 4
            // gives 1.
            int thousands = (maxLength - 1) / GROUP_SIZE;
            maxLengthToLengthFilter = maxLength + thousands;
        }
        // Replaces the whole filter array, so any filter set on the text view earlier is dropped.
        value.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLengthToLengthFilter) });
    }

    private TextView.OnEditorActionListener provideActionListener() {
        return (TextView textView, int actionIdentifier, KeyEvent event) -> handleEditorAction(
            textView, actionIdentifier, event);
    }

    private void loadStyles(AttributeSet attrs) {
        // Attributes missing from attrs fall back to the formbuilder_field style; attrs is null
        // when the view is built from code.
        TypedArray typedArray = getContext().obtainStyledAttributes(
            attrs, R.styleable.formbuilder_FieldView, 0, R.style.formbuilder_field);

        focusBackground = typedArray.getDrawable(
            R.styleable.formbuilder_FieldView_formbuilder_focusBackground);
        errorBackground = typedArray.getDrawable(
            R.styleable.formbuilder_FieldView_formbuilder_errorBackground);
        normalBackground = typedArray.getDrawable(
            R.styleable.formbuilder_FieldView_formbuilder_normalBackground);

        typedArray.recycle();
    }

    private DecimalFormat getNumberFormatter() {
        if (numberFormatter == null) {
            // The cast assumes that the locale's NumberFormat instance is a DecimalFormat.
            numberFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        }
        return numberFormatter;
    }

    private void initFieldView() {
        inputValue.setHint(numericField.getLabel());
        // Setting the text fires the installed watcher. With the plain watcher, setValue sees the
        // same string as the stored value and does not report it back.
        value.setText(numericField.getValue());
        value.setInputType(InputType.TYPE_CLASS_NUMBER);
        value.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Accepts digits plus comma, period and no-break space, so grouping separators that are
        // typed or inserted by the formatter are not rejected.
        value.setKeyListener(
            DigitsKeyListener.getInstance(DIGITS + ACCEPTED_SEPARATORS));
        showExceptions(numericField.getErrorMessages());
        setVisibleStatus();
        // Starts from the unfocused state: the error background when the field has messages, the
        // normal one otherwise.
        updateBackground(false);

        // Looks up a drawable named from the field's display type, lowercased independently of
        // the device locale; see showIcon.
        showIcon(numericField.getDisplay().toLowerCase(Locale.ROOT));
    }

    private boolean handleEditorAction(TextView textView, int actionIdentifier, KeyEvent event) {
        // Only IME_ACTION_SEND submits the form and hides the keyboard. Returning false for every
        // other action leaves it to the default handling.
        if (actionIdentifier == EditorInfo.IME_ACTION_SEND) {
            fieldActions.onSubmit();
            closeKeyboard();
            return true;
        }
        return false;
    }

    private void closeKeyboard() {
        if (view != null) {
            InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private TextWatcher provideTextWatcher() {
        if (splitted) {
            // The watcher captures the current formatter, so a new formatter takes effect only
            // after configureTextWatcher builds a new watcher.
            return new NumberFormatterTextWatcher(getNumberFormatter()) {

                @Override public void onValueChanged(String value) {
                    NumericFieldView.this.setValue(value);
                }
            };
        } else {
            return new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                // Reports the raw text, separators included, on every keystroke.
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    NumericFieldView.this.setValue(s.toString());
                }

                @Override public void afterTextChanged(Editable s) { }
            };
        }
    }

    private void setValue(String value) {
        // Skips the report when the text equals the stored value, so values that came from the
        // field itself are not fed back. A real change also clears the shown error.
        if (!value.equals(numericField.getValue())) {
            fieldActions.setValueField(numericField, value);
            inputValue.setErrorEnabled(false);
        }
    }

    private void setVisibleStatus() {
        value.setEnabled(numericField.isEnabled());
    }

    /**
     * Shows the error messages on the input, or disables the error when there are none.
     *
     * @param errorMessages the error messages.
     */
    private void showExceptions(List<String> errorMessages) {
        if (!errorMessages.isEmpty()) {
            inputValue.setErrorEnabled(true);
            inputValue.setError(getErrorText(errorMessages));
        } else {
            inputValue.setErrorEnabled(false);
        }
    }

    /**
     * Joins the messages with line breaks. It is only called with a non-empty list, so there is
     * always a trailing break to drop: ["a", "b"] builds "a\nb\n" and returns "a\nb".
     */
    private String getErrorText(List<String> errorMessages) {
        StringBuilder text = new StringBuilder();
        for (String message : errorMessages) {
            text.append(message).append("\n");
        }

        // Drop the trailing line break
        return text.substring(0, text.length() - 1);
    }

    private void showIcon(String iconSuffix) {
        String iconName = ICON_PREFIX.concat(iconSuffix);
        int drawable =
            getResources().getIdentifier(iconName, ICON_TYPE, getContext().getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and the compound drawables are
        // then left unchanged. A display of "money" looks up formbuilder_ic_money.
        if (drawable != 0) {
            value.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
        }
    }

    private void onFocusChange(boolean isFocused) {
        updateBackground(isFocused);
        clearErrorsOnFocus(isFocused);
    }
    private void clearErrorsOnFocus(boolean isFocused) {
        // Gaining focus hides the error text but keeps the field's messages, so the error
        // background can return when focus is lost.
        if (isFocused) inputValue.setErrorEnabled(false);
    }

    private void updateBackground(boolean isFocused) {
        // Focus wins only for fields that are not disabled; a focused disabled field falls through
        // to the error or normal background. A null drawable removes the background.
        if (isFocused && !numericField.isDisabled()) {
            fieldRow.setBackground(focusBackground);
        } else if (numericField.hasErrorMessages()) {
            fieldRow.setBackground(errorBackground);
        } else {
            fieldRow.setBackground(normalBackground);
        }
    }

    private void makeTheWholeRowClickFocusTheTextView() {
        fieldRow.setOnClickListener(view -> focusTextOnRowClick(view));
    }

    private void focusTextOnRowClick(View view) {
        // Disabled fields ignore row taps; for any other field a tap moves focus to the input
        // layout.
        if (!numericField.isDisabled()) {
            inputValue.requestFocus();
        }
    }

    public void setNumberFormatter(DecimalFormat decimalFormat) {
        // The new formatter only reaches the text through a rebuilt watcher, hence the call to
        // configureTextWatcher.
        this.numberFormatter = decimalFormat;
        configureTextWatcher();
    }
}
