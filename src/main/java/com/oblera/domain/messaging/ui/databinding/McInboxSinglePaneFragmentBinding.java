/*
 * Binds the single-pane inbox screen: a LinearLayoutCompat root holding a MaterialToolbar and a
 * ViewFlipper. Both inflate overloads build R.layout.mc_inbox_single_pane_fragment and return
 * through bind. bind looks up the toolbar first and then the flipper, and it throws a
 * NullPointerException naming the first id it cannot find. A binding is therefore returned only
 * when both views exist, and its final fields keep pointing at them.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblera.domain.messaging.ui.R;

public final class McInboxSinglePaneFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar mcInboxToolbar;

  @NonNull
  public final ViewFlipper mcViewSwitcher;

  private McInboxSinglePaneFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar mcInboxToolbar, @NonNull ViewFlipper mcViewSwitcher) {
    this.rootView = rootView;
    this.mcInboxToolbar = mcInboxToolbar;
    this.mcViewSwitcher = mcViewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxSinglePaneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxSinglePaneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_inbox_single_pane_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxSinglePaneFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mc_inbox_toolbar;
      MaterialToolbar mcInboxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxToolbar == null) {
        break missingId;
      }

      id = R.id.mc_view_switcher;
      ViewFlipper mcViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mcViewSwitcher == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; casting a root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new McInboxSinglePaneFragmentBinding((LinearLayoutCompat) rootView, mcInboxToolbar,
          mcViewSwitcher);
    }
    // For example, if the toolbar is found but mc_view_switcher is not, id still holds
    // R.id.mc_view_switcher, so the message names the flipper's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
