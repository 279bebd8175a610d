/*
 * Binds the tagging_view_filter_row layout, a LinearLayout root holding one MaterialCheckBox with
 * id text. bind finds the checkbox or throws a NullPointerException naming the id; both inflate
 * overloads produce the layout and call bind.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class TaggingViewFilterRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Despite its name, this field is a checkbox, taken from the view with id text.
     */
    @NonNull
    public final MaterialCheckBox text;

    private TaggingViewFilterRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public static TaggingViewFilterRowBinding bind(@NonNull View view) {
        int id = R.id.text;
        // The lookup returns null when no view under the root has this id, which the check below
        // turns into the error.
        MaterialCheckBox text = (MaterialCheckBox)ViewBindings.findChildViewById(view, id);
        if(text == null) {
            throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
        }

        return new TaggingViewFilterRowBinding(((LinearLayout)view), text);
    }

    @NonNull
    public static TaggingViewFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached, with no layout
        // params taken from a parent.
        return TaggingViewFilterRowBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingViewFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually after inflation, so a true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.tagging_view_filter_row, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingViewFilterRowBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
