/*
 * Binds the single-image page layout: a FrameLayout root and one zoomable image view found beneath
 * it. inflate hands the new root to bind. bind either returns a fully populated instance or throws
 * when the image view is absent.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.ui.utils.views.image.ZoomableImageView;

public final class McPicturePreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomableImageView mcPicturePreviewImageView;

  private McPicturePreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomableImageView mcPicturePreviewImageView) {
    this.rootView = rootView;
    this.mcPicturePreviewImageView = mcPicturePreviewImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the new FrameLayout. parent, if given, only
    // shapes its layout params, and attaching happens below when requested.
    View root = inflater.inflate(MessagingResources.layout.mc_picture_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPicturePreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MessagingResources.id.mc_picture_preview_image_view;
      ZoomableImageView mcPicturePreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewImageView == null) {
        // Because there is only one lookup, a failure here always reports
        // mc_picture_preview_image_view.
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other type throws
      // ClassCastException.
      return new McPicturePreviewItemBinding((FrameLayout) rootView, mcPicturePreviewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
