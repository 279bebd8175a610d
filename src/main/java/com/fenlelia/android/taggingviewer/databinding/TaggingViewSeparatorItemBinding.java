/*
 * Gives typed access to the views of the tagging_view_separator_item layout. Either inflate method
 * builds that layout and passes its root to bind. bind finds the name TextView and the separator
 * View by ID and wraps them, with the root LinearLayout, in one immutable binding. Callers read
 * the children from the public final fields and the root from getRoot. If any required child is
 * absent, bind throws instead of returning a partial binding.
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

import com.fenlelia.android.taggingviewer.R_2;

public final class TaggingViewSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trackingActivityName;

  @NonNull
  public final View trackingActivitySeparator;

  private TaggingViewSeparatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trackingActivityName, @NonNull View trackingActivitySeparator) {
    this.rootView = rootView;
    this.trackingActivityName = trackingActivityName;
    this.trackingActivitySeparator = trackingActivitySeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaggingViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaggingViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and the root is added by hand, so the object bound is
    // the inflated root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R_2.layout.tagging_view_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaggingViewSeparatorItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found. One error path at the end then serves every view.
    missingId: {
      id = R_2.id.tracking_activity_name;
      TextView trackingActivityName = ViewBindings.findChildViewById(rootView, id);
      if (trackingActivityName == null) {
        break missingId;
      }

      id = R_2.id.tracking_activity_separator;
      View trackingActivitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (trackingActivitySeparator == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TaggingViewSeparatorItemBinding((LinearLayout) rootView, trackingActivityName,
          trackingActivitySeparator);
    }
    // Turns the numeric ID left in id into its resource name, so the message names the view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
