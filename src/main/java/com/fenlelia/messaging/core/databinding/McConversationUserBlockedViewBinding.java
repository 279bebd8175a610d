/*
 * Binds the blocked-user layout, a LinearLayout with an image and two text views, to typed fields.
 * bind checks the image, then the title text, then the message text, and stops at the first absent
 * view by throwing a NullPointerException with its resource name. Only when all three exist does
 * it cast the root and build the binding. Both inflate overloads pass their result to bind, so a
 * layout that drops one of these ids fails at inflation time.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McConversationUserBlockedViewBinding implements ViewBinding {
  /**
   * The same view object that bind received, kept after a successful cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mcBlockedUser;

  @NonNull
  public final TextView mcUserIsBlocked;

  @NonNull
  public final TextView mcUserIsBlockedMessage;

  private McConversationUserBlockedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mcBlockedUser, @NonNull TextView mcUserIsBlocked,
      @NonNull TextView mcUserIsBlockedMessage) {
    this.rootView = rootView;
    this.mcBlockedUser = mcBlockedUser;
    this.mcUserIsBlocked = mcUserIsBlocked;
    this.mcUserIsBlockedMessage = mcUserIsBlockedMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationUserBlockedViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = MessagingResources.id.mc_blocked_user;
      ImageView mcBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (mcBlockedUser == null) {
        break missingId;
      }

      // Reached only once the image has been found. id now moves on, so a break here reports the
      // title's resource name.
      id = MessagingResources.id.mc_user_is_blocked;
      TextView mcUserIsBlocked = ViewBindings.findChildViewById(rootView, id);
      if (mcUserIsBlocked == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_user_is_blocked_message;
      TextView mcUserIsBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (mcUserIsBlockedMessage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout, even though
      // all three lookups have already succeeded.
      return new McConversationUserBlockedViewBinding((LinearLayout) rootView, mcBlockedUser,
          mcUserIsBlocked, mcUserIsBlockedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static McConversationUserBlockedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationUserBlockedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_user_blocked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
