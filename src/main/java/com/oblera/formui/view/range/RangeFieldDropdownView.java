/*
 * Shows a range field as two spinners, "from" and "to", over the field's data items, with a hint
 * entry placed first when the field has a non-empty hint. bindField stores the field and
 * presenter, then initFieldView sets the label, errors and enablement, attaches adapters and
 * restores both selections from the comma-separated field value. Both spinners share one selection
 * listener. It keeps the two positions ordered (ascending, or descending when inverted) and then
 * sends "from,to" to the presenter. bindField must run before any selection event, because the
 * listener reads rangeField and fieldActions.
 */
package com.oblera.formui.view.range;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.entities.RangeFieldExtensionsKt;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.ArrayList;
import java.util.List;

public class RangeFieldDropdownView extends FrameLayout implements FieldView {

    private Spinner dropDownFrom;

    private ProgressBar loading;

    private Spinner dropDownTo;

    private RangeField rangeField;

    private FieldActions fieldActions;

    private TextView errors;

    private TextView label;

    /**
     * Created once in init and set on both spinners; the callback tells them apart by its parent
     * argument.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener;

    /**
     * When true the order is reversed: "from" must sit at or after "to" in list order.
     */
    private boolean isInverted = false;

    /**
     * When true, position 0 acts as a placeholder, and ordering is skipped while either spinner is
     * on it.
     */
    private boolean containHintElement = false;

    /**
     * Joins and splits the stored value, so "a,b" means from "a" and to "b".
     */
    private final static String RANGE_VALUES_SEPARATOR = ",";

    public RangeFieldDropdownView(Context context) {
        super(context);
        init(context);
    }

    public RangeFieldDropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RangeFieldDropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View fieldView = inflater.inflate(R_2.layout.formbuilder_field_range_dropdown, this, true);
        //field views
        label = fieldView.findViewById(R_2.id.label_text);
        dropDownFrom = fieldView.findViewById(R_2.id.drop_down_from);
        loading = fieldView.findViewById(R_2.id.drop_down_loading);
        dropDownTo = fieldView.findViewById(R_2.id.drop_down_to);
        errors = fieldView.findViewById(R_2.id.errors_text);

        //event listeners
        itemSelectedListener = provideOnItemSelectedListener();
    }

    @Override
    public void bindField(final Field field, FieldActions presenter)  {
        // Throws ClassCastException if the field is not a RangeField.
        this.rangeField = (RangeField) field;
        this.fieldActions = presenter;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    private void initFieldView() {
        label.setText(rangeField.getLabel());
        showExceptions(rangeField.getErrorMessages());
        setVisibleStatus();
        // The flags are read before the spinners are configured, so selection handling uses this
        // field's ordering.
        updateDropdownOrderingConfiguration(rangeField);
        configureSpinner(dropDownFrom);
        configureSpinner(dropDownTo);
        // Runs after the adapters are attached, because the positions it sets index the adapter
        // lists, hint entry included.
        setSelectionDropDown();
    }

    private void updateDropdownOrderingConfiguration(RangeField rangeField) {
        isInverted = RangeFieldExtensionsKt.isInverted(rangeField);
        containHintElement = RangeFieldExtensionsKt.containHintElement(rangeField);
    }

    private void setSelectionDropDown() {
        // An empty value splits to one empty part, and "5," splits to just "5" because trailing
        // empties are dropped. In both cases the spinner without a valid part falls back to
        // position 0.
        String[] rangeValues = rangeField.getValue().split(RANGE_VALUES_SEPARATOR);
        if ((rangeValues.length > 0) && hasValidSelectedValue(rangeValues[0])) {
            dropDownFrom.setSelection(getDatalistPosition(getDataItemForValue(rangeValues[0])));
        } else {
            dropDownFrom.setSelection(0);
        }
        if ((rangeValues.length > 1) && hasValidSelectedValue(rangeValues[1])) {
            dropDownTo.setSelection(getDatalistPosition(getDataItemForValue(rangeValues[1])));
        } else {
            dropDownTo.setSelection(0);
        }
    }

    private boolean hasValidSelectedValue(String rangeValue) {
        // Empty parts are rejected before the lookup is tried.
        return !rangeValue.isEmpty() && getDataItemForValue(rangeValue) != null;
    }

    /**
     * Linear search by equals over the same list the adapter shows, so a hint entry shifts the
     * result by one. If nothing matches, the list size is returned.
     */
    private int getDatalistPosition(DataItem dataItem) {
        int position = 0;
        for (DataItem item : getFieldDataItems()) {
            if (item.equals(dataItem)) {
                return position;
            }
            position ++;
        }
        return position;
    }

    private List<DataItem> getFieldDataItems() {
        // A non-empty hint builds a new list each call with a placeholder item first, so data item
        // i appears at position i + 1.
        if (rangeField.getHint() != null && !rangeField.getHint().isEmpty()) {
            final List<DataItem> dataItems = rangeField.getDataItems();
            final List<DataItem> hintDataItems = new ArrayList<>();
            hintDataItems.add(new DataItem("", rangeField.getHint(), ""));
            hintDataItems.addAll(dataItems);
             return hintDataItems;
        } else  {
            return rangeField.getDataItems();
        }

    }

    /**
     * Each spinner gets its own adapter built from a fresh list, but both share the one listener.
     */
    private Spinner configureSpinner(Spinner dropDownSpinner) {
        dropDownSpinner.setAdapter(provideAdapter(getContext()));
        dropDownSpinner.setOnItemSelectedListener(itemSelectedListener);
        return dropDownSpinner;
    }

    private AdapterView.OnItemSelectedListener provideOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because this listener is only set on the two spinners.
                Spinner spinnerSelected = (Spinner) parent;
                handleSpinnerSelection(spinnerSelected);
                setValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private void handleSpinnerSelection(final Spinner spinnerSelected) {
        // With a hint, no reordering happens while either spinner is on the placeholder. For
        // example, from at 3 and to at 0 stay as they are.
        if (hasHint() && ((dropDownFrom.getSelectedItemPosition() == 0) ||
                (dropDownTo.getSelectedItemPosition() == 0))) {
            return;
        }
        if (containHintElement && ((dropDownFrom.getSelectedItemPosition() == 0) ||
                (dropDownTo.getSelectedItemPosition() == 0))) {
            return;
        }
        // The spinner just moved wins. If from changes to 4 while to is at 2, to is set to 4. If
        // to changes to 1 while from is at 3, from is set to 1.
        if (!isInverted) {
            if (spinnerSelected.equals(dropDownFrom) && isFromBiggerThanTo()) {
                dropDownTo.setSelection(dropDownFrom.getSelectedItemPosition());
            } else if (spinnerSelected.equals(dropDownTo) && isToSmallerThanFrom()) {
                dropDownFrom.setSelection(dropDownTo.getSelectedItemPosition());
            }
        } else {
            // Inverted order: moving from below to pulls to down to match, and moving to above
            // from pulls from up to match.
            if (spinnerSelected.equals(dropDownFrom) && isFromSmallerThanTo()) {
                dropDownTo.setSelection(dropDownFrom.getSelectedItemPosition());
            } else if (spinnerSelected.equals(dropDownTo) && isToBiggerThanFrom()) {
                dropDownFrom.setSelection(dropDownTo.getSelectedItemPosition());
            }
        }
    }

    private boolean hasHint() {
        return rangeField != null && rangeField.getHint() != null &&
                !rangeField.getHint().isEmpty();
    }

    private boolean isFromSmallerThanTo() {
        return dropDownFrom.getSelectedItemPosition() <
                dropDownTo.getSelectedItemPosition();
    }

    private boolean isFromBiggerThanTo() {
        return dropDownFrom.getSelectedItemPosition() >
                dropDownTo.getSelectedItemPosition();
    }

    private boolean isToSmallerThanFrom() {
        return dropDownTo.getSelectedItemPosition() <
                dropDownFrom.getSelectedItemPosition();
    }
    private boolean isToBiggerThanFrom() {
        return dropDownTo.getSelectedItemPosition() > dropDownFrom.getSelectedItemPosition();
    }

    /**
     * Builds the value from both current positions. For example, items "10" at 1 and "30" at 3
     * give "10,30".
     */
    private void setValue() {
        setValue(rangeValueAt(dropDownFrom.getSelectedItemPosition())
                + RANGE_VALUES_SEPARATOR +
                rangeValueAt(dropDownTo.getSelectedItemPosition()));
    }


    private ArrayAdapter<DataItem> provideAdapter(Context context) {
        // Raw ArrayAdapter over DataItem, so each row shows the item's toString().
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R_2.layout.formbuilder_field_range_dropdown_item,
           getFieldDataItems());
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    private void setVisibleStatus() {
        // While loading, both spinners are disabled whatever the field's enabled flag says.
        if (rangeField.isLoading()) {
            dropDownFrom.setEnabled(false);
            dropDownTo.setEnabled(false);
            loading.setVisibility(VISIBLE);
        } else {
            dropDownFrom.setEnabled(rangeField.isEnabled());
            dropDownTo.setEnabled(rangeField.isEnabled());
            loading.setVisibility(GONE);
        }
    }

    private void showExceptions(List<String> errorMessages) {
        if (!errorMessages.isEmpty()) {
            errors.setText(getErrorText(errorMessages));
            errors.setVisibility(VISIBLE);
        } else {
            errors.setVisibility(GONE);
        }
    }

    private String getErrorText(List<String> errorMessages) {
        StringBuilder sb = new StringBuilder();
        for (String errorMessage : errorMessages) {
            sb.append(errorMessage);
            sb.append("\n");
        }
        // Drops the trailing newline. The caller passes only non-empty lists, so ["a","b"] gives
        // "a\nb".
        return sb.substring(0, sb.length() - 1);
    }

    private void setValue(String value) {
        // Nothing is sent and the error stays visible when the built value equals the stored one.
        if (!value.equals(rangeField.getValue())) {
            hideException();
            fieldActions.setValueField(rangeField, value);
        }
    }

    private String rangeValueAt(int position) {
        // Positions past the end of the list yield an empty part.
        if (getFieldDataItems().size() > position) {
            return getFieldDataItems().get(position).getValue();
        } else {
            return "";
        }
    }

    private void hideException() {
        errors.setVisibility(GONE);
    }

    @Nullable
    private DataItem getDataItemForValue(String value) {
        for (DataItem item : getFieldDataItems()) {
            if (item.getValue().equals(value)) {
                return item;
            }
        }
        return null;
    }

}
