/*
 * View binding for a layout whose root is a LinearLayout with no child views bound. The inflate
 * methods build the view tree and then call bind, which only casts the root, so the binding
 * exposes nothing but getRoot.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldHiddenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FormbuilderFieldHiddenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // by hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldHiddenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root that isn't a LinearLayout fails here with
    // ClassCastException.
    return new FormbuilderFieldHiddenBinding((LinearLayout) rootView);
  }
}
