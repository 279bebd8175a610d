/*
 * Binds the main form screen: a FrameLayout root containing a RecyclerView, a CoordinatorLayout
 * and three ViewStub placeholders. bind looks up all five children in a fixed order and stops at
 * the first missing one, and inflate builds the view and passes it to bind. The stub fields keep
 * the ViewStub objects, which leave the hierarchy once inflated, so the inflated views are reached
 * through what ViewStub.inflate returns.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView RecView;

  /**
   * Holds the stub itself; this field stays non-null even after the stub has been replaced in the
   * layout.
   */
  @NonNull
  public final ViewStub errorPanel;

  @NonNull
  public final ViewStub formLayoutButtons;

  @NonNull
  public final CoordinatorLayout formPanel;

  @NonNull
  public final ViewStub loadingPanel;

  private FormbuilderFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView RecView, @NonNull ViewStub errorPanel,
      @NonNull ViewStub formLayoutButtons, @NonNull CoordinatorLayout formPanel,
      @NonNull ViewStub loadingPanel) {
    this.rootView = rootView;
    this.RecView = RecView;
    this.errorPanel = errorPanel;
    this.formLayoutButtons = formLayoutButtons;
    this.formPanel = formPanel;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attachToParent true adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R_2.id.RecView;
      RecyclerView RecView = ViewBindings.findChildViewById(rootView, id);
      if (RecView == null) {
        break missingId;
      }

      // Each lookup first reassigns id, so a failure reports the view being checked, not one found
      // earlier.
      id = R_2.id.errorPanel;
      ViewStub errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R_2.id.formLayoutButtons;
      ViewStub formLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (formLayoutButtons == null) {
        break missingId;
      }

      id = R_2.id.formPanel;
      CoordinatorLayout formPanel = ViewBindings.findChildViewById(rootView, id);
      if (formPanel == null) {
        break missingId;
      }

      id = R_2.id.loadingPanel;
      ViewStub loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException
      // only after all five children are found.
      return new FormbuilderFragmentBinding((FrameLayout) rootView, RecView, errorPanel,
          formLayoutButtons, formPanel, loadingPanel);
    }
    // For example, if every view but loadingPanel is present, the first four checks pass, id ends
    // as R_2.id.loadingPanel, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
