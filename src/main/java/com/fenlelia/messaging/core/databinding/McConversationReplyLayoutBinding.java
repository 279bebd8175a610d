/*
 * Binds a conversation reply bar, a LinearLayout-rooted layout with a text field, a send button,
 * an attachment toggle, a picture preview container, camera, documents, pictures and location
 * buttons, and an included blocked-user view. The inflate overloads inflate
 * mc_conversation_reply_layout and pass its root to bind, and bind can also be called directly on
 * a view inflated elsewhere. bind resolves the nine required children in a fixed order and throws
 * for the first one it cannot find, naming its resource. The included blocked-user view is not
 * exposed as a raw View but wrapped in its own binding, so its children are reached through that
 * object.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.conversation.ui.views.AttachmentIconImageButton;
import com.fenlelia.messaging.core.conversation.ui.views.CameraGalleryImageButton;
import com.fenlelia.messaging.core.conversation.ui.views.LocationImageButton;
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton;

public final class McConversationReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraGalleryImageButton mcAddCamera;

  @NonNull
  public final CameraGalleryImageButton mcAddDocuments;

  @NonNull
  public final LocationImageButton mcAddLocation;

  @NonNull
  public final CameraGalleryImageButton mcAddPictures;

  /**
   * Holds a binding rather than a View: the view found under mc_conversation_user_blocked_view is
   * passed to McConversationUserBlockedViewBinding.bind, and that result is stored here.
   */
  @NonNull
  public final McConversationUserBlockedViewBinding mcConversationUserBlockedView;

  @NonNull
  public final LinearLayout mcPicturePreviewReplyBarContainer;

  @NonNull
  public final SendImageButton mcSendButton;

  @NonNull
  public final AttachmentIconImageButton mcShowAttachmentOptions;

  @NonNull
  public final EditText mcTextMessage;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private McConversationReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CameraGalleryImageButton mcAddCamera,
      @NonNull CameraGalleryImageButton mcAddDocuments, @NonNull LocationImageButton mcAddLocation,
      @NonNull CameraGalleryImageButton mcAddPictures,
      @NonNull McConversationUserBlockedViewBinding mcConversationUserBlockedView,
      @NonNull LinearLayout mcPicturePreviewReplyBarContainer,
      @NonNull SendImageButton mcSendButton,
      @NonNull AttachmentIconImageButton mcShowAttachmentOptions, @NonNull EditText mcTextMessage) {
    this.rootView = rootView;
    this.mcAddCamera = mcAddCamera;
    this.mcAddDocuments = mcAddDocuments;
    this.mcAddLocation = mcAddLocation;
    this.mcAddPictures = mcAddPictures;
    this.mcConversationUserBlockedView = mcConversationUserBlockedView;
    this.mcPicturePreviewReplyBarContainer = mcPicturePreviewReplyBarContainer;
    this.mcSendButton = mcSendButton;
    this.mcShowAttachmentOptions = mcShowAttachmentOptions;
    this.mcTextMessage = mcTextMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so parent supplies layout params
    // while the separate addView below keeps the inflated root as what gets bound.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_reply_layout, parent, false);
    // parent is only touched here, so a null parent with attachToParent true ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first; breaking out of this labeled block leaves id on the view that
    // was missing, which the code after the block reports.
    missingId: {
      id = MessagingResources.id.mc_add_camera;
      CameraGalleryImageButton mcAddCamera = ViewBindings.findChildViewById(rootView, id);
      if (mcAddCamera == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_add_documents;
      CameraGalleryImageButton mcAddDocuments = ViewBindings.findChildViewById(rootView, id);
      if (mcAddDocuments == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_add_location;
      LocationImageButton mcAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (mcAddLocation == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_add_pictures;
      CameraGalleryImageButton mcAddPictures = ViewBindings.findChildViewById(rootView, id);
      if (mcAddPictures == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_user_blocked_view;
      // Looked up as a plain View because only its presence is checked at this point; its typed
      // children are resolved by the nested bind on the next step.
      View mcConversationUserBlockedView = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationUserBlockedView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before a missing send button or text field could be reported.
      McConversationUserBlockedViewBinding binding_mcConversationUserBlockedView = McConversationUserBlockedViewBinding.bind(mcConversationUserBlockedView);

      id = MessagingResources.id.mc_picture_preview_reply_bar_container;
      LinearLayout mcPicturePreviewReplyBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcPicturePreviewReplyBarContainer == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_send_button;
      SendImageButton mcSendButton = ViewBindings.findChildViewById(rootView, id);
      if (mcSendButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_show_attachment_options;
      AttachmentIconImageButton mcShowAttachmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (mcShowAttachmentOptions == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_text_message;
      EditText mcTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (mcTextMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all children have been found.
      return new McConversationReplyLayoutBinding((LinearLayout) rootView, mcAddCamera,
          mcAddDocuments, mcAddLocation, mcAddPictures, binding_mcConversationUserBlockedView,
          mcPicturePreviewReplyBarContainer, mcSendButton, mcShowAttachmentOptions, mcTextMessage);
    }
    // getResourceName maps the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
