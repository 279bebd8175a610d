/*
 * Binds the views of the input field layout, which is inflated straight into a caller-supplied
 * container instead of being given its own root. inflate adds the layout's views to parent and
 * then binds parent itself, so getRoot() returns the container that was passed in. bind looks up
 * seven children by id and throws naming the first one missing. Its only inflate overload requires
 * a parent.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldInputBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container was handed to inflate or bind, not a view
   * defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView error;

  /**
   * Unlike the gallery bindings, fieldRow is found by id under the root rather than being the
   * root.
   */
  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tooltip;

  @NonNull
  public final EditText value;

  private FormbuilderFieldInputBinding(@NonNull View rootView, @NonNull TextView counter,
      @NonNull TextView error, @NonNull LinearLayout fieldRow, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull TextView tooltip, @NonNull EditText value) {
    this.rootView = rootView;
    this.counter = counter;
    this.error = error;
    this.fieldRow = fieldRow;
    this.icon = icon;
    this.label = label;
    this.tooltip = tooltip;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout's views must be added to some
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent already holds
    // the field views when bind searches it.
    inflater.inflate(R_2.layout.formbuilder_field_input, parent);
    // Binds parent, not the inflated result, so the returned binding's root is the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static FormbuilderFieldInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the child being
    // searched, which the throw below reports.
    missingId: {
      id = R_2.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R_2.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R_2.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R_2.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R_2.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R_2.id.tooltip;
      TextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R_2.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new FormbuilderFieldInputBinding(rootView, counter, error, fieldRow, icon, label,
          tooltip, value);
    }
    // Converts the missing child's numeric id into its resource name so the exception says which
    // view the container lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
