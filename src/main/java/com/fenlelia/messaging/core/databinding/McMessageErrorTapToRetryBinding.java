/*
 * Holds typed references to the views of a failed-message row: a remove button and a tap-to-retry
 * text, both inside a LinearLayout root. The inflate overloads build the layout and pass it to
 * bind. bind finds the two children by ID and reuses the root as the mcReplyErrorView field. The
 * root must be a LinearLayout, because it is cast for both rootView and mcReplyErrorView.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McMessageErrorTapToRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mcConversationRemoveMessageButton;

  @NonNull
  public final TextView mcMessageErrorTapToRetryText;

  @NonNull
  public final LinearLayout mcReplyErrorView;

  private McMessageErrorTapToRetryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mcConversationRemoveMessageButton,
      @NonNull TextView mcMessageErrorTapToRetryText, @NonNull LinearLayout mcReplyErrorView) {
    this.rootView = rootView;
    this.mcConversationRemoveMessageButton = mcConversationRemoveMessageButton;
    this.mcMessageErrorTapToRetryText = mcMessageErrorTapToRetryText;
    this.mcReplyErrorView = mcReplyErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McMessageErrorTapToRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McMessageErrorTapToRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by the explicit addView below, so the
    // inflated root is what reaches bind.
    View root = inflater.inflate(MessagingResources.layout.mc_message_error_tap_to_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMessageErrorTapToRetryBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, then the text. If both are missing, the exception names only
    // the button's ID.
    missingId: {
      id = MessagingResources.id.mc_conversation_remove_message_button;
      ImageButton mcConversationRemoveMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationRemoveMessageButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_error_tap_to_retry_text;
      TextView mcMessageErrorTapToRetryText = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageErrorTapToRetryText == null) {
        break missingId;
      }

      // The root is taken directly, without a lookup, because findChildViewById only searches
      // descendants. If the root is not a LinearLayout, this throws ClassCastException.
      LinearLayout mcReplyErrorView = (LinearLayout) rootView;

      return new McMessageErrorTapToRetryBinding((LinearLayout) rootView,
          mcConversationRemoveMessageButton, mcMessageErrorTapToRetryText, mcReplyErrorView);
    }
    // Turns the ID left in id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
