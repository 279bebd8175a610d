/*
 * Wraps the typing-indicator footer layout in one object with a typed field for each child: a
 * LinearLayout root holding an indicator view and an avatar. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated view straight to bind.
 * bind resolves both children by id and throws a NullPointerException naming the first id it could
 * not find.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.conversation.ui.views.AvatarImage;

public final class McConversationTypingIndicatorFooterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mcTypingIndicatorView;

  @NonNull
  public final AvatarImage mcTypingViewAvatar;

  private McConversationTypingIndicatorFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View mcTypingIndicatorView, @NonNull AvatarImage mcTypingViewAvatar) {
    this.rootView = rootView;
    this.mcTypingIndicatorView = mcTypingIndicatorView;
    this.mcTypingViewAvatar = mcTypingViewAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationTypingIndicatorFooterBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = MessagingResources.id.mc_typing_indicator_view;
      View mcTypingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mcTypingIndicatorView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_typing_view_avatar;
      AvatarImage mcTypingViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcTypingViewAvatar == null) {
        break missingId;
      }

      return new McConversationTypingIndicatorFooterBinding((LinearLayout) rootView,
          mcTypingIndicatorView, mcTypingViewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static McConversationTypingIndicatorFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationTypingIndicatorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout root, and bind would search the wrong view. Here the parent
    // only supplies layout params.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_typing_indicator_footer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
