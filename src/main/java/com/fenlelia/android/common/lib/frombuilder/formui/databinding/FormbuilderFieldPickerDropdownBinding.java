/*
 * Binds the children of a FrameLayout-rooted dropdown layout: a Spinner, a ProgressBar, two
 * TextViews, a LinearLayout and a plain View. inflate creates the layout and passes it to bind.
 * bind resolves every child by ID in declaration order and fails on the first absent one. A
 * binding is constructed only once all six are found, so no field of an instance is null.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public final class FormbuilderFieldPickerDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  /**
   * A framework Spinner, so the layout's drop_down element must be a Spinner or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final ProgressBar dropDownLoading;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private FormbuilderFieldPickerDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull Spinner dropDown, @NonNull ProgressBar dropDownLoading,
      @NonNull TextView errorsText, @NonNull LinearLayout fieldRow, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDown = dropDown;
    this.dropDownLoading = dropDownLoading;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent supplies only layout params; attaching is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id naming the failed child; only a complete set reaches the
    // return.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.drop_down;
      Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.drop_down_loading;
      ProgressBar dropDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLoading == null) {
        break missingId;
      }

      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      id = R.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a wrong root type fails
      // with ClassCastException.
      return new FormbuilderFieldPickerDropdownBinding((FrameLayout) rootView, disabled, dropDown,
          dropDownLoading, errorsText, fieldRow, labelText);
    }
    // Example: with disabled found but drop_down missing, id is R.id.drop_down and the message
    // names it in package:id/drop_down form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
