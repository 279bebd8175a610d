/*
 * Binds a layout whose single view is a MaterialToolbar root. bind finds no children and casts the
 * root, so rootView and mcInboxExtraToolbar are one object. The inflate methods create that
 * toolbar from the layout resource and can add it to a parent.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblera.domain.messaging.ui.R;

public final class McInboxExtraToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Same instance as rootView; both come from casts of the one root in bind.
   */
  @NonNull
  public final MaterialToolbar mcInboxExtraToolbar;

  private McInboxExtraToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar mcInboxExtraToolbar) {
    this.rootView = rootView;
    this.mcInboxExtraToolbar = mcInboxExtraToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxExtraToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxExtraToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the toolbar when asked,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.mc_inbox_extra_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxExtraToolbarBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts, since casting null succeeds, and give a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MaterialToolbar.
    MaterialToolbar mcInboxExtraToolbar = (MaterialToolbar) rootView;

    return new McInboxExtraToolbarBinding((MaterialToolbar) rootView, mcInboxExtraToolbar);
  }
}
