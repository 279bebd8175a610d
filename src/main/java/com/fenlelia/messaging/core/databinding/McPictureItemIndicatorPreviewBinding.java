/*
 * Binds a layout whose only element is an ImageView used as a picture indicator. The inflate
 * overloads create the view and call bind. bind casts the root to ImageView and stores it in both
 * fields, so rootView and mcPicturePreviewIndicatorImageView always refer to the same object. No
 * child lookup is made, so no missing-view message can be produced.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.messaging.core.MessagingResources;

public final class McPictureItemIndicatorPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView mcPicturePreviewIndicatorImageView;

  private McPictureItemIndicatorPreviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView mcPicturePreviewIndicatorImageView) {
    this.rootView = rootView;
    this.mcPicturePreviewIndicatorImageView = mcPicturePreviewIndicatorImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static McPictureItemIndicatorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPictureItemIndicatorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MessagingResources.layout.mc_picture_item_indicator_preview, parent, false);
    // When attachToParent is true, parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPictureItemIndicatorPreviewBinding bind(@NonNull View rootView) {
    // bind has no lookups that could fail, so this null check is its only explicit failure path,
    // apart from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView mcPicturePreviewIndicatorImageView = (ImageView) rootView;

    return new McPictureItemIndicatorPreviewBinding((ImageView) rootView, mcPicturePreviewIndicatorImageView);
  }
}
