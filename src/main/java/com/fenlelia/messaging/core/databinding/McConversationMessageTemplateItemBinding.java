/*
 * Binds the message-template item layout, whose root is a single TextView and which has no
 * children to look up. bind casts the root, stores it in both rootView and
 * mcTextViewMessageTemplate, and returns the holder. inflate inflates
 * mc_conversation_message_template_item first and then calls bind.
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

public final class McConversationMessageTemplateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;
  @NonNull
  public final TextView mcTextViewMessageTemplate;

  private McConversationMessageTemplateItemBinding(@NonNull TextView rootView,
      @NonNull TextView mcTextViewMessageTemplate) {
    this.rootView = rootView;
    this.mcTextViewMessageTemplate = mcTextViewMessageTemplate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationMessageTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageTemplateItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" on a null argument, since no child
    // lookup would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the template view; a root of any other type throws
    // ClassCastException here.
    TextView mcTextViewMessageTemplate = (TextView) rootView;

    return new McConversationMessageTemplateItemBinding((TextView) rootView,
        mcTextViewMessageTemplate);
  }
}
