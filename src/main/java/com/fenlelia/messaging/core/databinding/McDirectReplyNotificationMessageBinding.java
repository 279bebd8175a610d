/*
 * Binds a single-message notification layout: a LinearLayout root with one content text view. With
 * only one required child, bind needs no labeled block. It throws a NullPointerException naming
 * mc_direct_reply_item_content as soon as that view is found missing.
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

public final class McDirectReplyNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcDirectReplyItemContent;

  private McDirectReplyNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mcDirectReplyItemContent) {
    this.rootView = rootView;
    this.mcDirectReplyItemContent = mcDirectReplyItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDirectReplyNotificationMessageBinding bind(@NonNull View rootView) {
    int id = MessagingResources.id.mc_direct_reply_item_content;
    // The cast to TextView happens at this assignment, so a view of another class under this id
    // throws a ClassCastException.
    TextView mcDirectReplyItemContent = ViewBindings.findChildViewById(rootView, id);
    if (mcDirectReplyItemContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws a ClassCastException if the layout root is not a LinearLayout.
    return new McDirectReplyNotificationMessageBinding((LinearLayout) rootView,
        mcDirectReplyItemContent);
  }

  @NonNull
  public static McDirectReplyNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDirectReplyNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(MessagingResources.layout.mc_direct_reply_notification_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
