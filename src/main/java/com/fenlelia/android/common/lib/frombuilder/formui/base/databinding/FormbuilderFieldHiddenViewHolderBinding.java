/*
 * View binding whose root is a FieldHiddenView, exposed both through getRoot and as the public
 * field fieldContainer. The inflate methods inflate the layout without attaching, optionally add
 * it to the parent, and then hand the root to bind, which casts it. No child lookup happens, so
 * the layout's root element type is the only requirement.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.FieldHiddenView;

public final class FormbuilderFieldHiddenViewHolderBinding implements ViewBinding {
  @NonNull
  private final FieldHiddenView rootView;

  /**
   * Always the same object as rootView, offered as a named field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final FieldHiddenView fieldContainer;

  private FormbuilderFieldHiddenViewHolderBinding(@NonNull FieldHiddenView rootView,
      @NonNull FieldHiddenView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public FieldHiddenView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldHiddenViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldHiddenViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must not be true with a null parent, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R_2.layout.formbuilder_field_hidden_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldHiddenViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice to the same type; a root of any other type throws ClassCastException
    // before the binding is built.
    FieldHiddenView fieldContainer = (FieldHiddenView) rootView;

    return new FormbuilderFieldHiddenViewHolderBinding((FieldHiddenView) rootView, fieldContainer);
  }
}
