/*
 * Holds the views of R.layout.mc_conversation_message_with_map_view_in: a ConstraintLayout root
 * plus seven descendants, led by a location container, a title and a RoundedMapView. There is no
 * attachment list. inflate produces the tree and passes it to bind. bind finds each view by id in
 * a fixed order, and builds the instance only when all seven are present. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name, so no partly filled binding
 * is ever returned.
 */
package com.oblera.domain.messaging.ui.databinding;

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

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.views.AvatarImage;
import com.oblera.domain.messaging.ui.utils.views.RoundedMapView;

public final class McConversationMessageWithMapViewInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mcLocationMessageContainer;

  @NonNull
  public final TextView mcLocationMessageTitle;

  @NonNull
  public final TextView mcMessageDate;

  /**
   * Typed as RoundedMapView, so bind fails if the layout puts a different view type under this id.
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
   * Not a child but the root itself, cast in bind exactly like rootView.
   */
  @NonNull
  public final ConstraintLayout rowMessageContent;

  /**
   * Private; bind calls it only after every lookup succeeded.
   */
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
    // Passes a null parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageWithMapViewInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_conversation_message_with_map_view_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageWithMapViewInBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Here the location container is checked first. id changes before each lookup, so a break
      // leaves the id of the view that was null. With several views absent, the earliest in this
      // sequence is the one reported.
      id = R.id.mc_location_message_container;
      LinearLayout mcLocationMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMessageContainer == null) {
        break missingId;
      }

      id = R.id.mc_location_message_title;
      TextView mcLocationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMessageTitle == null) {
        break missingId;
      }

      id = R.id.mc_message_date;
      TextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = R.id.mc_message_map_view;
      RoundedMapView mcMessageMapView = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageMapView == null) {
        break missingId;
      }

      id = R.id.mc_message_status;
      TextView mcMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageStatus == null) {
        break missingId;
      }

      id = R.id.mc_message_view_avatar;
      AvatarImage mcMessageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewAvatar == null) {
        break missingId;
      }

      id = R.id.mc_message_view_message_content;
      TextView mcMessageViewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageViewMessageContent == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root of another type throws ClassCastException, not the
      // missing-view exception.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      return new McConversationMessageWithMapViewInBinding((ConstraintLayout) rootView,
          mcLocationMessageContainer, mcLocationMessageTitle, mcMessageDate, mcMessageMapView,
          mcMessageStatus, mcMessageViewAvatar, mcMessageViewMessageContent, rowMessageContent);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
