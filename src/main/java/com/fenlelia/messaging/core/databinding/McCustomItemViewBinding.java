/*
 * Binds a custom list item layout: a LinearLayout root with an image, a partner name, a title and,
 * in some layout variants only, a divider. bind requires the image, name and title, and throws a
 * NullPointerException naming the first one missing. It treats the divider as optional and stores
 * null when the divider is absent. The two branches after the divider lookup differ only in
 * passing null or the found divider to the constructor, so callers must null-check mcDivider
 * before using it.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.imageview.ShapeableImageView;

public final class McCustomItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mcConversationItemImage;

  @NonNull
  public final TextView mcConversationPartnerName;

  /**
   * Null exactly when the inflated layout has no view with the divider id.
   */
  @Nullable
  public final View mcDivider;

  @NonNull
  public final TextView mcItemTitle;

  private McCustomItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView mcConversationItemImage,
      @NonNull TextView mcConversationPartnerName, @Nullable View mcDivider,
      @NonNull TextView mcItemTitle) {
    this.rootView = rootView;
    this.mcConversationItemImage = mcConversationItemImage;
    this.mcConversationPartnerName = mcConversationPartnerName;
    this.mcDivider = mcDivider;
    this.mcItemTitle = mcItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCustomItemViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing; the divider is optional.
    int id;
    missingId: {
      id = MessagingResources.id.mc_conversation_item_image;
      ShapeableImageView mcConversationItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationItemImage == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_partner_name;
      TextView mcConversationPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationPartnerName == null) {
        break missingId;
      }

      // A missing divider does not break out of the block; it only selects one of the branches
      // below.
      id = MessagingResources.id.mc_divider;
      View mcDivider = ViewBindings.findChildViewById(rootView, id);
      // Example: a layout with an image, a name and a title but no divider reaches this branch and
      // yields a binding whose mcDivider is null.
      if (mcDivider == null) {
        id = MessagingResources.id.mc_item_title;
        TextView mcItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (mcItemTitle == null) {
          break missingId;
        }
        return new McCustomItemViewBinding((LinearLayout) rootView, mcConversationItemImage, mcConversationPartnerName,
                null, mcItemTitle);
      } else {
        id = MessagingResources.id.mc_item_title;
        TextView mcItemTitle = ViewBindings.findChildViewById(rootView, id);
        // Example: a layout that has a divider but no title breaks here with id set to the title,
        // so the message names mc_item_title.
        if (mcItemTitle == null) {
          break missingId;
        }
        return new McCustomItemViewBinding((LinearLayout) rootView, mcConversationItemImage, mcConversationPartnerName,
                mcDivider, mcItemTitle);
      }

    }

    // id holds the last lookup attempted, which is always one of the three required views, never
    // the divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static McCustomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCustomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the LinearLayout root even when a parent is given.
    View root = inflater.inflate(MessagingResources.layout.mc_custom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
