/*
 * Binds the form error layout: a RelativeLayout root, exposed again as errorPanel, that must
 * contain an ImageView with id error_form_img. inflate builds the view and hands it to bind, which
 * performs the one lookup and then casts the root.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFormNotLoadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorFormImg;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout errorPanel;

  private FormbuilderFormNotLoadedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorFormImg, @NonNull RelativeLayout errorPanel) {
    this.rootView = rootView;
    this.errorFormImg = errorFormImg;
    this.errorPanel = errorPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFormNotLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFormNotLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies its layout parameters; attachToParent true
    // then adds the root and needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_form_not_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFormNotLoadedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R_2.id.error_form_img;
      ImageView errorFormImg = ViewBindings.findChildViewById(rootView, id);
      if (errorFormImg == null) {
        break missingId;
      }

      // Reached only after the image is found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout errorPanel = (RelativeLayout) rootView;

      return new FormbuilderFormNotLoadedBinding((RelativeLayout) rootView, errorFormImg,
          errorPanel);
    }
    // For example, a layout without error_form_img leaves id at R_2.id.error_form_img, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
