/*
 * Binds one integration message row: a LinearLayout root with date, link, header, subtext and text
 * views plus an inner LinearLayout. bind looks up those six children by ID in declaration order
 * and leaves the labelled block at the first miss, throwing a NullPointerException that names that
 * ID. Otherwise it builds the binding, which also exposes the root a second time as
 * rowMessageContent. The inflate overloads only produce the root and delegate to bind, so every
 * entry point applies the same checks.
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

public final class McIntegrationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcMessageDate;

  @NonNull
  public final TextView mcMessageLink;

  @NonNull
  public final TextView mcMessageViewHeader;

  @NonNull
  public final LinearLayout mcMessageViewLinearLayout;

  @NonNull
  public final TextView mcMessageViewSubtext;

  @NonNull
  public final TextView mcMessageViewText;

  /**
   * Holds the same object as getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rowMessageContent;

  /**
   * Private. Only bind constructs instances, after every child lookup has returned non-null.
   */
  private McIntegrationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mcMessageDate, @NonNull TextView mcMessageLink,
      @NonNull TextView mcMessageViewHeader, @NonNull LinearLayout mcMessageViewLinearLayout,
      @NonNull TextView mcMessageViewSubtext, @NonNull TextView mcMessageViewText,
      @NonNull LinearLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageLink = mcMessageLink;
    this.mcMessageViewHeader = mcMessageViewHeader;
    this.mcMessageViewLinearLayout = mcMessageViewLinearLayout;
    this.mcMessageViewSubtext = mcMessageViewSubtext;
    this.mcMessageViewText = mcMessageViewText;
    this.rowMessageContent = rowMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McIntegrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McIntegrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row its layout parameters from parent. addView
    // below attaches only on request.
    View root = inflater.inflate(MessagingResources.layout.mc_integration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McIntegrationMessageBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run here, each overwriting id first. For example, if only
    // mc_message_view_subtext is missing, the date, link, header and inner layout are found, the
    // break fires at the subtext, and the error names that resource.
    missingId: {
      id = MessagingResources.id.mc_message_date;
      TextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_link;
      TextView mcMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageLink == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_header;
      TextView mcMessageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewHeader == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_linear_layout;
      LinearLayout mcMessageViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewLinearLayout == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_subtext;
      TextView mcMessageViewSubtext = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewSubtext == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_text;
      TextView mcMessageViewText = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewText == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot trigger the missing-view error. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout rowMessageContent = (LinearLayout) rootView;

      return new McIntegrationMessageBinding((LinearLayout) rootView, mcMessageDate, mcMessageLink,
          mcMessageViewHeader, mcMessageViewLinearLayout, mcMessageViewSubtext, mcMessageViewText,
          rowMessageContent);
    }
    // Reached only through a break, so id is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
