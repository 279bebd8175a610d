/*
 * Binds the tagging_view_item_detailed layout: a LinearLayout root with three TextViews for
 * details, tag title and tag type. bind looks them up in the order detailsTextView, tagTitleView,
 * tagTypeView and constructs the binding only once all three are non-null. A failed lookup leaves
 * id pointing at the missing view, which the single throw at the end reports.
 */
package com.fenlelia.android.taggingviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.taggingviewer.R;

public final class TaggingViewItemDetailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView detailsTextView;
    @NonNull
    public final TextView tagTitleView;
    @NonNull
    public final TextView tagTypeView;

    private TaggingViewItemDetailedBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsTextView, @NonNull TextView tagTitleView, @NonNull TextView tagTypeView) {
        this.rootView = rootView;
        this.detailsTextView = detailsTextView;
        this.tagTitleView = tagTitleView;
        this.tagTypeView = tagTypeView;
    }

    @NonNull
    public static TaggingViewItemDetailedBinding bind(@NonNull View view) {
        // Only the first missing id is reported; with detailsTextView present and tagTitleView
        // absent, tagTypeView is never looked up and the message names tagTitleView.
        int id = R.id.detailsTextView;
        TextView detailsTextView = (TextView)ViewBindings.findChildViewById(view, id);
        if(detailsTextView != null) {
            id = R.id.tagTitleView;
            TextView tagTitleView = (TextView)ViewBindings.findChildViewById(view, id);
            if(tagTitleView != null) {
                id = R.id.tagTypeView;
                TextView tagTypeView = (TextView)ViewBindings.findChildViewById(view, id);
                if(tagTypeView != null) {
                    // All three lookups succeeded; the root itself is cast to LinearLayout, so
                    // another root type fails with ClassCastException.
                    return new TaggingViewItemDetailedBinding(((LinearLayout)view), detailsTextView, tagTitleView, tagTypeView);
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TaggingViewItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return TaggingViewItemDetailedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingViewItemDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; a true attachToParent instead adds the view through
        // parent.addView, which requires a non-null parent.
        View view = inflater.inflate(R.layout.tagging_view_item_detailed, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingViewItemDetailedBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view that bind received, so after inflate it is the root of the
        // inflated layout.
        return this.rootView;
    }
}
