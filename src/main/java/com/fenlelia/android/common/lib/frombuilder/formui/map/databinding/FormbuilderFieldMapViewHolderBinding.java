/*
 * Wraps the map field view-holder layout, whose root is itself a MapFieldView, so bind needs no
 * child lookups and only casts the root. inflate creates the layout, optionally attaches it, then
 * binds it.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.map.R_2;
import com.oblera.formui.map.view.MapFieldView;

public final class FormbuilderFieldMapViewHolderBinding implements ViewBinding {
  @NonNull
  private final MapFieldView rootView;

  @NonNull
  public final MapFieldView fieldContainer;

  private FormbuilderFieldMapViewHolderBinding(@NonNull MapFieldView rootView,
      @NonNull MapFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public MapFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMapViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMapViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.formbuilder_field_map_view_holder, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMapViewHolderBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field container are the same object; a root of any other type throws
    // ClassCastException.
    MapFieldView fieldContainer = (MapFieldView) rootView;

    return new FormbuilderFieldMapViewHolderBinding((MapFieldView) rootView, fieldContainer);
  }
}
