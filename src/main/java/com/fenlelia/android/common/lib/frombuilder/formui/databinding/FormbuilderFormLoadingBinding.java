/*
 * Binds a layout whose root is a RelativeLayout, exposing that single view both as the root and as
 * loadingPanel. There are no children to look up, so bind only checks for null and casts.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFormLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingPanel;

  private FormbuilderFormLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingPanel) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFormLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFormLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters; attaching happens below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R_2.layout.formbuilder_form_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFormLoadingBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null argument fails with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout loadingPanel = (RelativeLayout) rootView;

    return new FormbuilderFormLoadingBinding((RelativeLayout) rootView, loadingPanel);
  }
}
