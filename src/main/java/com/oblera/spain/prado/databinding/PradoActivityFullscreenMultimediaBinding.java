/*
 * Binds the views of the prado_activity_fullscreen_multimedia layout: a FrameLayout container and
 * a close icon. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * each required id in order and builds the binding only if both views exist. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.oblera.spain.prado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblera.spain.prado.R;

public final class PradoActivityFullscreenMultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentImageGallery;

  @NonNull
  public final ImageView galleryCloseIcon;

  private PradoActivityFullscreenMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentImageGallery, @NonNull ImageView galleryCloseIcon) {
    this.rootView = rootView;
    this.fragmentImageGallery = fragmentImageGallery;
    this.galleryCloseIcon = galleryCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PradoActivityFullscreenMultimediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PradoActivityFullscreenMultimediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call, and the parent only supplies layout params.
    // The root is added to the parent below only when requested.
    View root = inflater.inflate(R.layout.prado_activity_fullscreen_multimedia, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PradoActivityFullscreenMultimediaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.fragment_image_gallery;
      FrameLayout fragmentImageGallery = rootView.findViewById(id);
      if (fragmentImageGallery == null) {
        break missingId;
      }

      id = R.id.galleryCloseIcon;
      ImageView galleryCloseIcon = rootView.findViewById(id);
      if (galleryCloseIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PradoActivityFullscreenMultimediaBinding((ConstraintLayout) rootView,
          fragmentImageGallery, galleryCloseIcon);
    }
    // Reached only through a break, where id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
