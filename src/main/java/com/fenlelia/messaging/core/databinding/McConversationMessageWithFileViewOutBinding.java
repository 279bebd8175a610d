/*
 * Binds the row for an outgoing file message. It follows the same lookup-then-construct path as
 * the incoming row but has no avatar, so it holds six child views plus the root. Because inflate
 * always ends in bind, a layout that lacks any required id fails at creation with a
 * NullPointerException naming that id. A root of another type fails with a ClassCastException. The
 * object keeps no other state, and callers read its final fields directly.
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

public final class McConversationMessageWithFileViewOutBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in rowMessageContent, so both fields point at one view.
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
  public final TextView mcMessageViewMessageContent;

  @NonNull
  public final ConstraintLayout rowMessageContent;

  private McConversationMessageWithFileViewOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mcMessageAttachmentList, @NonNull LinearLayout mcMessageContainer,
      @NonNull TextView mcMessageDate, @NonNull ImageView mcMessageError,
      @NonNull TextView mcMessageStatus, @NonNull TextView mcMessageViewMessageContent,
      @NonNull ConstraintLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcMessageAttachmentList = mcMessageAttachmentList;
    this.mcMessageContainer = mcMessageContainer;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageError = mcMessageError;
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
  public static McConversationMessageWithFileViewOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that leaves the row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageWithFileViewOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the result is the inflated row, which bind needs, rather
    // than parent.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_with_file_view_out, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the row is appended as parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageWithFileViewOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups fixes which id is reported. If both the date and the status view are
    // absent, date is checked first and is the one named.
    missingId: {
      id = MessagingResources.id.mc_message_attachment_list;
      // Null means no view under rootView carries this id. A view with the id but of another class
      // fails here with a ClassCastException rather than null.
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

      id = MessagingResources.id.mc_message_view_message_content;
      TextView mcMessageViewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewMessageContent == null) {
        break missingId;
      }

      // Not searched for: the root itself serves as the row container.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      return new McConversationMessageWithFileViewOutBinding((ConstraintLayout) rootView,
          mcMessageAttachmentList, mcMessageContainer, mcMessageDate, mcMessageError,
          mcMessageStatus, mcMessageViewMessageContent, rowMessageContent);
    }
    // Only reachable through a break. getResourceName turns the int id into a readable
    // package:type/entry name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
