/*
 * Shows a range as two tappable boxes whose start and end are picked from the bound field's data
 * items in single-choice dialogs. bindField splits the stored value on the comma into minValue and
 * maxValue, then draws the label, each end's item text or hint, the errors and the loading bar,
 * and only then attaches the box listeners. Tapping a box opens a dialog listing the item texts. A
 * choice updates that end, drags the other end along if their list positions cross, and reports
 * "start,end" through FieldActions. Start and end are ordered by their position in the item list.
 */
package com.oblera.formui.view.range;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

/**
 * A generic {@link FieldView} to a {@link RangeField}, showing boxes to choose start and end values.
 */
public class RangeSelectableFieldView extends FrameLayout implements FieldView {

    /**
     * Joins the two ends into one stored value and splits it back, so "a,b" means start "a" and
     * end "b".
     */
    private static final String RANGE_VALUES_SEPARATOR = ",";
    private RangeField rangeField;
    private FieldActions fieldActions;

    private TextView label;
    private TextView errors;
    private ProgressBar loading;
    private RelativeLayout boxFrom;
    private RelativeLayout boxTo;
    private TextView valueFrom;
    private TextView valueTo;

    /**
     * These hold item values, not display texts. An empty string means that end is unset and its
     * box shows the hint.
     */
    private String minValue = "";
    private String maxValue = "";

    /**
     * Built once in init and reused by every bind, so the same listener objects stay attached
     * across rebinds.
     */
    private OnClickListener onClickListenerFrom;
    private OnClickListener onClickListenerTo;
    private DialogInterface.OnClickListener onClickListenerFromChoice;
    private DialogInterface.OnClickListener onClickListenerToChoice;

    public RangeSelectableFieldView(final Context context) {
        super(context);
        init(context);
    }

    public RangeSelectableFieldView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RangeSelectableFieldView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Inflates with attachToRoot true, so the returned view is this FrameLayout and the
        // lookups below find the layout's children.
        final View view = LayoutInflater.from(context).inflate(R_2.layout.formbuilder_field_range_selectable, this, true);
        label = view.findViewById(R_2.id.label_text);
        errors = view.findViewById(R_2.id.errors_text);
        loading = view.findViewById(R_2.id.drop_down_loading);
        boxFrom = view.findViewById(R_2.id.box_selectable_from);
        boxTo = view.findViewById(R_2.id.box_selectable_to);
        valueFrom = view.findViewById(R_2.id.value_selectable_from);
        valueTo = view.findViewById(R_2.id.value_selectable_to);
        setClickListeners();
    }

    private void setClickListeners() {
        onClickListenerFrom = provideOnClickListenerFrom();
        onClickListenerTo = provideOnClickListenerTo();
        onClickListenerFromChoice = provideOnClickListenerFromChoice();
        onClickListenerToChoice = provideOnClickListenerToChoice();
    }

    private OnClickListener provideOnClickListenerFrom() {
        return this::onFromBoxClicked;
    }

    private OnClickListener provideOnClickListenerTo() {
        return this::onToBoxClicked;
    }

    private void onFromBoxClicked(View view) {
        // Passes the current items, so the dialog lists them in the same order that
        // getItemPosition and the choice index rely on.
        openFromChoiceDialog(rangeField.getDataItems());
    }

    private void onToBoxClicked(View view) {
        openToChoiceDialog(rangeField.getDataItems());
    }

    private DialogInterface.OnClickListener provideOnClickListenerFromChoice() {
        return (dialog, which) -> onFromChoiceSelected(dialog, which);
    }

    private DialogInterface.OnClickListener provideOnClickListenerToChoice() {
        return (dialog, which) -> onToChoiceSelected(dialog, which);
    }

    private void onFromChoiceSelected(DialogInterface dialog, int which) {
        // which is the index in the dialog list, which buildChoices filled from getDataItems in
        // the same order, so it maps straight back to the chosen item.
        setFromValue(rangeField.getDataItems().get(which));
        // A single-choice list does not close on its own, so each tap dismisses the dialog here.
        dialog.dismiss();
    }

    private void onToChoiceSelected(DialogInterface dialog, int which) {
        setToValue(rangeField.getDataItems().get(which));
        dialog.dismiss();
    }

    @Override
    public void bindField(final Field field, final FieldActions fieldActions) {
        this.rangeField = (RangeField) field;
        this.fieldActions = fieldActions;
        // initValue must run before initFieldView, which reads minValue and maxValue to decide
        // between item text and hint.
        initValue();
        initFieldView();
        boxFrom.setOnClickListener(onClickListenerFrom);
        boxTo.setOnClickListener(onClickListenerTo);
        BaseFieldHook.onBind(field, this);
    }

    private void initValue() {
        // String.split drops trailing empty strings: "a,b" gives ["a","b"], "a" and "a," give
        // ["a"] so the end stays empty, ",b" gives ["","b"] so the start stays empty, and "" gives
        // [""] so both are empty.
        String[] range = rangeField.getValue().split(RANGE_VALUES_SEPARATOR);
        minValue = (range.length > 0) ? range[0] : "";
        maxValue = (range.length > 1) ? range[1] : "";
    }

    private void initFieldView() {
        label.setText(rangeField.getLabel());

        if (minValue.isEmpty()) {
            setHintValueText(valueFrom);
        } else {
            // If the stored value matches no item, getDataItemText returns "", so the box shows
            // blank text in the accent color instead of the hint.
            setValueText(valueFrom, getDataItemText(minValue));
        }

        if (maxValue.isEmpty()) {
            setHintValueText(valueTo);
        } else {
            setValueText(valueTo, getDataItemText(maxValue));
        }

        showExceptions(rangeField.getErrorMessages());
        setVisibleStatus();
    }

    /**
     * Linear search in item order. With duplicate values the first match's text wins.
     */
    private String getDataItemText(final String value) {
        for (DataItem dataItemView : rangeField.getDataItems()) {
            if (value.equals(dataItemView.getValue())) {
                return dataItemView.getText();
            }
        }
        return "";
    }

    private void setHintValueText(final TextView textView) {
        textView.setText(rangeField.getHint());
        // Hint color comes from a resource, while setValueText uses the theme accent color, so set
        // and unset ends look different.
        textView.setTextColor(ContextCompat.getColor(valueFrom.getContext(), R_2.color.formbuilder_field_hint_text));
    }

    private void setValueText(final TextView textView, final String text) {
        textView.setText(text);
        textView.setTextColor(ThemeUtils.getAccentColor(textView.getContext()));
    }

    private void setVisibleStatus() {
        if (rangeField.isLoading()) {
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.GONE);
        }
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
     * Only called with a non-empty list, so the builder holds at least one "\n" and the substring
     * never gets a negative end. For example, ["A","B"] builds "A\nB\n" and returns "A\nB".
     */
    private String getErrorText(final List<String> exceptions) {
        final StringBuilder text = new StringBuilder();
        for (String message : exceptions) {
            text.append(message).append("\n");
        }
        return text.substring(0, text.length() - 1);
    }

    /**
     * Opens a dialog with a single choice list
     */
    public void openFromChoiceDialog(final List<DataItem> options) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(label.getContext());
        builder.setTitle(rangeField.getLabel());
        // -1 opens the list with nothing checked. A non-empty start that is not among the items
        // also gives -1 from getItemPosition.
        builder.setSingleChoiceItems(buildChoices(options), (minValue.isEmpty()) ? -1 : getItemPosition(minValue), onClickListenerFromChoice);
        builder.show();
    }

    /**
     * Opens a dialog with a single choice list
     */
    public void openToChoiceDialog(final List<DataItem> options) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(label.getContext());
        builder.setTitle(rangeField.getLabel());
        // Same rule as the start dialog: -1 leaves nothing checked, either because the end is
        // unset or because it is not among the items.
        builder.setSingleChoiceItems(buildChoices(options), (maxValue.isEmpty()) ? -1 : getItemPosition(maxValue), onClickListenerToChoice);
        builder.show();
    }

    private void setFromValue(DataItem dataItemView) {
        // Choosing the value that is already the start does nothing: errors stay and no value is
        // reported.
        if (!minValue.equals(dataItemView.getValue())) {
            // Any real change clears the shown errors before the new value is reported.
            hideException();
            minValue = dataItemView.getValue();
            setValueText(valueFrom, dataItemView.getText());

            // Example: items [a,b,c] and range "a,b". Choosing start "c" gives position 2 > 1, so
            // the end also becomes "c" and "c,c" is reported.
            if (isFromValueGreatherThanToValue()) {
                maxValue = dataItemView.getValue();
                setValueText(valueTo, dataItemView.getText());
            }

            // With no end set, the result ends in a comma, for example "c,". initValue splits that
            // back to start "c" and an empty end.
            fieldActions.setValueField(rangeField, minValue + RANGE_VALUES_SEPARATOR + maxValue);
        }
    }

    private boolean isFromValueGreatherThanToValue() {
        // Order is by position in getDataItems(), not by comparing the values. Both ends must be
        // set, and an end that is not in the list counts as position -1.
        return (!minValue.isEmpty() && !maxValue.isEmpty() && getItemPosition(minValue) > getItemPosition(maxValue));
    }

    /**
     * Returns the index of the first item whose value equals the given one.
     */
    private int getItemPosition(final String value) {
        int i = 0;
        for (DataItem dataItemView : rangeField.getDataItems()) {
            if (value.equals(dataItemView.getValue())) {
                return i;
            }
            i++;
        }
        // Reached whenever a stored value is not among the current data items. The dialog then
        // opens with nothing checked.
        return -1;
    }

    /**
     * Keeps item order, so each dialog index equals the index in getDataItems.
     */
    private String[] buildChoices(final List<DataItem> options) {
        final String[] values = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            values[i] = options.get(i).getText();
        }
        return values;
    }

    private void hideException() {
        errors.setVisibility(View.GONE);
    }

    private void setToValue(DataItem dataItemView) {
        // Mirrors setFromValue. Example: items [a,b,c] and range "b,c". Choosing end "a" gives
        // start position 1 > 0, so the start also becomes "a" and "a,a" is reported.
        if (!maxValue.equals(dataItemView.getValue())) {
            hideException();
            maxValue = dataItemView.getValue();
            setValueText(valueTo, dataItemView.getText());

            if (isFromValueGreatherThanToValue()) {
                minValue = dataItemView.getValue();
                setValueText(valueFrom, dataItemView.getText());
            }

            fieldActions.setValueField(rangeField, minValue + RANGE_VALUES_SEPARATOR + maxValue);
        }
    }
}
