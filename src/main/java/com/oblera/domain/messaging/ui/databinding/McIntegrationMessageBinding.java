/*
 * Binds a message row layout: six children located by id, plus the LinearLayout root, which is
 * also exposed as rowMessageContent. The inflate overloads build R.layout.mc_integration_message
 * and pass the root to bind. bind checks the date, link, header, inner layout, subtext and text
 * views in that order. It throws a NullPointerException naming the first missing id, so a returned
 * binding always has every field non-null. All fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.R;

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
   * Not a separate child: bind assigns the root view here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout rowMessageContent;

  /**
   * Private, so bind is the only way to create an instance, and its checks keep every argument
   * non-null.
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
    // The parent supplies layout parameters only; attachment happens below when requested, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mc_integration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McIntegrationMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mc_message_date;
      // ViewBindings.findChildViewById searches below rootView; the root itself is never matched
      // here, which is why rowMessageContent comes from a cast instead.
      TextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = R.id.mc_message_link;
      TextView mcMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageLink == null) {
        break missingId;
      }

      id = R.id.mc_message_view_header;
      TextView mcMessageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewHeader == null) {
        break missingId;
      }

      id = R.id.mc_message_view_linear_layout;
      LinearLayout mcMessageViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.mc_message_view_subtext;
      TextView mcMessageViewSubtext = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewSubtext == null) {
        break missingId;
      }

      id = R.id.mc_message_view_text;
      TextView mcMessageViewText = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rowMessageContent = (LinearLayout) rootView;

      return new McIntegrationMessageBinding((LinearLayout) rootView, mcMessageDate, mcMessageLink,
          mcMessageViewHeader, mcMessageViewLinearLayout, mcMessageViewSubtext, mcMessageViewText,
          rowMessageContent);
    }
    // For example, if the date and link views are found but mc_message_view_header is not, id
    // still holds R.id.mc_message_view_header, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
