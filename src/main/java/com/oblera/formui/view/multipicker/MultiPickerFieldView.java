/*
 * Shows a multi-select field as a button that opens a checklist dialog, plus a row of removable
 * tags for the chosen items. On bind it builds two parallel arrays from the field's data items and
 * its comma-separated value: choices (item texts) and selectedChoices (flags). The dialog is given
 * the same selectedChoices array, so checking or unchecking an item adds or removes a tag and
 * pushes a new value. Deleting a tag clears its flag by looking up its text in choices. After
 * every change the value is rebuilt from selectedChoices and sent through FieldActions, and the
 * divider and margins follow whether any tags remain.
 */
package com.oblera.formui.view.multipicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.MultiPickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.tagview.OnDeleteTagClickListener;
import com.oblera.formui.tagview.Tag;
import com.oblera.formui.tagview.TagsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * View for multipicker field
 */
public class MultiPickerFieldView extends FrameLayout implements FieldView {

    protected MultiPickerField multiPickerField;

    private LinearLayout row;

    private TextView label;

    private TextView errors;

    private AppCompatButton addElementButton;

    protected TagsView tagsView;

    private OnDeleteTagClickListener onDeleteTagListener;

    private ProgressBar loading;

    private LinearLayout divider;

    /**
     * Pixel margins read once from dimension resources in init; showValuesLayout applies one of
     * them to all four sides of tagsView.
     */
    private int tagViewMarginVisible;
    private int tagViewMarginInvisible;

    /**
     * Index i matches data item i. The dialog shares this array and writes each check into it
     * before calling multiChoiceListener.
     */
    protected boolean[] selectedChoices;

    /**
     * Item texts at the same indices as selectedChoices; also used to find the index of a deleted
     * tag.
     */
    private String[] choices;

    /**
     * Built once in init and reused for every dialog.
     */
    private DialogInterface.OnMultiChoiceClickListener multiChoiceListener;

    protected FieldActions fieldActions;

    public MultiPickerFieldView(Context context) {
        super(context);
        init(context);
    }

    public MultiPickerFieldView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public MultiPickerFieldView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R_2.layout.formbuilder_field_multipicker, this, true);
        row = view.findViewById(R_2.id.field_row);
        divider = view.findViewById(R_2.id.multipicker_divider);
        label = view.findViewById(R_2.id.label_text);
        errors = view.findViewById(R_2.id.errors_text);
        loading = view.findViewById(R_2.id.loading);
        addElementButton = view.findViewById(R_2.id.multipicker_add_element);
        multiChoiceListener = provideMultiChoiceListener();
        onDeleteTagListener = provideOnDeleteTagListener();
        tagsView = view.findViewById(R_2.id.tag_group);
        tagViewMarginInvisible = tagsView.getContext().getResources().getDimensionPixelOffset(R_2.dimen.formbuilder_field_card_multipicker_value_hidden_margin);
        tagViewMarginVisible = tagsView.getContext().getResources().getDimensionPixelOffset(R_2.dimen.formbuilder_field_card_multipicker_value_visible_margin);
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.multiPickerField = (MultiPickerField) field;
        this.fieldActions = fieldActions;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    private void initFieldView() {

        // Both arrays must exist before provideTags and the dialog, which index into them.
        initArrayOfChoices();
        initArrayOfSelectedChoices();

        label.setText(multiPickerField.getLabel());

        addElementButton.setText(getAddElementsButtonText());
        setOnAddElementClickListener();

        setVisibleStatus();

        showExceptions(multiPickerField.getErrorMessages());

        tagsView.addTags(provideTags());
        tagsView.setOnDeleteTagClickListener(onDeleteTagListener);

        // Runs after the tags are added because it checks the tag count.
        showValuesLayout();
    }

    private void setVisibleStatus() {

        // Loading overrides the enabled flag and disables the row.
        row.setEnabled(multiPickerField.isEnabled());

        if (multiPickerField.isLoading()) {
            row.setEnabled(false);
            loading.setVisibility(VISIBLE);
        } else {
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

    private void initArrayOfChoices() {
        choices = new String[multiPickerField.getDataItems().size()];
        for (int i = 0; i < multiPickerField.getDataItems().size(); i++) {
            choices[i] = multiPickerField.getDataItems().get(i).getText();
        }
    }

    private void initArrayOfSelectedChoices() {
        selectedChoices = new boolean[multiPickerField.getDataItems().size()];
        // With item values "a","b","c" and value "c,a", the flags become [true,false,true].
        String[] fieldValues = multiPickerField.getValue().split(",");
        if (fieldValues.length > 0) {
            for (int i = 0; i < multiPickerField.getDataItems().size(); i++) {
                for (int j = 0; j < fieldValues.length; j++) {
                    String id = fieldValues[j];
                    if (multiPickerField.getDataItems().get(i).getValue().equals(id)) {
                        selectedChoices[i] = true;
                        // Stops at the first matching id for this item.
                        break;
                    }
                }
            }
        }
    }

    /**
     * The dialog works on the given arrays directly, so checks change the caller's flags. The
     * positive button's listener does nothing, and the dialog's default handling closes it.
     */
    public void createMultiChoiceDialog(Context context, String title, String[] choices, boolean[] selectedChoices, DialogInterface.OnMultiChoiceClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMultiChoiceItems(choices, selectedChoices, listener);
        dialogBuilder.setPositiveButton(row.getContext().getString(R_2.string.formbuilder_field_multipicker_positive_button), providePositiveButtonListener());
        dialogBuilder.show();
    }

    public void setOnAddElementClickListener() {
        addElementButton.setOnClickListener(MultiPickerFieldView.this::onAddElementClick);
    }

    private void onAddElementClick(View v) {
        createMultiChoiceDialog();
    }

    public void createMultiChoiceDialog() {
        // Passes the field's own arrays so the dialog opens with the current selection ticked.
        createMultiChoiceDialog(row.getContext(), multiPickerField.getLabel(), choices, selectedChoices, multiChoiceListener);
    }

    /**
     * Flags [true,false,true] over values "a","b","c" give "a,c". The trailing comma is trimmed,
     * and no selection gives "".
     */
    public String getValueFromChoices() {
        StringBuilder value = new StringBuilder();

        for (int i = 0; i < multiPickerField.getDataItems().size(); i++) {
            if (selectedChoices[i]) {
                value.append(multiPickerField.getDataItems().get(i).getValue());
                value.append(",");
            }
        }

        if (value.length() > 0) {
            value.setLength(value.length() - 1);
        }

        return value.toString();
    }

    public DialogInterface.OnMultiChoiceClickListener provideMultiChoiceListener() {
        return (dialog, index, isChecked) -> {
            // The delete icon is resolved from the theme on each check.
            Drawable deleteIcon = ContextCompat.getDrawable(tagsView.getContext(), getDeleteIconAttribute());
            // A fresh Tag with the item's text is built for both adding and removing.
            Tag tag = new Tag(multiPickerField.getDataItems().get(index).getText(), deleteIcon);
            tag.isSelected = true;

            if (isChecked) {
                tagsView.addTag(tag);
            } else {
                tagsView.removeTag(tag);
            }

            hideException();
            showValuesLayout();

            // By this point the dialog has already updated selectedChoices[index], so the rebuilt
            // value includes this change.
            fieldActions.setValueField(multiPickerField, getValueFromChoices());
        };
    }

    public DialogInterface.OnClickListener providePositiveButtonListener() {
        // A no-op; closing comes from the dialog itself.
        return MultiPickerFieldView::onPositiveButtonClick;
    }

    private OnDeleteTagClickListener provideOnDeleteTagListener() {
        return this::handleDeleteTag;
    }

    private List<Tag> provideTags() {
        List<Tag> tags = new ArrayList<>();
        for (int i = 0; i < multiPickerField.getDataItems().size(); i++) {
            if (selectedChoices[i]) {
                Drawable deleteIcon = ContextCompat.getDrawable(tagsView.getContext(), getDeleteIconAttribute());
                Tag tag = new Tag(multiPickerField.getDataItems().get(i).getText(), deleteIcon);
                tag.isSelected = true;
                tags.add(tag);
            }
        }

        return tags;
    }

    public void showValuesLayout() {
        // The divider and the wider margin are shown only when at least one tag exists.
        boolean isVisible = tagsView.tagListSize() > 0;
        if (!isVisible) {
            divider.setVisibility(GONE);
            setMargins(tagsView, tagViewMarginInvisible);
        } else {
            divider.setVisibility(VISIBLE);
            setMargins(tagsView, tagViewMarginVisible);
        }
    }

    private void setMargins(View view, int margin) {
        // Margins change only when the layout params support them; otherwise the view is left as
        // is.
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            view.requestLayout();
        }
    }

    private void hideException() {
        errors.setVisibility(View.GONE);
    }

    /**
     * Finds the first choice with this text, so with duplicate texts only the first matching flag
     * is cleared.
     */
    private void removeSelectedChoice(String choice) {
        List<String> choiceList = Arrays.asList(choices);
        int indexToDeselect = choiceList.indexOf(choice);
        selectedChoices[indexToDeselect] = false;
    }

    private static void onPositiveButtonClick(DialogInterface dialogInterface, int which) {
    }

    /**
     * The flag must be cleared before setValueField, since getValueFromChoices reads only
     * selectedChoices.
     */
    private void handleDeleteTag(Tag tag) {
        tagsView.removeTag(tag);
        removeSelectedChoice(tag.text);
        hideException();
        showValuesLayout();
        fieldActions.setValueField(multiPickerField, getValueFromChoices());
    }

    /**
     * Joins the messages with newlines and drops the last one, e.g. ["A","B"] gives "A\nB". It is
     * called only for non-empty lists.
     */
    private String getErrorText(List<String> messages) {
        StringBuilder errorText = new StringBuilder();
        for (String message : messages) {
            errorText.append(message);
            errorText.append("\n");
        }
        return errorText.substring(0, errorText.length() - 1);
    }

    private String getAddElementsButtonText() {

        TypedValue typedValue = new TypedValue();
        // A theme attribute can replace the button text; a resourceId of 0 means the theme gives
        // no resource for it.
        row.getContext().getTheme().resolveAttribute(R_2.attr.formbuilder_add_elements_text, typedValue, true);
        if (typedValue.resourceId != 0) {
            return addElementButton.getContext().getString(typedValue.resourceId);
        }

        // Fallback text: the default string, a space, then the field label.
        return addElementButton.getContext().getString(R_2.string.formbuilder_field_multipicker_add_elements).concat(" ").concat(multiPickerField.getLabel());
    }

    private int getDeleteIconAttribute() {
        TypedValue typedValue = new TypedValue();
        // Uses the theme's delete icon if it sets one, otherwise the bundled drawable.
        row.getContext().getTheme().resolveAttribute(R_2.attr.formbuilder_delete_icon, typedValue, true);
        if (typedValue.resourceId != 0) {
            return typedValue.resourceId;
        }
        return R_2.drawable.formbuilder_ic_field_tag_delete;
    }
}
