/*
 * Binds a layout whose root is a RangeFieldView, exposed both through getRoot and as
 * fieldContainer, which refer to the same object; bind does no child lookup.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.range.RangeFieldView;

public final class FormbuilderFieldRangeViewHolderBinding implements ViewBinding {
  @NonNull
  private final RangeFieldView rootView;

  @NonNull
  public final RangeFieldView fieldContainer;

  private FormbuilderFieldRangeViewHolderBinding(@NonNull RangeFieldView rootView,
      @NonNull RangeFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public RangeFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens once, through the addView below, and only
    // when attachToParent is true; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_range_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeViewHolderBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RangeFieldView throws ClassCastException here.
    RangeFieldView fieldContainer = (RangeFieldView) rootView;

    return new FormbuilderFieldRangeViewHolderBinding((RangeFieldView) rootView, fieldContainer);
  }
}
