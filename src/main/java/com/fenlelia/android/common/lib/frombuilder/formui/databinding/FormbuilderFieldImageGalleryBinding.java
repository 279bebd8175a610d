/*
 * Holds typed references to the views of the image gallery field layout, whose root is a
 * FrameLayout. A caller gets an instance from inflate, which inflates the layout and hands the
 * result to bind, or by calling bind directly on a view already inflated from that layout. bind
 * resolves each required child by id and throws on the first one it cannot find, so every public
 * field is non-null once an instance exists. The root is also exposed as fieldRow, so fieldRow and
 * getRoot() return the same FrameLayout.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  /**
   * Same object as the root view; bind takes it from rootView by cast rather than by id lookup.
   */
  @NonNull
  public final FrameLayout fieldRow;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noMoreImages;

  private FormbuilderFieldImageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addImageButton, @NonNull LinearLayout addImageContainer,
      @NonNull View disabled, @NonNull TextView errorsText, @NonNull FrameLayout fieldRow,
      @NonNull RecyclerView imagesList, @NonNull TextView messageText,
      @NonNull TextView noMoreImages) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.addImageContainer = addImageContainer;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.imagesList = imagesList;
    this.messageText = messageText;
    this.noMoreImages = noMoreImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; attaching happens below only when asked.
    View root = inflater.inflate(R_2.layout.formbuilder_field_image_gallery, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id being
    // searched, and the code after the block turns it into the error.
    missingId: {
      id = R_2.id.add_image_button;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R_2.id.add_image_container;
      LinearLayout addImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageContainer == null) {
        break missingId;
      }

      id = R_2.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R_2.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      // The root itself serves as fieldRow; the cast throws ClassCastException if rootView is not
      // a FrameLayout.
      FrameLayout fieldRow = (FrameLayout) rootView;

      id = R_2.id.images_list;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R_2.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R_2.id.no_more_images;
      TextView noMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (noMoreImages == null) {
        break missingId;
      }

      return new FormbuilderFieldImageGalleryBinding((FrameLayout) rootView, addImageButton,
          addImageContainer, disabled, errorsText, fieldRow, imagesList, messageText,
          noMoreImages);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
