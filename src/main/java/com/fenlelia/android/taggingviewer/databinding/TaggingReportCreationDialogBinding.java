/*
 * Binds the tagging_report_creation_dialog layout, a LinearLayout root holding one TextInputLayout
 * with id tagging_report_creation_name. bind locates it and throws a NullPointerException with the
 * id's resource name if it is absent; the inflate overloads create the layout and delegate to
 * bind, so a constructed binding always holds both views.
 */
package com.fenlelia.android.taggingviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.taggingviewer.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TaggingReportCreationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextInputLayout taggingReportCreationName;

    private TaggingReportCreationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout taggingReportCreationName) {
        this.rootView = rootView;
        this.taggingReportCreationName = taggingReportCreationName;
    }

    @NonNull
    public static TaggingReportCreationDialogBinding bind(@NonNull View view) {
        int id = R.id.tagging_report_creation_name;
        // The field is the camel-case form of the snake_case id; a null result means the layout
        // passed in lacks this input.
        TextInputLayout taggingReportCreationName = (TextInputLayout)ViewBindings.findChildViewById(view, id);
        if(taggingReportCreationName == null) {
            throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
        }

        // Casting the root to LinearLayout means bind accepts only a view tree whose root has that
        // type.
        return new TaggingReportCreationDialogBinding(((LinearLayout)view), taggingReportCreationName);
    }

    @NonNull
    public static TaggingReportCreationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and must be added to a
        // container by the caller.
        return TaggingReportCreationDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingReportCreationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it after
        // inflation.
        View view = inflater.inflate(R.layout.tagging_report_creation_dialog, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingReportCreationDialogBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
