/*
 * Displays a field set as a static block of label, hint and error text, plus a help button that
 * opens the set's tooltip in a dialog. bindField stores the field set and refreshes the views.
 * This view only displays and never calls the FieldActions it is given. The help listener is
 * attached once in init but reads fieldSet when tapped, so the dialog always shows the tooltip of
 * the latest bound set.
 */
package com.oblera.formui.view.set;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

/**
 * A generic {@link FieldView} to a {@link FieldSet}, showing its label, hint and
 * a help button that opens its tooltip.
 */
public class FieldSetInlineView extends ConstraintLayout implements FieldView {

    private FieldSet fieldSet;

    private TextView label;
    private TextView hint;
    private TextView errors;
    private ImageButton helpButton;

    public FieldSetInlineView(final Context context) {
        super(context);
        init(context);
    }

    public FieldSetInlineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FieldSetInlineView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Inflates with attachToRoot true, so the lookups below search this layout's own children.
        final View view = LayoutInflater.from(context).inflate(R_2.layout.formbuilder_field_set_inline, this, true);
        label = view.findViewById(R_2.id.label_text);
        hint = view.findViewById(R_2.id.hint_text);
        errors = view.findViewById(R_2.id.errors_text);
        helpButton = view.findViewById(R_2.id.help_button);
        // The listener reads fieldSet at tap time, so it does not need to be re-attached on each
        // bind.
        helpButton.setOnClickListener(provideHelpOnClickListener());
    }

    @Override
    public void bindField(Field field, FieldActions actions) {
        this.fieldSet = (FieldSet) field;
        initFieldView();
        BaseFieldHook.onBind(field, FieldSetInlineView.this);
    }

    private void initFieldView() {
        label.setText(fieldSet.getLabel());
        // An empty label or hint is set to GONE, so it takes no space instead of leaving a blank
        // line.
        label.setVisibility(fieldSet.getLabel().isEmpty() ? GONE : VISIBLE);
        hint.setText(fieldSet.getHint());
        hint.setVisibility(fieldSet.getHint().isEmpty() ? GONE : VISIBLE);
        // The button shows whenever a tooltip object exists. A tooltip with a null message still
        // shows the button, and the dialog then opens with empty text.
        helpButton.setVisibility((fieldSet.getTooltip() == null) ? GONE : VISIBLE);
        showExceptions(fieldSet.getErrorMessages());
    }

    private OnClickListener provideHelpOnClickListener() {
        return this::openDialogOnClick;
    }

    private void openDialogOnClick(View view) {
        openDialog();
    }

    private void openDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getTooltipMessage());
        // The button text comes from a string resource, and its listener only closes the dialog.
        builder.setPositiveButton(getContext().getString(R_2.string.formbuilder_field_tooltip_positive_button),
                providePositiveButtonListener());
        builder.show();
    }

    private DialogInterface.OnClickListener providePositiveButtonListener() {
        // A static method reference is enough because dismissing needs no state from this view.
        return FieldSetInlineView::dismissOnPositive;
    }

    private static void dismissOnPositive(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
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
     * Only called with a non-empty list. The substring removes the last "\n", so ["A","B"] returns
     * "A\nB".
     */
    private String getErrorText(final List<String> exceptions) {
        final StringBuilder text = new StringBuilder();
        for (String message : exceptions) {
            text.append(message).append("\n");
        }
        return text.substring(0, text.length() - 1);
    }

    private String getTooltipMessage() {
        // A null message is turned into "", so the dialog gets an empty message rather than null.
        return (fieldSet.getTooltip().getMessage() != null) ? fieldSet.getTooltip().getMessage() : "";
    }
}
