/*
 * Binds a location marker layout whose views are inflated straight into a caller-supplied parent.
 * The parent then serves as the binding's root. inflate adds the marker views to the parent and
 * binds against the parent itself, so getRoot returns that parent and no new root view. bind looks
 * up five children under whatever view it is given: the bubble, the marker image, its shadow, the
 * title and the send button. Unlike the other bindings, there is no one-argument inflate and no
 * attachToParent choice.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McLocationMarkerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout mcLinearLayoutBubble;

  @NonNull
  public final ImageView mcLocationMarker;

  @NonNull
  public final ImageView mcLocationMarkerShadow;

  @NonNull
  public final TextView mcLocationMarkerTitle;

  @NonNull
  public final Button mcSendLocationButton;

  private McLocationMarkerViewBinding(@NonNull View rootView,
      @NonNull LinearLayout mcLinearLayoutBubble, @NonNull ImageView mcLocationMarker,
      @NonNull ImageView mcLocationMarkerShadow, @NonNull TextView mcLocationMarkerTitle,
      @NonNull Button mcSendLocationButton) {
    this.rootView = rootView;
    this.mcLinearLayoutBubble = mcLinearLayoutBubble;
    this.mcLocationMarker = mcLocationMarker;
    this.mcLocationMarkerShadow = mcLocationMarkerShadow;
    this.mcLocationMarkerTitle = mcLocationMarkerTitle;
    this.mcSendLocationButton = mcSendLocationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static McLocationMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone is not enforced, so a null parent fails here with a named exception
    // instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater attaches the inflated views to parent. That
    // is why parent, and not the return value, is handed to bind.
    inflater.inflate(MessagingResources.layout.mc_location_marker_view, parent);
    // The children are searched under the parent. If the parent already holds another view with
    // one of these IDs, that view may be the one found.
    return bind(parent);
  }

  @NonNull
  public static McLocationMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view ends the block, and id keeps its ID. For
    // example, a layout with no send button passes four lookups and reports
    // mc_send_location_button.
    missingId: {
      id = MessagingResources.id.mc_linear_layout_bubble;
      LinearLayout mcLinearLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (mcLinearLayoutBubble == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_location_marker;
      ImageView mcLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMarker == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_location_marker_shadow;
      ImageView mcLocationMarkerShadow = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMarkerShadow == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_location_marker_title;
      TextView mcLocationMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMarkerTitle == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_send_location_button;
      Button mcSendLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mcSendLocationButton == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View is accepted as long as all five children
      // are present.
      return new McLocationMarkerViewBinding(rootView, mcLinearLayoutBubble, mcLocationMarker,
          mcLocationMarkerShadow, mcLocationMarkerTitle, mcSendLocationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
