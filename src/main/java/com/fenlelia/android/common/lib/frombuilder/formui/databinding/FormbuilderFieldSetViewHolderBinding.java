/*
 * Wraps the formbuilder_field_set_view_holder layout, whose root is a FieldSetView, in a
 * ViewBinding. bind performs no child lookups: it rejects a null root, casts it, and stores that
 * one instance as both rootView and fieldContainer.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.set.FieldSetView;

public final class FormbuilderFieldSetViewHolderBinding implements ViewBinding {
  @NonNull
  private final FieldSetView rootView;

  /**
   * The same object as rootView. Callers reach the FieldSetView through this field or through
   * getRoot interchangeably.
   */
  @NonNull
  public final FieldSetView fieldContainer;

  private FormbuilderFieldSetViewHolderBinding(@NonNull FieldSetView rootView,
      @NonNull FieldSetView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public FieldSetView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSetViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSetViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent is used only for layout params unless attachToParent triggers
    // the addView, which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_field_set_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSetViewHolderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FieldSetView throws ClassCastException.
    FieldSetView fieldContainer = (FieldSetView) rootView;

    return new FormbuilderFieldSetViewHolderBinding((FieldSetView) rootView, fieldContainer);
  }
}
