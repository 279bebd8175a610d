/*
 * Holds typed references to the views of a full-screen picture preview activity. The views are a
 * top action bar with a close icon, a swipeable image pager with a tab strip, and an info bar with
 * the message date, status and text. inflate builds the ConstraintLayout, attaches it to a parent
 * only on request, and passes it to bind. bind looks up eight children in a fixed order and fails
 * on the first one that is absent. The mcPictureOpenerPreviewContainer field is not looked up: it
 * is the root view.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.ui.utils.views.image.InterceptedTouchViewPager;
import com.google.android.material.tabs.TabLayout;

public final class McPictureOpenerPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mcPictureOpenerPreviewActionBar;

  @NonNull
  public final ImageView mcPictureOpenerPreviewCloseImageView;

  @NonNull
  public final ConstraintLayout mcPictureOpenerPreviewContainer;

  @NonNull
  public final InterceptedTouchViewPager mcPictureOpenerPreviewImageViewPager;

  @NonNull
  public final TextView mcPictureOpenerPreviewMessageDateTextView;

  @NonNull
  public final ConstraintLayout mcPictureOpenerPreviewMessageInfoBar;

  @NonNull
  public final TextView mcPictureOpenerPreviewMessageStatusTextView;

  @NonNull
  public final TextView mcPictureOpenerPreviewMessageTextTextView;

  @NonNull
  public final TabLayout mcPictureOpenerPreviewTabLayout;

  private McPictureOpenerPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mcPictureOpenerPreviewActionBar,
      @NonNull ImageView mcPictureOpenerPreviewCloseImageView,
      @NonNull ConstraintLayout mcPictureOpenerPreviewContainer,
      @NonNull InterceptedTouchViewPager mcPictureOpenerPreviewImageViewPager,
      @NonNull TextView mcPictureOpenerPreviewMessageDateTextView,
      @NonNull ConstraintLayout mcPictureOpenerPreviewMessageInfoBar,
      @NonNull TextView mcPictureOpenerPreviewMessageStatusTextView,
      @NonNull TextView mcPictureOpenerPreviewMessageTextTextView,
      @NonNull TabLayout mcPictureOpenerPreviewTabLayout) {
    this.rootView = rootView;
    this.mcPictureOpenerPreviewActionBar = mcPictureOpenerPreviewActionBar;
    this.mcPictureOpenerPreviewCloseImageView = mcPictureOpenerPreviewCloseImageView;
    this.mcPictureOpenerPreviewContainer = mcPictureOpenerPreviewContainer;
    this.mcPictureOpenerPreviewImageViewPager = mcPictureOpenerPreviewImageViewPager;
    this.mcPictureOpenerPreviewMessageDateTextView = mcPictureOpenerPreviewMessageDateTextView;
    this.mcPictureOpenerPreviewMessageInfoBar = mcPictureOpenerPreviewMessageInfoBar;
    this.mcPictureOpenerPreviewMessageStatusTextView = mcPictureOpenerPreviewMessageStatusTextView;
    this.mcPictureOpenerPreviewMessageTextTextView = mcPictureOpenerPreviewMessageTextTextView;
    this.mcPictureOpenerPreviewTabLayout = mcPictureOpenerPreviewTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPictureOpenerPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached. No parent supplies its layout params, so the params come only
    // from the layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPictureOpenerPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself rather than the
    // parent. bind needs that view for its casts.
    View root = inflater.inflate(MessagingResources.layout.mc_picture_opener_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPictureOpenerPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as action bar, close icon, pager, date, info bar, status, text, then tab
    // layout. For example, if only the tab layout is missing, the first seven succeed and the
    // exception names mc_picture_opener_preview_tab_layout.
    missingId: {
      id = MessagingResources.id.mc_picture_opener_preview_action_bar;
      ConstraintLayout mcPictureOpenerPreviewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewActionBar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_opener_preview_close_image_view;
      ImageView mcPictureOpenerPreviewCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewCloseImageView == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the pager is searched.
      ConstraintLayout mcPictureOpenerPreviewContainer = (ConstraintLayout) rootView;

      id = MessagingResources.id.mc_picture_opener_preview_image_view_pager;
      // The generic lookup returns the found view as InterceptedTouchViewPager. A plain ViewPager
      // under this ID would fail that cast at runtime instead of being treated as missing.
      InterceptedTouchViewPager mcPictureOpenerPreviewImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewImageViewPager == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_opener_preview_message_date_text_view;
      TextView mcPictureOpenerPreviewMessageDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewMessageDateTextView == null) {
        break missingId;
      }

      // This info bar is searched like any other child, so it must sit somewhere under the root,
      // not be the root.
      id = MessagingResources.id.mc_picture_opener_preview_message_info_bar;
      ConstraintLayout mcPictureOpenerPreviewMessageInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewMessageInfoBar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_opener_preview_message_status_text_view;
      TextView mcPictureOpenerPreviewMessageStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewMessageStatusTextView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_opener_preview_message_text_text_view;
      TextView mcPictureOpenerPreviewMessageTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewMessageTextTextView == null) {
        break missingId;
      }

      // The final lookup. Once it succeeds, every field has a non-null value and the label block
      // is left by the return below.
      id = MessagingResources.id.mc_picture_opener_preview_tab_layout;
      TabLayout mcPictureOpenerPreviewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcPictureOpenerPreviewTabLayout == null) {
        break missingId;
      }

      // The root is cast again for rootView. That cast already succeeded once, for the container
      // field, so it cannot fail here.
      return new McPictureOpenerPreviewActivityBinding((ConstraintLayout) rootView,
          mcPictureOpenerPreviewActionBar, mcPictureOpenerPreviewCloseImageView,
          mcPictureOpenerPreviewContainer, mcPictureOpenerPreviewImageViewPager,
          mcPictureOpenerPreviewMessageDateTextView, mcPictureOpenerPreviewMessageInfoBar,
          mcPictureOpenerPreviewMessageStatusTextView, mcPictureOpenerPreviewMessageTextTextView,
          mcPictureOpenerPreviewTabLayout);
    }
    // Reached only by a break, so id holds the ID of the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
