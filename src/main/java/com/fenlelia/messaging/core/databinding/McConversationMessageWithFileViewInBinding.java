/*
 * Wraps one inflated row for an incoming file message, keeping typed references to its root
 * ConstraintLayout and seven child views so callers avoid repeated id lookups. Both inflate
 * overloads end in bind. bind finds each required child by id and fails with a
 * NullPointerException naming the first one absent, and only when all are found does it build the
 * object through the private constructor. Every reference is final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.conversation.ui.views.AvatarImage;

public final class McConversationMessageWithFileViewInBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mcMessageAttachmentList;

  @NonNull
  public final LinearLayout mcMessageContainer;

  @NonNull
  public final TextView mcMessageDate;

  @NonNull
  public final ImageView mcMessageError;

  @NonNull
  public final TextView mcMessageStatus;

  @NonNull
  public final AvatarImage mcMessageViewAvatar;

  @NonNull
  public final TextView mcMessageViewMessageContent;

  /**
   * Same object as rootView, since bind fills it by casting the root again rather than by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rowMessageContent;

  private McConversationMessageWithFileViewInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mcMessageAttachmentList, @NonNull LinearLayout mcMessageContainer,
      @NonNull TextView mcMessageDate, @NonNull ImageView mcMessageError,
      @NonNull TextView mcMessageStatus, @NonNull AvatarImage mcMessageViewAvatar,
      @NonNull TextView mcMessageViewMessageContent, @NonNull ConstraintLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcMessageAttachmentList = mcMessageAttachmentList;
    this.mcMessageContainer = mcMessageContainer;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageError = mcMessageError;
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
  public static McConversationMessageWithFileViewInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageWithFileViewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the row itself
    // instead of parent and uses parent only to build layout params; the add happens below.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_with_file_view_in, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageWithFileViewInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so at any break id holds exactly the view that failed;
    // with several views missing, only the first in this order is reported.
    missingId: {
      id = MessagingResources.id.mc_message_attachment_list;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this id; a match of another class fails at this assignment with a ClassCastException
      // instead.
      RecyclerView mcMessageAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageAttachmentList == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_container;
      LinearLayout mcMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageContainer == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_date;
      TextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_error;
      ImageView mcMessageError = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageError == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_status;
      TextView mcMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageStatus == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_avatar;
      AvatarImage mcMessageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewAvatar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_message_content;
      TextView mcMessageViewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewMessageContent == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException, not as a missing-view error.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      return new McConversationMessageWithFileViewInBinding((ConstraintLayout) rootView,
          mcMessageAttachmentList, mcMessageContainer, mcMessageDate, mcMessageError,
          mcMessageStatus, mcMessageViewAvatar, mcMessageViewMessageContent, rowMessageContent);
    }
    // Reached only through a break. For example, if the avatar is missing, id still holds
    // mc_message_view_avatar, and getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
