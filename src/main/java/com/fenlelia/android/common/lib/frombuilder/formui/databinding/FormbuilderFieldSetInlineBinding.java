/*
 * Binds the formbuilder_field_set_inline layout, whose ConstraintLayout root holds label, hint and
 * error text views and a help ImageButton. inflate always inflates detached, optionally adds the
 * root to the parent, and passes it to bind. bind fetches the children by id in the order errors,
 * help, hint, label, and turns the first absent one into a NullPointerException that names its id.
 * The root is returned both from getRoot and as fieldRow.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldSetInlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorsText;

  /**
   * This is the same object as the root view: bind assigns the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout fieldRow;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  private FormbuilderFieldSetInlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorsText, @NonNull ConstraintLayout fieldRow,
      @NonNull ImageButton helpButton, @NonNull TextView hintText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.helpButton = helpButton;
    this.hintText = hintText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSetInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSetInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.formbuilder_field_set_inline, parent, false);
    // Passing attachToParent true with a null parent fails with a NullPointerException at addView,
    // after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSetInlineBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R_2.id.errors_text;
      // ViewBindings.findChildViewById returns null when no child carries the id, and the break
      // then jumps past the return to the error path below the labeled block.
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      // The cast comes after the errors_text lookup. A non-ConstraintLayout root that lacks
      // errors_text therefore reports the missing id, not a ClassCastException.
      ConstraintLayout fieldRow = (ConstraintLayout) rootView;

      id = R_2.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R_2.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R_2.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new FormbuilderFieldSetInlineBinding((ConstraintLayout) rootView, errorsText, fieldRow,
          helpButton, hintText, labelText);
    }
    // id still holds the failed lookup's id. If only hint_text is missing, the message names
    // hint_text, since errors_text and help_button were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
