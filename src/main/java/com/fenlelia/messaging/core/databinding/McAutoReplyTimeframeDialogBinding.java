/*
 * Binds the auto-reply timeframe dialog layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind resolves six required children by id in a fixed order and throws on the
 * first one missing. The binding keeps the root ConstraintLayout plus references to the date range
 * error text, the day label, the from and to input wrappers and their two auto-complete text
 * fields.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.textfield.TextInputLayout;

public final class McAutoReplyTimeframeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView mcAutoReplyDateRangeError;
    @NonNull
    public final TextView mcAutoReplyDialogDayText;
    @NonNull
    public final TextInputLayout mcAutoReplyTimeframeFromField;
    @NonNull
    public final TextInputLayout mcAutoReplyTimeframeToField;
    @NonNull
    public final AutoCompleteTextView mcFromTextField;
    @NonNull
    public final AutoCompleteTextView mcToTextField;

    /**
     * Private so that each instance comes from bind, after all six lookups have found their views.
     */
    private McAutoReplyTimeframeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mcAutoReplyDateRangeError, @NonNull TextView mcAutoReplyDialogDayText, @NonNull TextInputLayout mcAutoReplyTimeframeFromField, @NonNull TextInputLayout mcAutoReplyTimeframeToField, @NonNull AutoCompleteTextView mcFromTextField, @NonNull AutoCompleteTextView mcToTextField) {
        this.rootView = rootView;
        this.mcAutoReplyDateRangeError = mcAutoReplyDateRangeError;
        this.mcAutoReplyDialogDayText = mcAutoReplyDialogDayText;
        this.mcAutoReplyTimeframeFromField = mcAutoReplyTimeframeFromField;
        this.mcAutoReplyTimeframeToField = mcAutoReplyTimeframeToField;
        this.mcFromTextField = mcFromTextField;
        this.mcToTextField = mcToTextField;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McAutoReplyTimeframeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McAutoReplyTimeframeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches manually, so the returned view is the
        // layout's own root that bind casts to ConstraintLayout, not the parent.
        View root = inflater.inflate(MessagingResources.layout.mc_auto_reply_timeframe_dialog, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McAutoReplyTimeframeDialogBinding bind(@NonNull View rootView) {
        // On the first missing child view, breaks out with its id left in "id".
        int id;
        missingId: {
            // The order matters for the error message. If the to wrapper and mc_to_text_field are
            // both missing, the exception names mc_auto_reply_timeframe_to_field, because that id
            // is checked first.
            id = MessagingResources.id.mc_auto_reply_date_range_error;
            TextView mcAutoReplyDateRangeError = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyDateRangeError == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_dialog_day_text;
            TextView mcAutoReplyDialogDayText = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyDialogDayText == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_timeframe_from_field;
            TextInputLayout mcAutoReplyTimeframeFromField = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyTimeframeFromField == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_timeframe_to_field;
            TextInputLayout mcAutoReplyTimeframeToField = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyTimeframeToField == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_from_text_field;
            AutoCompleteTextView mcFromTextField = ViewBindings.findChildViewById(rootView, id);
            if (mcFromTextField == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_to_text_field;
            AutoCompleteTextView mcToTextField = ViewBindings.findChildViewById(rootView, id);
            if (mcToTextField == null) {
                break missingId;
            }

            // Reached only when every child was found. The cast still requires the layout's root
            // to be a ConstraintLayout, and any other root throws ClassCastException.
            return new McAutoReplyTimeframeDialogBinding((ConstraintLayout) rootView, mcAutoReplyDateRangeError,
                    mcAutoReplyDialogDayText, mcAutoReplyTimeframeFromField, mcAutoReplyTimeframeToField,
                    mcFromTextField, mcToTextField);
        }
        // Reached only through a break, so id names the first missing child. getResourceName
        // converts it into the package:type/entry text used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException for an absent required view, so no binding is ever returned
        // with a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
