/*
 * Binds a layout whose root is a RangeFieldDropdownView; the root and the fieldContainer field are
 * the same object, and no child views are looked up. Callers inflate through either overload or
 * pass an existing root to bind.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.range.RangeFieldDropdownView;

public final class FormbuilderFieldRangeDropdownViewHolderBinding implements ViewBinding {
  @NonNull
  private final RangeFieldDropdownView rootView;

  @NonNull
  public final RangeFieldDropdownView fieldContainer;

  private FormbuilderFieldRangeDropdownViewHolderBinding(@NonNull RangeFieldDropdownView rootView,
      @NonNull RangeFieldDropdownView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public RangeFieldDropdownView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that, when attachToParent is set, the single addView below does the
    // attaching; the parent still shapes the root's layout params and must be non-null on that
    // path.
    View root = inflater.inflate(R.layout.formbuilder_field_range_dropdown_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownViewHolderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    RangeFieldDropdownView fieldContainer = (RangeFieldDropdownView) rootView;

    return new FormbuilderFieldRangeDropdownViewHolderBinding((RangeFieldDropdownView) rootView, fieldContainer);
  }
}
