/*
 * Wraps the conversation anchor layout, a LinearLayout root holding one required icon, and exposes
 * the root twice, both through getRoot and as the mcConversationAnchor field. Both inflate
 * overloads end in bind, which casts the root and then looks up the icon.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McConversationAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mcConversationAnchor;

  @NonNull
  public final ImageView mcConversationAnchorIcon;

  private McConversationAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mcConversationAnchor, @NonNull ImageView mcConversationAnchorIcon) {
    this.rootView = rootView;
    this.mcConversationAnchor = mcConversationAnchor;
    this.mcConversationAnchorIcon = mcConversationAnchorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the root is added by the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationAnchorBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before the icon lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if the icon is present.
      LinearLayout mcConversationAnchor = (LinearLayout) rootView;

      id = MessagingResources.id.mc_conversation_anchor_icon;
      ImageView mcConversationAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAnchorIcon == null) {
        break missingId;
      }

      return new McConversationAnchorBinding((LinearLayout) rootView, mcConversationAnchor,
          mcConversationAnchorIcon);
    }
    // This is reached only when the icon is missing, since it is the sole lookup, so the message
    // here always names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
