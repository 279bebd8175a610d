/*
 * View binding for a layout that is inflated straight into a caller's parent, so the parent itself
 * becomes the binding's root. bind takes any View as root without casting and requires only one
 * child, the one with ID disabled. A binding built this way shares its root with whatever else the
 * parent holds.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldDisabledBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The {@code View} closest child view with ID {@code disabled}.
   */
  @NonNull
  public final View disabled;

  private FormbuilderFieldDisabledBinding(@NonNull View rootView, @NonNull View disabled) {
    this.rootView = rootView;
    this.disabled = disabled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant, and it needs a parent: the layout is added into that parent rather
   * than producing a root of its own.
   */
  @NonNull
  public static FormbuilderFieldDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation doesn't stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and binding then starts from parent,
    // so getRoot returns the caller's parent, not the inflated view.
    inflater.inflate(R_2.layout.formbuilder_field_disabled, parent);
    return bind(parent);
  }

  @NonNull
  public static FormbuilderFieldDisabledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      return new FormbuilderFieldDisabledBinding(rootView, disabled);
    }
    // Reached only when the disabled child is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
