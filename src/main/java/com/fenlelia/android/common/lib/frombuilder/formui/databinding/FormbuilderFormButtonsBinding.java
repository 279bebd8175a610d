/*
 * Binds the form button bar: a LinearLayout root holding two required AppCompatButton children.
 * bind checks the children in order, actionButton then previousButton, and stops at the first
 * missing one. inflate builds the view and hands it to bind.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFormButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Refers to the same object as the root; no separate child is looked up for it.
   */
  @NonNull
  public final LinearLayout formLayoutButtons;

  @NonNull
  public final AppCompatButton previousButton;

  private FormbuilderFormButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull LinearLayout formLayoutButtons,
      @NonNull AppCompatButton previousButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.formLayoutButtons = formLayoutButtons;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFormButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFormButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; the root is attached afterwards only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_form_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFormButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R_2.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after actionButton has been found.
      LinearLayout formLayoutButtons = (LinearLayout) rootView;

      id = R_2.id.previousButton;
      AppCompatButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      return new FormbuilderFormButtonsBinding((LinearLayout) rootView, actionButton,
          formLayoutButtons, previousButton);
    }
    // For example, with actionButton present but previousButton absent, id was reassigned to
    // R_2.id.previousButton before the break, so the exception names previousButton rather than
    // actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
