/*
 * Binds the stepper picker layout to typed fields: a disabled overlay, error text, the field row,
 * next and previous ImageViews, and the value text. Inflation and direct binding both go through
 * bind. bind looks up the six children in order and builds the binding only when all are present.
 * This layout has no loading bar, so its checks differ from those of the slider and radio button
 * bindings.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public final class FormbuilderFieldPickerStepperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final ImageView nextElement;

  @NonNull
  public final ImageView prevElement;

  @NonNull
  public final TextView valueText;

  private FormbuilderFieldPickerStepperBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull ImageView nextElement, @NonNull ImageView prevElement,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.nextElement = nextElement;
    this.prevElement = prevElement;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; the flag below controls the only attach.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_stepper, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerStepperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, and id then names the view that was missing.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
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

      id = R.id.next_element;
      ImageView nextElement = ViewBindings.findChildViewById(rootView, id);
      if (nextElement == null) {
        break missingId;
      }

      id = R.id.prev_element;
      ImageView prevElement = ViewBindings.findChildViewById(rootView, id);
      if (prevElement == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; if it is not, this cast throws ClassCastException even
      // though all children were found.
      return new FormbuilderFieldPickerStepperBinding((FrameLayout) rootView, disabled, errorsText,
          fieldRow, nextElement, prevElement, valueText);
    }
    // This line runs only after a break. For example, a layout without prev_element fails on that
    // id, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
