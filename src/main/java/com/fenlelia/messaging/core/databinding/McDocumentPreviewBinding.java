/*
 * Binds the document preview screen, a ConstraintLayout root with an app bar, two toolbars, a list
 * and a send button, each exposed as a typed field. bind checks the five ids in field order,
 * action bar first and main toolbar last, and throws a NullPointerException naming the first one
 * missing. With both the extra toolbar and the send button absent, for example, the message names
 * mc_document_preview_extra_toolbar. Only after all five are found is the root cast to
 * ConstraintLayout and the binding built. inflate inflates unattached, optionally adds the root to
 * a parent, and delegates to bind.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class McDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mcDocumentPreviewActionBar;

  /**
   * Both toolbar fields share the MaterialToolbar type and are told apart only by their ids, so
   * swapping those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final MaterialToolbar mcDocumentPreviewExtraToolbar;

  @NonNull
  public final RecyclerView mcDocumentPreviewRecyclerView;

  @NonNull
  public final FloatingActionButton mcDocumentPreviewSendButton;

  @NonNull
  public final MaterialToolbar mcDocumentPreviewToolbar;

  private McDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mcDocumentPreviewActionBar,
      @NonNull MaterialToolbar mcDocumentPreviewExtraToolbar,
      @NonNull RecyclerView mcDocumentPreviewRecyclerView,
      @NonNull FloatingActionButton mcDocumentPreviewSendButton,
      @NonNull MaterialToolbar mcDocumentPreviewToolbar) {
    this.rootView = rootView;
    this.mcDocumentPreviewActionBar = mcDocumentPreviewActionBar;
    this.mcDocumentPreviewExtraToolbar = mcDocumentPreviewExtraToolbar;
    this.mcDocumentPreviewRecyclerView = mcDocumentPreviewRecyclerView;
    this.mcDocumentPreviewSendButton = mcDocumentPreviewSendButton;
    this.mcDocumentPreviewToolbar = mcDocumentPreviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDocumentPreviewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = MessagingResources.id.mc_document_preview_action_bar;
      AppBarLayout mcDocumentPreviewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewActionBar == null) {
        break missingId;
      }

      // The generic lookup is cast to MaterialToolbar at this assignment, so a view of another
      // class under this id throws a ClassCastException instead of breaking.
      id = MessagingResources.id.mc_document_preview_extra_toolbar;
      MaterialToolbar mcDocumentPreviewExtraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewExtraToolbar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_document_preview_recycler_view;
      RecyclerView mcDocumentPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewRecyclerView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_document_preview_send_button;
      FloatingActionButton mcDocumentPreviewSendButton = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewSendButton == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all five views exist.
      id = MessagingResources.id.mc_document_preview_toolbar;
      MaterialToolbar mcDocumentPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewToolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws a ClassCastException
      // even when every child was found.
      return new McDocumentPreviewBinding((ConstraintLayout) rootView,
          mcDocumentPreviewActionBar, mcDocumentPreviewExtraToolbar,
          mcDocumentPreviewRecyclerView, mcDocumentPreviewSendButton, mcDocumentPreviewToolbar);
    }
    // Resolves the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static McDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent,
    // which keeps the lookups in bind scoped correctly.
    View root = inflater.inflate(MessagingResources.layout.mc_document_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
