/*
 * Binds a layout whose root is a RangeSelectableFieldView; fieldContainer and the root are the
 * same object, and no child lookup is done. Either inflate overload feeds the inflated root into
 * bind, which callers can also use on an existing root.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.range.RangeSelectableFieldView;

public final class FormbuilderFieldRangeSelectableViewHolderBinding implements ViewBinding {
  @NonNull
  private final RangeSelectableFieldView rootView;

  @NonNull
  public final RangeSelectableFieldView fieldContainer;

  private FormbuilderFieldRangeSelectableViewHolderBinding(
      @NonNull RangeSelectableFieldView rootView, @NonNull RangeSelectableFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public RangeSelectableFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching waits for the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_selectable_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of another class throws ClassCastException; a null root
    // was already rejected above with the message rootView.
    RangeSelectableFieldView fieldContainer = (RangeSelectableFieldView) rootView;

    return new FormbuilderFieldRangeSelectableViewHolderBinding((RangeSelectableFieldView) rootView,
        fieldContainer);
  }
}
