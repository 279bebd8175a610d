/*
 * Binds the row for an incoming image message and holds the root plus six children, among them an
 * avatar. Unlike the file rows, its mcMessageContainer is a ConstraintLayout and it has no error
 * icon. inflate hands the inflated row to bind. bind checks the six ids in a fixed order, stops at
 * the first absent one to throw a NullPointerException naming it, and otherwise casts the root and
 * calls the private constructor. All fields are final after construction.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.conversation.ui.views.AvatarImage;

public final class McConversationMessageWithImageViewInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mcMessageAttachmentList;

  /**
   * Typed as ConstraintLayout here, unlike the LinearLayout in the file rows; a layout whose view
   * with this id is another class makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mcMessageContainer;

  @NonNull
  public final TextView mcMessageDate;

  @NonNull
  public final TextView mcMessageStatus;

  @NonNull
  public final AvatarImage mcMessageViewAvatar;

  @NonNull
  public final TextView mcMessageViewMessageContent;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout rowMessageContent;

  private McConversationMessageWithImageViewInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mcMessageAttachmentList,
      @NonNull ConstraintLayout mcMessageContainer, @NonNull TextView mcMessageDate,
      @NonNull TextView mcMessageStatus, @NonNull AvatarImage mcMessageViewAvatar,
      @NonNull TextView mcMessageViewMessageContent, @NonNull ConstraintLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcMessageAttachmentList = mcMessageAttachmentList;
    this.mcMessageContainer = mcMessageContainer;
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
  public static McConversationMessageWithImageViewInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageWithImageViewInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row itself; parent, when given, only shapes layout params.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_with_image_view_in, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageWithImageViewInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = MessagingResources.id.mc_message_attachment_list;
      // Returns null when no descendant of rootView has this id; the search does not consider
      // rootView itself.
      RecyclerView mcMessageAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageAttachmentList == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_container;
      // A match of another class fails at this assignment with a ClassCastException, before the
      // null check.
      ConstraintLayout mcMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageContainer == null) {
        break missingId;
      }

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
      AvatarImage mcMessageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewAvatar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_view_message_content;
      TextView mcMessageViewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewMessageContent == null) {
        break missingId;
      }

      // Cast after all lookups succeed, so a wrong root type is only detected once every child is
      // present.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      return new McConversationMessageWithImageViewInBinding((ConstraintLayout) rootView,
          mcMessageAttachmentList, mcMessageContainer, mcMessageDate, mcMessageStatus,
          mcMessageViewAvatar, mcMessageViewMessageContent, rowMessageContent);
    }
    // Example: without a status view, the first four checks pass, id holds mc_message_status at
    // the break, and its resource name becomes the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
