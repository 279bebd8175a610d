/*
 * Shows a multi-select field as a group of toggleable tags, one per data item. bindField stores
 * the field and actions, then initFieldView sets the label, the errors and the enabled or loading
 * state. It rebuilds selectedValues from the field's comma-separated value and hands the tags and
 * the selection to the tag selector. Each tag click toggles that tag's text in selectedValues and
 * sends the new comma-joined item values back through FieldActions. selectedValues holds display
 * texts, so both directions map through the field's data items.
 */
package com.oblera.formui.view.multipicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.MultiPickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.tagview.MultipleTagSelectorView;
import com.oblera.formui.tagview.OnTagClickListener;
import com.oblera.formui.tagview.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * View for multipicker field
 */
public class MultiPickerButtonFieldView extends FrameLayout implements FieldView {

    /**
     * Display texts of the chosen items, not their values. It is cleared and refilled on every
     * bind and toggled by tag clicks.
     */
    private List<String> selectedValues = new ArrayList<>();

    private TextView label;

    private ProgressBar loading;

    private FieldActions fieldActions;

    private MultiPickerField multiPickerField;

    private TextView errors;

    private MultipleTagSelectorView multipleTagSelectorView;

    /**
     * Created once in init and reused on every bind.
     */
    private OnTagClickListener itemSelectedListener;

    public MultiPickerButtonFieldView(Context context) {
        super(context);
        // getView is overridable and runs inside the constructor, so a subclass can swap the
        // layout; init then looks up ids in whatever was inflated.
        View view = getView(context);
        init(view);
    }

    public MultiPickerButtonFieldView(Context context, AttributeSet attr) {
        super(context, attr);
        View view = getView(context);
        init(view);
    }

    public MultiPickerButtonFieldView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        View view = getView(context);
        init(view);
    }

    public View getView(Context ctx) {
        return LayoutInflater.from(ctx).inflate(R_2.layout.formbuilder_field_multipicker_button, this, true);
    }

    private void init(View view) {
        label = view.findViewById(R_2.id.label_text);
        errors = view.findViewById(R_2.id.errors_text);
        loading = view.findViewById(R_2.id.drop_down_loading);
        multipleTagSelectorView = view.findViewById(R_2.id.tag_group);
        itemSelectedListener = provideOnItemSelectedListener();
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        // The field must be a MultiPickerField, or the cast throws ClassCastException.
        this.multiPickerField = (MultiPickerField) field;
        this.fieldActions = fieldActions;
        // Both fields are assigned first because initFieldView reads multiPickerField and later
        // clicks use fieldActions.
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    private void initFieldView() {

        label.setText(multiPickerField.getLabel());

        showExceptions(multiPickerField.getErrorMessages());

        setVisibleStatus();

        initFieldValue();

        // The selection is passed as display texts, which match the Tag texts built from the same
        // data items in provideTags.
        multipleTagSelectorView.addTags(provideTags());
        multipleTagSelectorView.setOnTagClickListener(itemSelectedListener);
        multipleTagSelectorView.setSelectedTag(selectedValues);
        multipleTagSelectorView.initializeViews();
    }

    private void setVisibleStatus() {

        multipleTagSelectorView.setEnabled(multiPickerField.isEnabled());

        // Loading overrides the enabled flag, so an enabled field is still disabled while it
        // loads.
        if (multiPickerField.isLoading()) {
            multipleTagSelectorView.setEnabled(false);
            loading.setVisibility(VISIBLE);
        } else {
            loading.setVisibility(GONE);
        }
    }

    private void initFieldValue() {
        selectedValues.clear();
        // An empty value means nothing is selected. Otherwise, with items (1,"Red"), (2,"Green"),
        // (5,"Blue") and value "2,5", selectedValues becomes ["Green","Blue"], in data-item order.
        if (!"".equals(multiPickerField.getValue())) {
            String[] fieldValues = multiPickerField.getValue().split(",");
            // split drops trailing empty strings, so a value made only of commas gives zero parts.
            if (fieldValues.length > 0) {
                for (DataItem field : multiPickerField.getDataItems()) {
                    for (String value : fieldValues) {
                        if (value.equals(field.getValue())) {
                            selectedValues.add(field.getText());
                            // Stops at the first match, so each item's text is added at most once
                            // even if its id repeats in the value.
                            break;
                        }
                    }
                }
            }
        }
    }


    private OnTagClickListener provideOnItemSelectedListener() {
        return this::onTagSelected;
    }

    private void onTagSelected(Tag tag, int tagIndex) {
        setValue(tag.text);
    }

    private void showExceptions(List<String> errorMessages) {
        if (!errorMessages.isEmpty()) {
            errors.setText(getErrorText(errorMessages));
            errors.setVisibility(VISIBLE);
        } else {
            errors.setVisibility(GONE);
        }
    }

    /**
     * Toggles the text: present means it is removed, absent means it is added. The error is hidden
     * first, and nothing happens when the field has no data items.
     */
    private void setValue(String value) {
        hideException();

        if (!multiPickerField.getDataItems().isEmpty()) {

            if (selectedValues.contains(value)) {
                selectedValues.remove(value);
            } else {
                selectedValues.add(value);
            }

            // The reported value follows data-item order, not click order.
            fieldActions.setValueField(multiPickerField, getValueFromChoices());
        }
    }

    /**
     * Joins the messages with newlines and drops the final one, e.g. ["A","B"] gives "A\nB". It is
     * called only with a non-empty list.
     */
    private String getErrorText(List<String> messages) {
        StringBuilder errorText = new StringBuilder();
        for (String message : messages) {
            errorText.append(message);
            errorText.append("\n");
        }
        return errorText.substring(0, errorText.length() - 1);
    }

    private List<Tag> provideTags() {

        List<Tag> tags = new ArrayList<>();

        for (DataItem field : multiPickerField.getDataItems()) {
            tags.add(new Tag(field.getText(), field.getImage()));
        }

        return tags;
    }

    /**
     * Maps the selected texts back to item values. Selecting "Blue" then "Green" from the items
     * above gives "2,5". The trailing comma is trimmed, and an empty selection gives "".
     */
    private String getValueFromChoices() {
        StringBuilder value = new StringBuilder();

        for (DataItem item : multiPickerField.getDataItems()) {
            if (selectedValues.contains(item.getText())) {
                value.append(item.getValue());
                value.append(",");
            }
        }

        if (value.length() > 0) {
            value.setLength(value.length() - 1);
        }

        return value.toString();
    }

    private void hideException() {
        errors.setVisibility(View.GONE);
    }
}
