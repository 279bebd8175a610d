/*
 * Wraps the integration action item layout, whose only view is its TextView root. bind checks for
 * null and casts the root, and the same TextView becomes both the root and the single public
 * field.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.messaging.core.MessagingResources;

public final class McConversationIntegrationActionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mcTextViewIntegrationAction;

  private McConversationIntegrationActionItemBinding(@NonNull TextView rootView,
      @NonNull TextView mcTextViewIntegrationAction) {
    this.rootView = rootView;
    this.mcTextViewIntegrationAction = mcTextViewIntegrationAction;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationIntegrationActionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationIntegrationActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent given here only supplies layout params; attaching
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_integration_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationIntegrationActionItemBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, and casting null succeeds in Java, so without this
    // check a null root would produce a binding with null fields instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself instead of looking up a child, so a view that is not a TextView throws
    // ClassCastException.
    TextView mcTextViewIntegrationAction = (TextView) rootView;

    return new McConversationIntegrationActionItemBinding((TextView) rootView,
        mcTextViewIntegrationAction);
  }
}
