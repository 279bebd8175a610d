/*
 * Wraps the layout whose root is a ConversationItemView; McConversationFragmentBinding.bind passes
 * its mc_conversation_item_header view through this class. No child is looked up: the root becomes
 * both getRoot's value and mcCustomItemView.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.conversation.ui.views.ConversationItemView;

public final class McConversationItemViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConversationItemView rootView;

  @NonNull
  public final ConversationItemView mcCustomItemView;

  private McConversationItemViewHeaderBinding(@NonNull ConversationItemView rootView,
      @NonNull ConversationItemView mcCustomItemView) {
    this.rootView = rootView;
    this.mcCustomItemView = mcCustomItemView;
  }

  @Override
  @NonNull
  public ConversationItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationItemViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationItemViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root comes back on its own; with attachToParent true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_item_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationItemViewHeaderBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, because casting null would succeed and would otherwise yield a
    // binding with null fields despite the @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here; when called from the fragment
    // binding, that error replaces the missing-view message.
    ConversationItemView mcCustomItemView = (ConversationItemView) rootView;

    return new McConversationItemViewHeaderBinding((ConversationItemView) rootView,
        mcCustomItemView);
  }
}
