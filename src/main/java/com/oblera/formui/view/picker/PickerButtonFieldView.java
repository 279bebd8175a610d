/*
 * Single-choice picker that shows a PickerField's data items as tags, with a label, an error text
 * and a loading, reload or disabled overlay. The constructor inflates the layout from the
 * overridable getView, and init caches the views and listeners. bindField then fills the tags,
 * restores the selected one and sets the overlay from the field's loading and enabled flags. A tag
 * tap maps its position back to the item at that index and hands the item's value to FieldActions,
 * and the reload button asks FieldActions to reload the field.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.tagview.OnTagClickListener;
import com.oblera.formui.tagview.SingleTagSelectorView;
import com.oblera.formui.tagview.Tag;

import java.util.ArrayList;
import java.util.List;

public class PickerButtonFieldView extends FrameLayout implements FieldView {

    protected TextView label;
    protected TextView errors;
    protected ProgressBar loading;
    protected ImageView reload;
    protected View disabled;
    protected SingleTagSelectorView singleTagSelectorView;

    protected PickerField pickerField;
    protected FieldActions fieldActions;
    /**
     * Created once in init and reattached on every bind.
     */
    private OnTagClickListener itemSelectedListener;
    private OnClickListener onClickListenerReload;

    public PickerButtonFieldView(Context context) {
        super(context);
        init(getView(context));
    }

    public PickerButtonFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getView(context));
    }

    public PickerButtonFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getView(context));
    }

    /**
     * Called from each constructor before init. Subclasses override it to inflate another layout
     * that has the same ids.
     */
    public View getView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_button, this, true);
    }

    @Override public void bindField(Field field, FieldActions fieldActions) {
        this.pickerField = (PickerField) field;
        this.fieldActions = fieldActions;

        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    public void init(View view) {
        label = view.findViewById(R.id.label_text);
        errors = view.findViewById(R.id.errors_text);
        loading = view.findViewById(R.id.drop_down_loading);
        reload = view.findViewById(R.id.reload);
        disabled = view.findViewById(R.id.disabled);
        singleTagSelectorView = view.findViewById(R.id.tag_group);

        itemSelectedListener = provideOnItemSelectedListener();
        onClickListenerReload = provideOnClickListenerReload();
    }

    private OnTagClickListener provideOnItemSelectedListener() {
        // The tag position indexes the field's data items, which holds because provideTags builds
        // the tags in the same order.
        return (Tag tag, int position) -> setValue(position);
    }

    private OnClickListener provideOnClickListenerReload() {
        return (View view) -> handleReloadClick(view);
    }

    private void handleReloadClick(View view) {
        reloadField();
    }

    private void setValue(final int position) {
        // A new choice hides any shown error. When there are no data items, nothing is reported.
        hideException();
        if (!pickerField.getDataItems()
                .isEmpty()) {
            final String selectedOption = pickerField.getDataItems()
                    .get(position)
                    .getValue();
            fieldActions.setValueField(pickerField, selectedOption);
        }
    }

    private void initFieldView() {
        label.setText(pickerField.getLabel());
        showExceptions(pickerField.getErrorMessages());
        setVisibleStatus();
        singleTagSelectorView.addTags(provideTags());
        singleTagSelectorView.setTagClickListener(itemSelectedListener);
        // The selection is applied after the tags and the click listener are set, and before
        // initializeViews.
        selectTag();
        singleTagSelectorView.initializeViews();
        reload.setOnClickListener(onClickListenerReload);
    }

    private List<Tag> provideTags() {
        List<Tag> tags = new ArrayList<>();
        for (DataItem item : pickerField.getDataItems()) {
            // Creates one tag per data item in the same order, so tag positions match item
            // indexes.
            tags.add(new Tag(item.getText(), item.getImage()));
        }
        return tags;
    }

    private void reloadField() {
        fieldActions.reloadField(pickerField);
    }

    private void setVisibleStatus() {
        singleTagSelectorView.setEnabled(pickerField.isEnabled());
        // Checks run in priority order. Loading shows the spinner; a field that is neither loading
        // nor loaded shows reload; a disabled field shows only the overlay; otherwise all three
        // are hidden. For example, a loaded, disabled field gets the overlay without reload.
        if (pickerField.isLoading()) {
            setViewLoading();
        } else if (!pickerField.isLoading() && !pickerField.isLoaded()) {
            setViewNotLoaded();
        } else if (pickerField.isDisabled()) {
            setViewDisabled();
        } else {
            setViewEnabled();
        }
    }

    private void setViewDisabled() {
        disabled.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        reload.setVisibility(View.GONE);
    }

    private void setViewEnabled() {
        disabled.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        reload.setVisibility(View.GONE);
    }

    private void setViewLoading() {
        disabled.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        reload.setVisibility(View.GONE);
    }

    private void setViewNotLoaded() {
        disabled.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        reload.setVisibility(View.VISIBLE);
    }

    private void selectTag() {
        // Runs when the value is non-empty or matches an item. The loop keeps the text of the last
        // matching item and passes an empty string when no item matches.
        if (!pickerField.getValue().isEmpty() || isValueInDataItems()) {
            String value = "";
            for (DataItem item : pickerField.getDataItems()) {
                if (pickerField.getValue().equals(item.getValue())) {
                    value = item.getText();
                }
            }
            singleTagSelectorView.setSelectedTag(value);
        }
    }

    private boolean isValueInDataItems() {
        boolean valueInValues = false;
        for (DataItem value : pickerField.getDataItems()) {
            if (value.getValue().equals(pickerField.getValue())) {
                valueInValues = true;
                break;
            }
        }
        return valueInValues;
    }

    private void showExceptions(List<String> errorMessages) {
        if (!errorMessages.isEmpty()) {
            errors.setText(getErrorText(errorMessages));
            errors.setVisibility(View.VISIBLE);
        } else {
            errors.setVisibility(View.GONE);
        }
    }

    /**
     * Only called with a non-empty list, so the trailing line break always exists to drop.
     */
    private String getErrorText(List<String> errorMessages) {
        StringBuilder text = new StringBuilder();
        for (String message : errorMessages) {
            text.append(message).append("\n");
        }

        // Drop the trailing line break
        return text.substring(0, text.length() - 1);
    }

    private void hideException() {
        // Hides the text only; the field's error messages remain until the next bind shows them
        // again.
        errors.setVisibility(GONE);
    }
}
