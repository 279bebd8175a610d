/*
 * Gives typed access to the views of an inbox row layout whose root is a LinearLayout, so callers
 * need no further id lookups. Both inflate overloads build R.layout.mc_inbox_item_view and pass
 * its root to bind. bind finds thirteen children by id in a fixed order and hands them, together
 * with the root, to the private constructor. bind stops at the first id it cannot find and throws
 * a NullPointerException naming that resource, so a binding is returned only when every required
 * view exists. All fields are final and are set once, so a binding keeps pointing at the tree it
 * was built from.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.views.AvatarImage;

public final class McInboxItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the same root view for this field and for
   * mcItemLinearLayout, so both hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mcConversationPartnerName;

  @NonNull
  public final TextView mcCounterBubble;

  @NonNull
  public final AvatarImage mcImageAvatar;

  @NonNull
  public final ImageView mcInboxBadge;

  @NonNull
  public final FrameLayout mcInboxItemCircleContainer;

  @NonNull
  public final LinearLayout mcInboxItemMenuContainer;

  @NonNull
  public final ImageView mcInboxItemSelected;

  @NonNull
  public final ShapeableImageView mcItemImage;

  /**
   * This view is not looked up by id: bind sets it to the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout mcItemLinearLayout;

  @NonNull
  public final TextView mcItemTitle;

  @NonNull
  public final ImageButton mcItemViewExpandMore;

  @NonNull
  public final TextView mcMessagePreview;

  /**
   * Private, so instances come only from bind, whose checks guarantee that every argument is
   * non-null.
   */
  private McInboxItemViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView mcConversationPartnerName,
      @NonNull TextView mcCounterBubble, @NonNull AvatarImage mcImageAvatar,
      @NonNull ImageView mcInboxBadge, @NonNull FrameLayout mcInboxItemCircleContainer,
      @NonNull LinearLayout mcInboxItemMenuContainer, @NonNull ImageView mcInboxItemSelected,
      @NonNull ShapeableImageView mcItemImage, @NonNull LinearLayout mcItemLinearLayout,
      @NonNull TextView mcItemTitle, @NonNull ImageButton mcItemViewExpandMore,
      @NonNull TextView mcMessagePreview) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.mcConversationPartnerName = mcConversationPartnerName;
    this.mcCounterBubble = mcCounterBubble;
    this.mcImageAvatar = mcImageAvatar;
    this.mcInboxBadge = mcInboxBadge;
    this.mcInboxItemCircleContainer = mcInboxItemCircleContainer;
    this.mcInboxItemMenuContainer = mcInboxItemMenuContainer;
    this.mcInboxItemSelected = mcInboxItemSelected;
    this.mcItemImage = mcItemImage;
    this.mcItemLinearLayout = mcItemLinearLayout;
    this.mcItemTitle = mcItemTitle;
    this.mcItemViewExpandMore = mcItemViewExpandMore;
    this.mcMessagePreview = mcMessagePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mc_inbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so an inflated layout that lacks a required view fails here
    // rather than later in the caller.
    return bind(root);
  }

  @NonNull
  public static McInboxItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so whichever check breaks out leaves the matching id
    // behind for the error message.
    missingId: {
      id = R.id.frameLayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, which is why
      // the root-level view is taken by cast further down rather than by id.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mc_conversation_partner_name;
      TextView mcConversationPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationPartnerName == null) {
        break missingId;
      }

      id = R.id.mc_counter_bubble;
      TextView mcCounterBubble = ViewBindings.findChildViewById(rootView, id);
      if (mcCounterBubble == null) {
        break missingId;
      }

      id = R.id.mc_image_avatar;
      AvatarImage mcImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcImageAvatar == null) {
        break missingId;
      }

      id = R.id.mc_inbox_badge;
      ImageView mcInboxBadge = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxBadge == null) {
        break missingId;
      }

      id = R.id.mc_inbox_item_circle_container;
      FrameLayout mcInboxItemCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxItemCircleContainer == null) {
        break missingId;
      }

      id = R.id.mc_inbox_item_menu_container;
      LinearLayout mcInboxItemMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxItemMenuContainer == null) {
        break missingId;
      }

      id = R.id.mc_inbox_item_selected;
      ImageView mcInboxItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxItemSelected == null) {
        break missingId;
      }

      id = R.id.mc_item_image;
      ShapeableImageView mcItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mcItemImage == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      LinearLayout mcItemLinearLayout = (LinearLayout) rootView;

      id = R.id.mc_item_title;
      TextView mcItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcItemTitle == null) {
        break missingId;
      }

      id = R.id.mc_item_view_expand_more;
      ImageButton mcItemViewExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (mcItemViewExpandMore == null) {
        break missingId;
      }

      id = R.id.mc_message_preview;
      TextView mcMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (mcMessagePreview == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null, so every constructor
      // argument is non-null.
      return new McInboxItemViewBinding((LinearLayout) rootView, frameLayout, linearLayout,
          mcConversationPartnerName, mcCounterBubble, mcImageAvatar, mcInboxBadge,
          mcInboxItemCircleContainer, mcInboxItemMenuContainer, mcInboxItemSelected, mcItemImage,
          mcItemLinearLayout, mcItemTitle, mcItemViewExpandMore, mcMessagePreview);
    }
    // For example, if frameLayout, linearLayout and mc_conversation_partner_name are found but
    // mc_counter_bubble is not, id still holds R.id.mc_counter_bubble, and getResourceName turns
    // it into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
