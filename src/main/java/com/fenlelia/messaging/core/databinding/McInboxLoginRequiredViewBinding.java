/*
 * Wraps the inbox login-required layout, whose root is a single FullScreenAlert serving both as
 * getRoot and as the public alert field. inflate never attaches during inflation. When attaching
 * is requested, it happens through addView before bind.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.ui.base.view.FullScreenAlert;

public final class McInboxLoginRequiredViewBinding implements ViewBinding {
  @NonNull
  private final FullScreenAlert rootView;

  /**
   * The same object getRoot returns, since bind sets both fields from the one root.
   */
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
    View root = inflater.inflate(MessagingResources.layout.mc_inbox_login_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxLoginRequiredViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast
    // runs. A non-null root of any other type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new McInboxLoginRequiredViewBinding((FullScreenAlert) rootView,
        (FullScreenAlert) rootView);
  }
}
