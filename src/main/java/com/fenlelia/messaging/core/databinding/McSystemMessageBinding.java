/*
 * Binds the system-message row layout: a LinearLayout root holding date, header, text, subtext and
 * link text views plus an inner LinearLayout. bind checks six ids in order, then also exposes the
 * root as rowMessageContent. The object is built only after every lookup succeeds. The first
 * absent id ends the block and is reported in a NullPointerException.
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

public final class McSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcSystemMessageDate;

  /**
   * This is a child found by id, unlike rowMessageContent, which is the root itself.
   */
  @NonNull
  public final LinearLayout mcSystemMessageLinearLayout;

  @NonNull
  public final TextView mcSystemMessageLink;

  @NonNull
  public final TextView mcSystemMessageViewHeader;

  @NonNull
  public final TextView mcSystemMessageViewSubtext;

  @NonNull
  public final TextView mcSystemMessageViewText;

  /**
   * Holds the same object as getRoot(). It comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rowMessageContent;

  /**
   * Private, so each instance comes from bind with all seven views already confirmed non-null.
   */
  private McSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mcSystemMessageDate,
      @NonNull LinearLayout mcSystemMessageLinearLayout, @NonNull TextView mcSystemMessageLink,
      @NonNull TextView mcSystemMessageViewHeader, @NonNull TextView mcSystemMessageViewSubtext,
      @NonNull TextView mcSystemMessageViewText, @NonNull LinearLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcSystemMessageDate = mcSystemMessageDate;
    this.mcSystemMessageLinearLayout = mcSystemMessageLinearLayout;
    this.mcSystemMessageLink = mcSystemMessageLink;
    this.mcSystemMessageViewHeader = mcSystemMessageViewHeader;
    this.mcSystemMessageViewSubtext = mcSystemMessageViewSubtext;
    this.mcSystemMessageViewText = mcSystemMessageViewText;
    this.rowMessageContent = rowMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new LinearLayout rather than the parent because attachToRoot is false.
    // Attaching, when requested, is done by hand below and requires a non-null parent.
    View root = inflater.inflate(MessagingResources.layout.mc_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McSystemMessageBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the failure path can name the missing view.
    int id;
    missingId: {
      id = MessagingResources.id.mc_system_message_date;
      // findChildViewById searches beneath rootView, and the result is cast to TextView on
      // assignment. A wrong-typed view with this id throws ClassCastException instead of reaching
      // the null check.
      TextView mcSystemMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcSystemMessageDate == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_system_message_linear_layout;
      LinearLayout mcSystemMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcSystemMessageLinearLayout == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_system_message_link;
      TextView mcSystemMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (mcSystemMessageLink == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_system_message_view_header;
      TextView mcSystemMessageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (mcSystemMessageViewHeader == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_system_message_view_subtext;
      TextView mcSystemMessageViewSubtext = ViewBindings.findChildViewById(rootView, id);
      if (mcSystemMessageViewSubtext == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_system_message_view_text;
      TextView mcSystemMessageViewText = ViewBindings.findChildViewById(rootView, id);
      if (mcSystemMessageViewText == null) {
        break missingId;
      }

      // Reuses the root itself, so no id is checked here. A root that is not a LinearLayout fails
      // with ClassCastException.
      LinearLayout rowMessageContent = (LinearLayout) rootView;

      return new McSystemMessageBinding((LinearLayout) rootView, mcSystemMessageDate,
          mcSystemMessageLinearLayout, mcSystemMessageLink, mcSystemMessageViewHeader,
          mcSystemMessageViewSubtext, mcSystemMessageViewText, rowMessageContent);
    }
    // Worked example: the date, inner layout and link views are found, but
    // mc_system_message_view_header is absent. id holds the header id, so the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
