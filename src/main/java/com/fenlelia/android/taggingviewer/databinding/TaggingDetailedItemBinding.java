/*
 * Binds the tagging_detailed_item row layout: a LinearLayout root containing four TextViews, an
 * ImageView and two plain Views named as top and bottom lines. bind resolves the seven children
 * one after another and builds the binding only when every one is found; the inflate overloads
 * create the layout and hand it to bind, and getRoot returns the root that bind received.
 */
package com.fenlelia.android.taggingviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.taggingviewer.R;

public final class TaggingDetailedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView detailItemExtra;
    @NonNull
    public final ImageView detailItemIcon;
    @NonNull
    public final View detailItemLineBottom;
    @NonNull
    public final View detailItemLineTop;
    @NonNull
    public final TextView detailItemTime;
    @NonNull
    public final TextView detailItemTitle;
    @NonNull
    public final TextView detailItemVersion;

    private TaggingDetailedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailItemExtra, @NonNull ImageView detailItemIcon, @NonNull View detailItemLineBottom, @NonNull View detailItemLineTop, @NonNull TextView detailItemTime, @NonNull TextView detailItemTitle, @NonNull TextView detailItemVersion) {
        this.rootView = rootView;
        this.detailItemExtra = detailItemExtra;
        this.detailItemIcon = detailItemIcon;
        this.detailItemLineBottom = detailItemLineBottom;
        this.detailItemLineTop = detailItemLineTop;
        this.detailItemTime = detailItemTime;
        this.detailItemTitle = detailItemTitle;
        this.detailItemVersion = detailItemVersion;
    }

    @NonNull
    public static TaggingDetailedItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and the chain stops at the first miss, so when
        // control reaches the throw below, id names the first missing view; for example, if
        // detailItemExtra and detailItemIcon are found but detailItemLineBottom is not, the
        // message reports detailItemLineBottom and the later four are never looked up.
        int id = R.id.detailItemExtra;
        TextView detailItemExtra = (TextView)ViewBindings.findChildViewById(view, id);
        if(detailItemExtra != null) {
            id = R.id.detailItemIcon;
            ImageView detailItemIcon = (ImageView)ViewBindings.findChildViewById(view, id);
            if(detailItemIcon != null) {
                id = R.id.detailItemLineBottom;
                // The two line views are looked up without a cast, so any View type carrying these
                // ids is accepted.
                View detailItemLineBottom = ViewBindings.findChildViewById(view, id);
                if(detailItemLineBottom != null) {
                    id = R.id.detailItemLineTop;
                    View detailItemLineTop = ViewBindings.findChildViewById(view, id);
                    if(detailItemLineTop != null) {
                        id = R.id.detailItemTime;
                        TextView detailItemTime = (TextView)ViewBindings.findChildViewById(view, id);
                        if(detailItemTime != null) {
                            id = R.id.detailItemTitle;
                            TextView detailItemTitle = (TextView)ViewBindings.findChildViewById(view, id);
                            if(detailItemTitle != null) {
                                id = R.id.detailItemVersion;
                                TextView detailItemVersion = (TextView)ViewBindings.findChildViewById(view, id);
                                if(detailItemVersion != null) {
                                    // Reached only when all seven lookups returned non-null; the
                                    // root itself is cast to LinearLayout, so another root type
                                    // fails with ClassCastException.
                                    return new TaggingDetailedItemBinding(((LinearLayout)view), detailItemExtra, detailItemIcon, detailItemLineBottom, detailItemLineTop, detailItemTime, detailItemTitle, detailItemVersion);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reachable only after a failed lookup, since the success path returns from inside the
        // nested checks.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TaggingDetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to produce
        // layout params from.
        return TaggingDetailedItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TaggingDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation through addView, so a true flag with a null
        // parent throws; with false the parent only supplies layout params.
        View view = inflater.inflate(R.layout.tagging_detailed_item, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return TaggingDetailedItemBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
