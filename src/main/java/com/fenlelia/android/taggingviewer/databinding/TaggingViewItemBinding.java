/*
 * Binds the tagging_view_item layout, which, unlike the other bindings here, has a FrameLayout
 * root; it holds an ImageView tracking_indicator and a TextView tracking_name. bind checks them in
 * that order and builds the binding only when both exist, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlelia.android.taggingviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.taggingviewer.R;

public final class TaggingViewItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView trackingIndicator;
    @NonNull
    public final TextView trackingName;

    private TaggingViewItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView trackingIndicator, @NonNull TextView trackingName) {
        this.rootView = rootView;
        this.trackingIndicator = trackingIndicator;
        this.trackingName = trackingName;
    }

    @NonNull
    public static TaggingViewItemBinding bind(@NonNull View view) {
        // If tracking_indicator is missing the chain stops and the message names it; if only
        // tracking_name is missing, id has been reassigned and the message names tracking_name
        // instead.
        int id = R.id.tracking_indicator;
        ImageView trackingIndicator = (ImageView)ViewBindings.findChildViewById(view, id);
        if(trackingIndicator != null) {
            id = R.id.tracking_name;
            TextView trackingName = (TextView)ViewBindings.findChildViewById(view, id);
            if(trackingName != null) {
                // The root is cast to FrameLayout, matching the type getRoot returns.
                return new TaggingViewItemBinding(((FrameLayout)view), trackingIndicator, trackingName);
            }
        }

        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TaggingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached to any container.
        return TaggingViewItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, as addView is called on it after
        // inflation.
        View view = inflater.inflate(R.layout.tagging_view_item, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingViewItemBinding.bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
