/*
 * Binds the conversation toolbar's views without keeping an inflated root of its own: inflate adds
 * mc_conversation_toolbar's views directly into the given parent and then binds that parent. For
 * that reason there is only a two-argument inflate, parent is mandatory, and getRoot returns the
 * caller's parent as a plain View. bind searches the children of the view it is given for six
 * required views in a fixed order and throws for the first one missing.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.imageview.ShapeableImageView;

public final class McConversationToolbarBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was passed to bind, which for inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout mcPartnerStatusContainer;

  @NonNull
  public final TextView mcReconnectingView;

  @NonNull
  public final ImageView mcStatusBullet;

  @NonNull
  public final ShapeableImageView mcToolbarAvatar;

  @NonNull
  public final TextView mcToolbarStatus;

  @NonNull
  public final TextView mcToolbarUserName;

  private McConversationToolbarBinding(@NonNull View rootView,
      @NonNull RelativeLayout mcPartnerStatusContainer, @NonNull TextView mcReconnectingView,
      @NonNull ImageView mcStatusBullet, @NonNull ShapeableImageView mcToolbarAvatar,
      @NonNull TextView mcToolbarStatus, @NonNull TextView mcToolbarUserName) {
    this.rootView = rootView;
    this.mcPartnerStatusContainer = mcPartnerStatusContainer;
    this.mcReconnectingView = mcReconnectingView;
    this.mcStatusBullet = mcStatusBullet;
    this.mcToolbarAvatar = mcToolbarAvatar;
    this.mcToolbarStatus = mcToolbarStatus;
    this.mcToolbarUserName = mcToolbarUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail at once with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent; its
    // return value is unused because the views are then found through parent.
    inflater.inflate(MessagingResources.layout.mc_conversation_toolbar, parent);
    // Binding parent rather than an inflated root is what makes getRoot return the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static McConversationToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first failed search leaves the offending id behind for
    // the message after the block.
    missingId: {
      id = MessagingResources.id.mc_partner_status_container;
      RelativeLayout mcPartnerStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcPartnerStatusContainer == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_reconnecting_view;
      TextView mcReconnectingView = ViewBindings.findChildViewById(rootView, id);
      if (mcReconnectingView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_status_bullet;
      ImageView mcStatusBullet = ViewBindings.findChildViewById(rootView, id);
      if (mcStatusBullet == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_toolbar_avatar;
      ShapeableImageView mcToolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcToolbarAvatar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_toolbar_status;
      TextView mcToolbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcToolbarStatus == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_toolbar_user_name;
      TextView mcToolbarUserName = ViewBindings.findChildViewById(rootView, id);
      if (mcToolbarUserName == null) {
        break missingId;
      }

      // rootView is not cast, so a root of any View type is accepted.
      return new McConversationToolbarBinding(rootView, mcPartnerStatusContainer, mcReconnectingView, mcStatusBullet, mcToolbarAvatar, mcToolbarStatus, mcToolbarUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
