/*
 * Binds the picker field layout's five required children (error and value texts, label, icon and
 * the row that holds them) to typed fields. inflate takes a parent, inflates the layout straight
 * into it and then binds that parent. As a result getRoot returns the caller's parent, not a view
 * created here. bind looks the children up by id in a fixed order and stops at the first one that
 * is absent.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldPickerBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. When the binding comes from inflate, this is the
   * parent given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private FormbuilderFieldPickerBinding(@NonNull View rootView, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull ImageView icon, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.icon = icon;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order errors_text, field_row, icon, label_text, value_text. If icon is
   * missing, the block is left with id equal to R_2.id.icon, and label_text and value_text are
   * never searched.
   */
  @NonNull
  public static FormbuilderFieldPickerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R_2.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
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

      id = R_2.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R_2.id.value_text;
      // Each lookup's declared type is checked by an implicit cast at assignment. A child of the
      // wrong class fails with ClassCastException, not the missing-id message.
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new FormbuilderFieldPickerBinding((View) rootView, errorsText, fieldRow, icon,
          labelText, valueText);
    }
    // Turns the numeric id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormbuilderFieldPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the inflated views to parent. bind then searches parent, so the
    // children must end up inside it.
    inflater.inflate(R_2.layout.formbuilder_field_picker, parent);
    return bind(parent);
  }
}
