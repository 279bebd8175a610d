/*
 * Binds a dropdown item layout whose root is a single TextView and which has no child fields; bind
 * only checks for null and casts, and inflate builds the view first.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderSpinnerItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FormbuilderSpinnerItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderSpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderSpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; attachToParent true adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_spinner_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderSpinnerItemDropdownBinding bind(@NonNull View rootView) {
    // Checked explicitly, so a null argument fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new FormbuilderSpinnerItemDropdownBinding((TextView) rootView);
  }
}
