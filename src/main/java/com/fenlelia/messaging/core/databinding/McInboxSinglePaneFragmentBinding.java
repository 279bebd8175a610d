/*
 * Binds the single-pane inbox screen: a LinearLayoutCompat root holding a MaterialToolbar and a
 * ViewFlipper. Inflation yields the root. bind looks up the toolbar, then the flipper, by ID and
 * throws a NullPointerException naming the first missing one. The returned binding holds both
 * children plus the root, so callers such as a fragment reach them without further lookups.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.appbar.MaterialToolbar;

public final class McInboxSinglePaneFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar mcInboxToolbar;

  /**
   * The view under mc_view_switcher must be a ViewFlipper or a subclass of it. Otherwise the
   * assignment in bind throws ClassCastException.
   */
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
    View root = inflater.inflate(MessagingResources.layout.mc_inbox_single_pane_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxSinglePaneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked first, so when both children are absent the message names only the
    // toolbar's ID.
    missingId: {
      id = MessagingResources.id.mc_inbox_toolbar;
      MaterialToolbar mcInboxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxToolbar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_view_switcher;
      ViewFlipper mcViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mcViewSwitcher == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast assumes the layout's top element
      // is a LinearLayoutCompat.
      return new McInboxSinglePaneFragmentBinding((LinearLayoutCompat) rootView, mcInboxToolbar,
          mcViewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
