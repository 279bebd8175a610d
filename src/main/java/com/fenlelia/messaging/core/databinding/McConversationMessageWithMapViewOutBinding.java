/*
 * Binds the views of the mc_conversation_message_with_map_view_out layout, a
 * ConstraintLayout-rooted row that holds a map view and a location container with a title, plus
 * date, status and message text views. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root to bind. bind looks up each required child by
 * id and stops at the first one it cannot find, so the exception always names the earliest missing
 * id in lookup order. Every field is set once at construction, and getRoot returns the same
 * ConstraintLayout that rowMessageContent holds.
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

public final class McConversationMessageWithMapViewOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mcLocationMessageContainer;

  @NonNull
  public final TextView mcLocationMessageTitle;

  @NonNull
  public final TextView mcMessageDate;

  @NonNull
  public final RoundedMapView mcMessageMapView;

  @NonNull
  public final TextView mcMessageStatus;

  @NonNull
  public final TextView mcMessageViewMessageContent;

  @NonNull
  public final ConstraintLayout rowMessageContent;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private McConversationMessageWithMapViewOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mcLocationMessageContainer, @NonNull TextView mcLocationMessageTitle,
      @NonNull TextView mcMessageDate, @NonNull RoundedMapView mcMessageMapView,
      @NonNull TextView mcMessageStatus, @NonNull TextView mcMessageViewMessageContent,
      @NonNull ConstraintLayout rowMessageContent) {
    this.rootView = rootView;
    this.mcLocationMessageContainer = mcLocationMessageContainer;
    this.mcLocationMessageTitle = mcLocationMessageTitle;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageMapView = mcMessageMapView;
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
  public static McConversationMessageWithMapViewOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageWithMapViewOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is done
    // separately below so that root, not parent, is returned and bound.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_with_map_view_out, parent, false);
    // parent is only dereferenced when attachToParent is true, so passing null together with true
    // throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageWithMapViewOutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // holds exactly the id that was not found.
    missingId: {
      id = MessagingResources.id.mc_location_message_container;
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
      RoundedMapView mcMessageMapView = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageMapView == null) {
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

      // The root itself fills this field: findChildViewById searches only beneath rootView, so the
      // root is taken by cast, and a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout rowMessageContent = (ConstraintLayout) rootView;

      return new McConversationMessageWithMapViewOutBinding((ConstraintLayout) rootView,
          mcLocationMessageContainer, mcLocationMessageTitle, mcMessageDate, mcMessageMapView,
          mcMessageStatus, mcMessageViewMessageContent, rowMessageContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
