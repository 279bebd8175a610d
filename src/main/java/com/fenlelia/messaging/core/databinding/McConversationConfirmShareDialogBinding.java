/*
 * Wraps the share confirmation dialog layout, a LinearLayout root containing an app bar, toolbar,
 * image, title and body text, and share and do-not-share buttons. Either inflate overload inflates
 * the layout and passes the root to bind. bind must find all seven children by id before it casts
 * the root and builds the holder. Callers get an immutable set of non-null views to wire up, since
 * the binding itself sets no listeners or text. A missing child throws an exception naming the
 * first absent id.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class McConversationConfirmShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout mcConfirmShareMessageAppBar;

  @NonNull
  public final TextView mcConfirmShareMessageBody;

  @NonNull
  public final Button mcConfirmShareMessageDoNotShareButton;

  @NonNull
  public final ImageView mcConfirmShareMessageImage;

  @NonNull
  public final Button mcConfirmShareMessageShareButton;

  @NonNull
  public final TextView mcConfirmShareMessageTitle;

  @NonNull
  public final MaterialToolbar mcConfirmShareMessageToolbar;

  private McConversationConfirmShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout mcConfirmShareMessageAppBar, @NonNull TextView mcConfirmShareMessageBody,
      @NonNull Button mcConfirmShareMessageDoNotShareButton,
      @NonNull ImageView mcConfirmShareMessageImage,
      @NonNull Button mcConfirmShareMessageShareButton,
      @NonNull TextView mcConfirmShareMessageTitle,
      @NonNull MaterialToolbar mcConfirmShareMessageToolbar) {
    this.rootView = rootView;
    this.mcConfirmShareMessageAppBar = mcConfirmShareMessageAppBar;
    this.mcConfirmShareMessageBody = mcConfirmShareMessageBody;
    this.mcConfirmShareMessageDoNotShareButton = mcConfirmShareMessageDoNotShareButton;
    this.mcConfirmShareMessageImage = mcConfirmShareMessageImage;
    this.mcConfirmShareMessageShareButton = mcConfirmShareMessageShareButton;
    this.mcConfirmShareMessageTitle = mcConfirmShareMessageTitle;
    this.mcConfirmShareMessageToolbar = mcConfirmShareMessageToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationConfirmShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout parameters from the layout are not resolved, and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationConfirmShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. When attachToParent is true
    // the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_confirm_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationConfirmShareDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Lookup order is app bar, body, do-not-share button, image, share button, title, toolbar, and
    // id is reassigned before each lookup so the break leaves the failing id in place.
    missingId: {
      id = MessagingResources.id.mc_confirm_share_message_app_bar;
      AppBarLayout mcConfirmShareMessageAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mcConfirmShareMessageAppBar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_confirm_share_message_body;
      TextView mcConfirmShareMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (mcConfirmShareMessageBody == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_confirm_share_message_do_not_share_button;
      // Both buttons are plain Button lookups told apart only by their ids, so swapping the two
      // ids in the layout would swap which button each field refers to.
      Button mcConfirmShareMessageDoNotShareButton = ViewBindings.findChildViewById(rootView, id);
      if (mcConfirmShareMessageDoNotShareButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_confirm_share_message_image;
      ImageView mcConfirmShareMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (mcConfirmShareMessageImage == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_confirm_share_message_share_button;
      Button mcConfirmShareMessageShareButton = ViewBindings.findChildViewById(rootView, id);
      if (mcConfirmShareMessageShareButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_confirm_share_message_title;
      TextView mcConfirmShareMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcConfirmShareMessageTitle == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_confirm_share_message_toolbar;
      MaterialToolbar mcConfirmShareMessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcConfirmShareMessageToolbar == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new McConversationConfirmShareDialogBinding((LinearLayout) rootView,
          mcConfirmShareMessageAppBar, mcConfirmShareMessageBody,
          mcConfirmShareMessageDoNotShareButton, mcConfirmShareMessageImage,
          mcConfirmShareMessageShareButton, mcConfirmShareMessageTitle,
          mcConfirmShareMessageToolbar);
    }
    // For example, if only the image and the toolbar are absent, the image is checked first and is
    // the id reported, and the toolbar is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
