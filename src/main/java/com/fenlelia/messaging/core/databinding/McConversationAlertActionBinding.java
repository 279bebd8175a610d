/*
 * Wraps the conversation alert action layout, whose root is itself the single TextView, so bind
 * does no child lookups and only casts the given view.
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

public final class McConversationAlertActionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mcConversationAlertActionText;

  private McConversationAlertActionBinding(@NonNull TextView rootView,
      @NonNull TextView mcConversationAlertActionText) {
    this.rootView = rootView;
    this.mcConversationAlertActionText = mcConversationAlertActionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationAlertActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationAlertActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_alert_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationAlertActionBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null
    // succeeds, so this explicit check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed text field and getRoot return the same object, and a root of another type fails
    // this cast with ClassCastException.
    TextView mcConversationAlertActionText = (TextView) rootView;

    return new McConversationAlertActionBinding((TextView) rootView,
        mcConversationAlertActionText);
  }
}
