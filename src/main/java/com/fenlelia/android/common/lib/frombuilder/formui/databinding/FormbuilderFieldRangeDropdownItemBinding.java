/*
 * Binds a layout made of a single TextView, which serves both as the root and as the
 * spinnerHintText field, so both references point to the same view and no child lookup is done.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public final class FormbuilderFieldRangeDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerHintText;

  private FormbuilderFieldRangeDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerHintText) {
    this.rootView = rootView;
    this.spinnerHintText = spinnerHintText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so a root that is not a TextView throws ClassCastException.
    TextView spinnerHintText = (TextView) rootView;

    return new FormbuilderFieldRangeDropdownItemBinding((TextView) rootView, spinnerHintText);
  }
}
