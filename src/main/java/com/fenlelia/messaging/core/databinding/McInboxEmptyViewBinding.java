/*
 * Binds a layout whose only view is its FragmentContainerView root, so mcEmptyInbox and getRoot
 * return the same object. bind performs no child lookup, so it fails only on a null root or a root
 * of another type.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.messaging.core.MessagingResources;

public final class McInboxEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mcEmptyInbox;

  private McInboxEmptyViewBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mcEmptyInbox) {
    this.rootView = rootView;
    this.mcEmptyInbox = mcEmptyInbox;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the add follows only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(MessagingResources.layout.mc_inbox_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxEmptyViewBinding bind(@NonNull View rootView) {
    // Guards the @NonNull parameter at run time, raising NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the layout's only type check; a root of another class throws
    // ClassCastException.
    FragmentContainerView mcEmptyInbox = (FragmentContainerView) rootView;

    return new McInboxEmptyViewBinding((FragmentContainerView) rootView, mcEmptyInbox);
  }
}
