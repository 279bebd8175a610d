/*
 * Binds the image-message layout, giving typed access to the image, its shadow, the
 * remaining-items text and the progress wheel, and also to the container. The container is the
 * root view itself, so it is never looked up and can never be reported missing. inflate inflates
 * mc_conversation_message_image and passes the root to bind. bind checks the four real children in
 * order and throws on the first one absent.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.imageview.ShapeableImageView;

public final class McConversationMessageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ShapeableImageView mcMessageImage;
  @NonNull
  public final ConstraintLayout mcMessageImageContainer;
  @NonNull
  public final ShapeableImageView mcMessageImageShadow;
  @NonNull
  public final TextView mcMessageRemainingItemsText;
  @NonNull
  public final ProgressBar mcProgressWheel;

  private McConversationMessageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mcMessageImage,
      @NonNull ConstraintLayout mcMessageImageContainer,
      @NonNull ShapeableImageView mcMessageImageShadow,
      @NonNull TextView mcMessageRemainingItemsText, @NonNull ProgressBar mcProgressWheel) {
    this.rootView = rootView;
    this.mcMessageImage = mcMessageImage;
    this.mcMessageImageContainer = mcMessageImageContainer;
    this.mcMessageImageShadow = mcMessageImageShadow;
    this.mcMessageRemainingItemsText = mcMessageRemainingItemsText;
    this.mcProgressWheel = mcProgressWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageImageBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id.
    int id;
    missingId: {
      id = MessagingResources.id.mc_message_image;
      ShapeableImageView mcMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageImage == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup and no break here; a root that is
      // not a ConstraintLayout fails this cast with ClassCastException before the shadow is
      // checked.
      ConstraintLayout mcMessageImageContainer = (ConstraintLayout) rootView;

      // Example order: if the image is present but the shadow is not, id stops at
      // mc_message_image_shadow and the remaining two lookups never run.
      id = MessagingResources.id.mc_message_image_shadow;
      ShapeableImageView mcMessageImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageImageShadow == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_remaining_items_text;
      TextView mcMessageRemainingItemsText = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageRemainingItemsText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_progress_wheel;
      ProgressBar mcProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (mcProgressWheel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, because both fields
      // name the same view.
      return new McConversationMessageImageBinding((ConstraintLayout) rootView, mcMessageImage,
          mcMessageImageContainer, mcMessageImageShadow, mcMessageRemainingItemsText,
          mcProgressWheel);
    }
    // Builds the message from the id of the child that failed, so the exception says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
