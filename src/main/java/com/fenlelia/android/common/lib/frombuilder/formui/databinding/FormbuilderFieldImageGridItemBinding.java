/*
 * Holds typed references to the views of one image grid item, whose root is a SquaredFrameLayout.
 * inflate inflates the item layout and delegates to bind, and bind can also take a view already
 * inflated from that layout. bind looks up nine child views by id in a fixed order and throws
 * naming the first one missing, so every field is non-null after construction. thumbnailFrame is
 * not looked up but is the root itself, so it and getRoot() return the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.ui.gallerypicker.ui.SquaredFrameLayout;

public final class FormbuilderFieldImageGridItemBinding implements ViewBinding {
  @NonNull
  private final SquaredFrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout formbuilderLinearlayout;

  @NonNull
  public final ImageView image;

  /**
   * A ViewStub shows nothing until it is inflated, and on inflation it removes itself from the
   * hierarchy, so this reference keeps pointing at the stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub loading;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ConstraintLayout reload;

  @NonNull
  public final TextView remove;

  @NonNull
  public final ImageButton removeRefresh;

  /**
   * Same object as the root; bind assigns it from rootView instead of searching by id.
   */
  @NonNull
  public final SquaredFrameLayout thumbnailFrame;

  private FormbuilderFieldImageGridItemBinding(@NonNull SquaredFrameLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout formbuilderLinearlayout,
      @NonNull ImageView image, @NonNull ViewStub loading, @NonNull TextView position,
      @NonNull ImageButton refresh, @NonNull ConstraintLayout reload, @NonNull TextView remove,
      @NonNull ImageButton removeRefresh, @NonNull SquaredFrameLayout thumbnailFrame) {
    this.rootView = rootView;
    this.card = card;
    this.formbuilderLinearlayout = formbuilderLinearlayout;
    this.image = image;
    this.loading = loading;
    this.position = position;
    this.refresh = refresh;
    this.reload = reload;
    this.remove = remove;
    this.removeRefresh = removeRefresh;
    this.thumbnailFrame = thumbnailFrame;
  }

  @Override
  @NonNull
  public SquaredFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added below when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_field_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the child being
    // searched, so the code after the block can name it.
    missingId: {
      id = R_2.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R_2.id.formbuilder_linearlayout;
      LinearLayout formbuilderLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (formbuilderLinearlayout == null) {
        break missingId;
      }

      id = R_2.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R_2.id.loading;
      // Found only while the stub is still in the hierarchy; once inflated, a ViewStub removes
      // itself, so binding an item whose stub was already inflated fails at this step.
      ViewStub loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R_2.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R_2.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R_2.id.reload;
      ConstraintLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R_2.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R_2.id.removeRefresh;
      ImageButton removeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (removeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a SquaredFrameLayout.
      SquaredFrameLayout thumbnailFrame = (SquaredFrameLayout) rootView;

      return new FormbuilderFieldImageGridItemBinding((SquaredFrameLayout) rootView, card,
          formbuilderLinearlayout, image, loading, position, refresh, reload, remove, removeRefresh,
          thumbnailFrame);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
