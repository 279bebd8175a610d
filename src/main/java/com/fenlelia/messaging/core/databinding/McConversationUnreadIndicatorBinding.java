/*
 * Gives typed access to the unread-messages divider layout: a ConstraintLayout root with a content
 * text, a left line view, a right line view and a label text. bind looks up the four children in a
 * fixed order and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first id that failed; with both lines missing, for example, the
 * message names mc_unread_indicator_line_left. inflate inflates the layout unattached, optionally
 * adds it to a parent, then delegates to bind.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McConversationUnreadIndicatorBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, and the cast in bind is what guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mcMessageViewMessageContent;

  @NonNull
  public final View mcUnreadIndicatorLineLeft;

  @NonNull
  public final View mcUnreadIndicatorLineRight;

  @NonNull
  public final TextView mcUnreadIndicatorText;

  private McConversationUnreadIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mcMessageViewMessageContent, @NonNull View mcUnreadIndicatorLineLeft,
      @NonNull View mcUnreadIndicatorLineRight, @NonNull TextView mcUnreadIndicatorText) {
    this.rootView = rootView;
    this.mcMessageViewMessageContent = mcMessageViewMessageContent;
    this.mcUnreadIndicatorLineLeft = mcUnreadIndicatorLineLeft;
    this.mcUnreadIndicatorLineRight = mcUnreadIndicatorLineRight;
    this.mcUnreadIndicatorText = mcUnreadIndicatorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationUnreadIndicatorBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = MessagingResources.id.mc_message_view_message_content;
      // The generic lookup result is cast to the declared type at this assignment. A view of a
      // different class under this id therefore throws a ClassCastException rather than yielding
      // null.
      TextView mcMessageViewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewMessageContent == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_unread_indicator_line_left;
      View mcUnreadIndicatorLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mcUnreadIndicatorLineLeft == null) {
        break missingId;
      }

      // The right line is checked after the left one, and this order decides which id the error
      // reports when both are missing.
      id = MessagingResources.id.mc_unread_indicator_line_right;
      View mcUnreadIndicatorLineRight = ViewBindings.findChildViewById(rootView, id);
      if (mcUnreadIndicatorLineRight == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_unread_indicator_text;
      TextView mcUnreadIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (mcUnreadIndicatorText == null) {
        break missingId;
      }

      return new McConversationUnreadIndicatorBinding((ConstraintLayout) rootView,
          mcMessageViewMessageContent, mcUnreadIndicatorLineLeft, mcUnreadIndicatorLineRight,
          mcUnreadIndicatorText);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static McConversationUnreadIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationUnreadIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps the returned view the layout root,
    // which is the view bind needs. parent only shapes the layout params.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_unread_indicator, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
