/*
 * Wraps the empty conversation layout, whose only bound view is its LinearLayout root, so
 * mcEmptyConversation and getRoot refer to the same object. Inflation goes through inflate into
 * bind, which does no child lookup and so never fails because an id is missing.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.messaging.core.MessagingResources;

public final class McEmptyConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mcEmptyConversation;

  private McEmptyConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mcEmptyConversation) {
    this.rootView = rootView;
    this.mcEmptyConversation = mcEmptyConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McEmptyConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McEmptyConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MessagingResources.layout.mc_empty_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McEmptyConversationFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit test gives a
    // NullPointerException with the message rootView instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout mcEmptyConversation = (LinearLayout) rootView;

    return new McEmptyConversationFragmentBinding((LinearLayout) rootView, mcEmptyConversation);
  }
}
