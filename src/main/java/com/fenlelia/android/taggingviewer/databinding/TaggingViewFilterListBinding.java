/*
 * Binds the tagging_view_filter_list layout, whose LinearLayout root contains a RecyclerView with
 * id types. bind requires that RecyclerView and throws a NullPointerException naming the id
 * otherwise; the inflate overloads create the view tree and end in bind.
 */
package com.fenlelia.android.taggingviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.taggingviewer.R;

public final class TaggingViewFilterListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView types;

    private TaggingViewFilterListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView types) {
        this.rootView = rootView;
        this.types = types;
    }

    @NonNull
    public static TaggingViewFilterListBinding bind(@NonNull View view) {
        int id = R.id.types;
        // A missing child yields null rather than an exception, so the explicit check below is
        // what guarantees the non-null field.
        RecyclerView types = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(types == null) {
            throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
        }

        // The root is cast to LinearLayout, so bind rejects other root types with
        // ClassCastException.
        return new TaggingViewFilterListBinding(((LinearLayout)view), types);
    }

    @NonNull
    public static TaggingViewFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return TaggingViewFilterListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingViewFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it; with
        // false, the parent only supplies layout params to the root.
        View view = inflater.inflate(R.layout.tagging_view_filter_list, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingViewFilterListBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
