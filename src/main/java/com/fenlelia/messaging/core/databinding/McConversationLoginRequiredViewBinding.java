/*
 * Wraps the login-required layout, whose root is a FullScreenAlert;
 * McConversationFragmentBinding.bind passes its mc_conversation_login_required_view through this
 * class. bind does no lookups: it checks for null and casts the root, and that one view fills both
 * getRoot and mcConversationLoginRequiredError.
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

public final class McConversationLoginRequiredViewBinding implements ViewBinding {
  @NonNull
  private final FullScreenAlert rootView;

  @NonNull
  public final FullScreenAlert mcConversationLoginRequiredError;

  private McConversationLoginRequiredViewBinding(@NonNull FullScreenAlert rootView,
      @NonNull FullScreenAlert mcConversationLoginRequiredError) {
    this.rootView = rootView;
    this.mcConversationLoginRequiredError = mcConversationLoginRequiredError;
  }

  @Override
  @NonNull
  public FullScreenAlert getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationLoginRequiredViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationLoginRequiredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only if attachToParent is true, so the
    // method returns the alert view rather than its parent.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_login_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationLoginRequiredViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since the @NonNull annotation is not enforced and casting null would
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means that a layout whose root is not a FullScreenAlert fails here with
    // ClassCastException.
    FullScreenAlert mcConversationLoginRequiredError = (FullScreenAlert) rootView;

    return new McConversationLoginRequiredViewBinding((FullScreenAlert) rootView,
        mcConversationLoginRequiredError);
  }
}
