/*
 * View binding for an image card row whose root is a LinearLayout. The inflate methods create the
 * root and call bind, which finds eight required children by ID in a fixed order: the card, the
 * upload error button, the image view, two labels, a progress ViewStub and two remove-image views.
 * bind either returns a binding with every field set or throws NullPointerException naming the
 * first ID it could not find. The root is also exposed as the row field.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderCardImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code LinearLayout} closest child view with ID {@code card}.
   */
  @NonNull
  public final CardView card;

  /**
   * The {@code LinearLayout} closest child view with ID {@code image_error_uploaded}.
   */
  @NonNull
  public final ImageButton imageErrorUploaded;

  /**
   * The {@code LinearLayout} closest child view with ID {@code image_view}.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The {@code LinearLayout} closest child view with ID {@code label_image}.
   */
  @NonNull
  public final TextView labelImage;

  /**
   * The {@code LinearLayout} closest child view with ID {@code label_text}.
   */
  @NonNull
  public final TextView labelText;

  /**
   * The {@code LinearLayout} closest child view with ID {@code progress_image}.
   */
  @NonNull
  public final ViewStub progressImage;

  /**
   * The {@code LinearLayout} closest child view with ID {@code remove_image}.
   */
  @NonNull
  public final ImageView removeImage;

  /**
   * The {@code LinearLayout} closest child view with ID {@code remove_image_loading}.
   */
  @NonNull
  public final ImageView removeImageLoading;

  /**
   * The same object as rootView, cast to LinearLayout; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout row;

  private FormbuilderCardImagesBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageButton imageErrorUploaded, @NonNull ImageView imageView,
      @NonNull TextView labelImage, @NonNull TextView labelText, @NonNull ViewStub progressImage,
      @NonNull ImageView removeImage, @NonNull ImageView removeImageLoading,
      @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.card = card;
    this.imageErrorUploaded = imageErrorUploaded;
    this.imageView = imageView;
    this.labelImage = labelImage;
    this.labelText = labelText;
    this.progressImage = progressImage;
    this.removeImage = removeImage;
    this.removeImageLoading = removeImageLoading;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderCardImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderCardImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it must be non-null when
    // attachToParent is true, because addView is then called on it directly.
    View root = inflater.inflate(R_2.layout.formbuilder_card_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup updates id before searching, and a null result breaks out of the labeled block, so
   * the exception message always names the view that was missing.
   */
  @NonNull
  public static FormbuilderCardImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, card is reported before the
      // rest.
      id = R_2.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R_2.id.image_error_uploaded;
      ImageButton imageErrorUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorUploaded == null) {
        break missingId;
      }

      id = R_2.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R_2.id.label_image;
      TextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R_2.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R_2.id.progress_image;
      // The binding keeps the ViewStub object itself; calling ViewStub.inflate removes the stub
      // from its parent, so afterwards this field no longer refers to a view in the layout, and
      // binding that tree again fails unless another view carries this ID.
      ViewStub progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R_2.id.remove_image;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R_2.id.remove_image_loading;
      ImageView removeImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (removeImageLoading == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type with every
      // child present shows up as ClassCastException here.
      LinearLayout row = (LinearLayout) rootView;

      return new FormbuilderCardImagesBinding((LinearLayout) rootView, card, imageErrorUploaded,
          imageView, labelImage, labelText, progressImage, removeImage, removeImageLoading, row);
    }
    // This is reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
