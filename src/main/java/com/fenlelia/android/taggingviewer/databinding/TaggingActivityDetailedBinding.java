/*
 * Binds the tagging_activity_detailed layout, whose LinearLayout root holds a single RecyclerView
 * with id detailedTaggingListView. bind looks the list up under the given root and fails fast if
 * it is absent; both inflate overloads end in bind, so every instance holds a non-null list and
 * root.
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

public final class TaggingActivityDetailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView detailedTaggingListView;

    private TaggingActivityDetailedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView detailedTaggingListView) {
        this.rootView = rootView;
        this.detailedTaggingListView = detailedTaggingListView;
    }

    @NonNull
    public static TaggingActivityDetailedBinding bind(@NonNull View view) {
        int id = R.id.detailedTaggingListView;
        // The result is null when no view under the root has that id, which the next check turns
        // into a NullPointerException carrying the id's resource name, so a layout mismatch is
        // readable in the crash.
        RecyclerView detailedTaggingListView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(detailedTaggingListView == null) {
            throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
        }

        // The root is cast to LinearLayout, so a view of another type fails here with a
        // ClassCastException even when the list was found.
        return new TaggingActivityDetailedBinding(((LinearLayout)view), detailedTaggingListView);
    }

    @NonNull
    public static TaggingActivityDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return TaggingActivityDetailedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingActivityDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be generated for the root; attaching is
        // done by hand below, which requires a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.tagging_activity_detailed, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingActivityDetailedBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
