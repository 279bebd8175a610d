/*
 * Binds the outgoing text-message row: date, status and message text, plus the row container,
 * which is the root view itself. Unlike the incoming row it has no avatar, so bind looks up only
 * three children, in order, and throws on the first one missing. inflate inflates
 * mc_conversation_message_view_out and passes the root to bind.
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

public final class McConversationMessageViewOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView mcMessageDate;
  @NonNull
  public final TextView mcMessageStatus;
  @NonNull
  public final TextView mcMessageViewMessageContent;
  @NonNull
  public final ConstraintLayout rowMessageContent;

  private McConversationMessageViewOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mcMessageDate, @NonNull TextView mcMessageStatus,
      @NonNull TextView mcMessageViewMessageContent, @NonNull ConstraintLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageStatus = mcMessageStatus;
    this.mcMessageViewMessageContent = mcMessageViewMessageContent;
    this.rowMessageContent = rowMessageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationMessageViewOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageViewOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_view_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageViewOutBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id.
    int id;
    missingId: {
      id = MessagingResources.id.mc_message_date;
      TextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_status;
      TextView mcMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageStatus == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_message_content;
      TextView mcMessageViewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewMessageContent == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so only a root that is not a ConstraintLayout
      // can fail here, with ClassCastException.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      return new McConversationMessageViewOutBinding((ConstraintLayout) rootView, mcMessageDate,
          mcMessageStatus, mcMessageViewMessageContent, rowMessageContent);
    }
    // id holds the first child that was not found, for example mc_message_status when the date is
    // present but the status is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
