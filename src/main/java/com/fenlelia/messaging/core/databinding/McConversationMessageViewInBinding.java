/*
 * Binds the incoming text-message row, giving typed access to the date, status, sender avatar and
 * message text, plus the row container. The row container is the root itself, so bind looks up
 * only four children, in a fixed order, and throws on the first one missing. inflate inflates
 * mc_conversation_message_view_in and delegates to bind. The avatar is an AvatarImage view, so the
 * layout must declare that view type under mc_message_view_avatar.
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
import com.fenlelia.messaging.core.conversation.ui.views.AvatarImage;

public final class McConversationMessageViewInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView mcMessageDate;
  @NonNull
  public final TextView mcMessageStatus;
  @NonNull
  public final AvatarImage mcMessageViewAvatar;
  @NonNull
  public final TextView mcMessageViewMessageContent;
  @NonNull
  public final ConstraintLayout rowMessageContent;

  private McConversationMessageViewInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mcMessageDate, @NonNull TextView mcMessageStatus,
      @NonNull AvatarImage mcMessageViewAvatar, @NonNull TextView mcMessageViewMessageContent,
      @NonNull ConstraintLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageStatus = mcMessageStatus;
    this.mcMessageViewAvatar = mcMessageViewAvatar;
    this.mcMessageViewMessageContent = mcMessageViewMessageContent;
    this.rowMessageContent = rowMessageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationMessageViewInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageViewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach; addView below attaches
    // only on request and requires a non-null parent.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_view_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageViewInBinding bind(@NonNull View rootView) {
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

      id = MessagingResources.id.mc_message_view_avatar;
      // The lookup is typed to AvatarImage, so the view found under this id must be of that type.
      AvatarImage mcMessageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewAvatar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_message_content;
      TextView mcMessageViewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewMessageContent == null) {
        break missingId;
      }

      // The row container is the root itself, so it needs no lookup; this cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      // Every argument is non-null at this point because each lookup above returned a view.
      return new McConversationMessageViewInBinding((ConstraintLayout) rootView, mcMessageDate,
          mcMessageStatus, mcMessageViewAvatar, mcMessageViewMessageContent, rowMessageContent);
    }
    // Example: with date and status present but the avatar absent, id holds mc_message_view_avatar
    // and the content lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
