/*
 * Binds a layout whose root is itself the only bound view, a FullScreenAlert. The inflate
 * overloads build R.layout.mc_inbox_login_required_view and pass its root to bind. bind searches
 * for no children; it casts the root instead, so rootView and mcInboxLoginRequiredError are the
 * same object.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.view.FullScreenAlert;

public final class McInboxLoginRequiredViewBinding implements ViewBinding {
  @NonNull
  private final FullScreenAlert rootView;

  @NonNull
  public final FullScreenAlert mcInboxLoginRequiredError;

  private McInboxLoginRequiredViewBinding(@NonNull FullScreenAlert rootView,
      @NonNull FullScreenAlert mcInboxLoginRequiredError) {
    this.rootView = rootView;
    this.mcInboxLoginRequiredError = mcInboxLoginRequiredError;
  }

  @Override
  @NonNull
  public FullScreenAlert getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxLoginRequiredViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxLoginRequiredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment depends only on attachToParent; parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.mc_inbox_login_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxLoginRequiredViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException that names the argument, before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the alert field; a root of any other type throws ClassCastException.
    FullScreenAlert mcInboxLoginRequiredError = (FullScreenAlert) rootView;

    return new McInboxLoginRequiredViewBinding((FullScreenAlert) rootView,
        mcInboxLoginRequiredError);
  }
}
