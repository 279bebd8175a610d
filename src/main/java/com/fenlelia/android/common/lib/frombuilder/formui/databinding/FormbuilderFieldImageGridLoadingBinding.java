/*
 * Wraps the grid loading layout, which is a single ProgressBar root with no children to look up.
 * inflate inflates it and passes the view to bind, which checks for null and casts it.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldImageGridLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private FormbuilderFieldImageGridLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGridLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGridLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is added below when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_field_image_grid_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGridLoadingBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ProgressBar.
    return new FormbuilderFieldImageGridLoadingBinding((ProgressBar) rootView);
  }
}
