/*
 * Wraps the inflated picture-preview screen layout and exposes its views as typed, final fields.
 * Nine child views are found by id, and the root appears twice: once through getRoot and once as
 * mcPicturePreviewKeyboardAwareRelativeLayout. Both inflate overloads end in bind, and a caller
 * that already has the root can call bind directly. bind resolves the ids in a fixed order and
 * builds the object only after every lookup succeeds, so an instance never holds a null view. The
 * first absent view stops the process with a NullPointerException that names that view's id.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout;
import com.fenlelia.messaging.core.common.ui.utils.views.image.InterceptedTouchViewPager;
import com.google.android.material.tabs.TabLayout;

public final class McPicturePreviewBinding implements ViewBinding {
  /**
   * Holds the same object as mcPicturePreviewKeyboardAwareRelativeLayout, because bind passes the
   * root for both arguments.
   */
  @NonNull
  private final KeyboardAwareConstraintLayout rootView;

  @NonNull
  public final RelativeLayout mcPicturePreviewActionBar;

  @NonNull
  public final ImageView mcPicturePreviewCancelButton;

  @NonNull
  public final ImageView mcPicturePreviewDeleteButton;

  @NonNull
  public final TextView mcPicturePreviewExceedLimitText;

  /**
   * Not found by id. bind fills this field with the cast root view, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final KeyboardAwareConstraintLayout mcPicturePreviewKeyboardAwareRelativeLayout;

  @NonNull
  public final EditText mcPicturePreviewMessageText;

  @NonNull
  public final LinearLayout mcPicturePreviewReplyBarContainer;

  @NonNull
  public final ImageButton mcPicturePreviewSendButton;

  @NonNull
  public final TabLayout mcPicturePreviewTabLayout;

  @NonNull
  public final InterceptedTouchViewPager mcPicturePreviewViewPager;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private McPicturePreviewBinding(@NonNull KeyboardAwareConstraintLayout rootView,
      @NonNull RelativeLayout mcPicturePreviewActionBar,
      @NonNull ImageView mcPicturePreviewCancelButton,
      @NonNull ImageView mcPicturePreviewDeleteButton,
      @NonNull TextView mcPicturePreviewExceedLimitText,
      @NonNull KeyboardAwareConstraintLayout mcPicturePreviewKeyboardAwareRelativeLayout,
      @NonNull EditText mcPicturePreviewMessageText,
      @NonNull LinearLayout mcPicturePreviewReplyBarContainer,
      @NonNull ImageButton mcPicturePreviewSendButton, @NonNull TabLayout mcPicturePreviewTabLayout,
      @NonNull InterceptedTouchViewPager mcPicturePreviewViewPager) {
    this.rootView = rootView;
    this.mcPicturePreviewActionBar = mcPicturePreviewActionBar;
    this.mcPicturePreviewCancelButton = mcPicturePreviewCancelButton;
    this.mcPicturePreviewDeleteButton = mcPicturePreviewDeleteButton;
    this.mcPicturePreviewExceedLimitText = mcPicturePreviewExceedLimitText;
    this.mcPicturePreviewKeyboardAwareRelativeLayout = mcPicturePreviewKeyboardAwareRelativeLayout;
    this.mcPicturePreviewMessageText = mcPicturePreviewMessageText;
    this.mcPicturePreviewReplyBarContainer = mcPicturePreviewReplyBarContainer;
    this.mcPicturePreviewSendButton = mcPicturePreviewSendButton;
    this.mcPicturePreviewTabLayout = mcPicturePreviewTabLayout;
    this.mcPicturePreviewViewPager = mcPicturePreviewViewPager;
  }

  @Override
  @NonNull
  public KeyboardAwareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that match it. attachToRoot
    // stays false so the call returns the new root rather than the parent, which is what bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(MessagingResources.layout.mc_picture_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPicturePreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and breaks out of the block, id
    // still names the missing view for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // lands on the throw below.
    missingId: {
      id = MessagingResources.id.mc_picture_preview_action_bar;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to
      // RelativeLayout on assignment, so a view of a different class with this id throws
      // ClassCastException rather than returning null.
      RelativeLayout mcPicturePreviewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewActionBar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_preview_cancel_button;
      ImageView mcPicturePreviewCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewCancelButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_preview_delete_button;
      ImageView mcPicturePreviewDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewDeleteButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_preview_exceed_limit_text;
      TextView mcPicturePreviewExceedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewExceedLimitText == null) {
        break missingId;
      }

      // No lookup here. The root is cast directly, so a root of another type fails with
      // ClassCastException instead of the missing-view error, and id keeps its previous value.
      KeyboardAwareConstraintLayout mcPicturePreviewKeyboardAwareRelativeLayout = (KeyboardAwareConstraintLayout) rootView;

      id = MessagingResources.id.mc_picture_preview_message_text;
      EditText mcPicturePreviewMessageText = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewMessageText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_preview_reply_bar_container;
      LinearLayout mcPicturePreviewReplyBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewReplyBarContainer == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_preview_send_button;
      ImageButton mcPicturePreviewSendButton = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewSendButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_preview_tab_layout;
      TabLayout mcPicturePreviewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewTabLayout == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_picture_preview_view_pager;
      InterceptedTouchViewPager mcPicturePreviewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewViewPager == null) {
        break missingId;
      }

      return new McPicturePreviewBinding((KeyboardAwareConstraintLayout) rootView,
          mcPicturePreviewActionBar, mcPicturePreviewCancelButton, mcPicturePreviewDeleteButton,
          mcPicturePreviewExceedLimitText, mcPicturePreviewKeyboardAwareRelativeLayout,
          mcPicturePreviewMessageText, mcPicturePreviewReplyBarContainer, mcPicturePreviewSendButton,
          mcPicturePreviewTabLayout, mcPicturePreviewViewPager);
    }
    // Worked example: the action bar, cancel and delete buttons are found, but the exceed-limit
    // text is absent. id still holds mc_picture_preview_exceed_limit_text, so the message ends
    // with that entry's full name in package:id/entry form, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
