/*
 * Binds the loading layout by inflating it straight into a caller-supplied parent. The parent then
 * serves as the binding root, and the single loading RelativeLayout is looked up beneath it.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout loading;

  private FormbuilderFieldLoadingBinding(@NonNull View rootView,
      @NonNull RelativeLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches rootView's descendants for this id. If none has it, control leaves the labelled
      // block and falls through to the throw below.
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, R_2.id.loading);
      if (loading == null) {
        id = R_2.id.loading;
        break missingId;
      }

      return new FormbuilderFieldLoadingBinding((View) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormbuilderFieldLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it directly and then bound through
    // it, rather than through a separate inflated root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R_2.layout.formbuilder_field_loading, parent);
    return bind(parent);
  }
}
