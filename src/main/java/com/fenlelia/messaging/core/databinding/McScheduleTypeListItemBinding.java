/*
 * Binds a schedule-type list row: a LinearLayout root holding a title and a description text view.
 * inflate creates the row and passes it to bind. bind looks up the description first and then the
 * title, and returns an instance only when both exist.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McScheduleTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcScheduleTypeListDescription;

  @NonNull
  public final TextView mcScheduleTypeListTitle;

  private McScheduleTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mcScheduleTypeListDescription,
      @NonNull TextView mcScheduleTypeListTitle) {
    this.rootView = rootView;
    this.mcScheduleTypeListDescription = mcScheduleTypeListDescription;
    this.mcScheduleTypeListTitle = mcScheduleTypeListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McScheduleTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McScheduleTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, which bind needs. If
    // attachToParent is true, parent must be non-null because it receives the row through addView.
    View root = inflater.inflate(MessagingResources.layout.mc_schedule_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McScheduleTypeListItemBinding bind(@NonNull View rootView) {
    // If the description lookup fails, the title is never searched and the error names the
    // description's id. The title's id is reported only when the description exists.
    int id;
    missingId: {
      id = MessagingResources.id.mc_schedule_type_list_description;
      TextView mcScheduleTypeListDescription = ViewBindings.findChildViewById(rootView, id);
      if (mcScheduleTypeListDescription == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_schedule_type_list_title;
      TextView mcScheduleTypeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcScheduleTypeListTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a row whose root has another type fails with
      // ClassCastException rather than with the missing-view error.
      return new McScheduleTypeListItemBinding((LinearLayout) rootView,
          mcScheduleTypeListDescription, mcScheduleTypeListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
