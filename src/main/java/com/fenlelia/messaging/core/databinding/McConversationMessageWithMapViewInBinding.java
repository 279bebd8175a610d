/*
 * Binds the row for an incoming location message: the root ConstraintLayout plus seven children,
 * among them a map view, a location title and container, and an avatar. Unlike the file and image
 * rows, it has no attachment list. inflate passes the new row to bind. bind looks up each id in a
 * fixed order, throws a NullPointerException naming the first that is absent, and otherwise casts
 * the root and fills the final fields through the private constructor. No other state is held.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.ui.utils.views.RoundedMapView;
import com.fenlelia.messaging.core.conversation.ui.views.AvatarImage;

public final class McConversationMessageWithMapViewInBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored as rowMessageContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mcLocationMessageContainer;

  @NonNull
  public final TextView mcLocationMessageTitle;

  @NonNull
  public final TextView mcMessageDate;

  /**
   * bind only locates and stores this view and makes no other call on it.
   */
  @NonNull
  public final RoundedMapView mcMessageMapView;

  @NonNull
  public final TextView mcMessageStatus;

  @NonNull
  public final AvatarImage mcMessageViewAvatar;

  @NonNull
  public final TextView mcMessageViewMessageContent;

  /**
   * Refers to the root itself, so it is never a distinct child of it.
   */
  @NonNull
  public final ConstraintLayout rowMessageContent;

  private McConversationMessageWithMapViewInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mcLocationMessageContainer,
      @NonNull TextView mcLocationMessageTitle, @NonNull TextView mcMessageDate,
      @NonNull RoundedMapView mcMessageMapView, @NonNull TextView mcMessageStatus,
      @NonNull AvatarImage mcMessageViewAvatar, @NonNull TextView mcMessageViewMessageContent,
      @NonNull ConstraintLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcLocationMessageContainer = mcLocationMessageContainer;
    this.mcLocationMessageTitle = mcLocationMessageTitle;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageMapView = mcMessageMapView;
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
  public static McConversationMessageWithMapViewInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the caller attaches the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageWithMapViewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row, not parent; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_with_map_view_in, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageWithMapViewInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every search, so a break leaves it naming the failed view; with both
    // title and map absent, only the title is reported, since it is checked first.
    missingId: {
      id = MessagingResources.id.mc_location_message_container;
      // Returns null when no view under rootView has this id; a match of another class throws
      // ClassCastException at this assignment instead.
      LinearLayout mcLocationMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMessageContainer == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_location_message_title;
      TextView mcLocationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMessageTitle == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_date;
      TextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_map_view;
      // A view with this id that is not a RoundedMapView fails with a ClassCastException here, not
      // through the null path.
      RoundedMapView mcMessageMapView = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageMapView == null) {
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

      // Cast only after all seven lookups pass, so a non-ConstraintLayout root surfaces as a
      // ClassCastException after the children are confirmed.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      return new McConversationMessageWithMapViewInBinding((ConstraintLayout) rootView,
          mcLocationMessageContainer, mcLocationMessageTitle, mcMessageDate, mcMessageMapView,
          mcMessageStatus, mcMessageViewAvatar, mcMessageViewMessageContent, rowMessageContent);
    }
    // Only reached by break. If the avatar is missing, id holds mc_message_view_avatar, and
    // getResourceName gives its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
