/*
 * Binds the inbox error layout, which brings two required TextViews, a title and a subtitle, into
 * an existing parent. Only a two-argument inflate exists: it inflates the layout directly into the
 * parent and then binds the parent. bind finds both text views by id and throws naming the first
 * one missing, checking the subtitle first.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.R;

public final class McInboxErrorLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever the caller passed to bind; after inflate it is the
   * caller's parent, not a view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mcSubtitleText;

  @NonNull
  public final TextView mcTitleText;

  private McInboxErrorLayoutBinding(@NonNull View rootView, @NonNull TextView mcSubtitleText,
      @NonNull TextView mcTitleText) {
    this.rootView = rootView;
    this.mcSubtitleText = mcSubtitleText;
    this.mcTitleText = mcTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is a <merge> root, so it is inflated straight into the parent.
  @NonNull
  public static McInboxErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here, since the merged views have no root of their own and must be
    // added to an existing ViewGroup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views directly as
    // children of parent.
    inflater.inflate(R.layout.mc_inbox_error_layout, parent);
    // The parent is bound as the root, so getRoot returns the caller's ViewGroup and the lookups
    // search all of its children, not only the views this layout added.
    return bind(parent);
  }

  @NonNull
  public static McInboxErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mcSubtitleText;
      TextView mcSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (mcSubtitleText == null) {
        break missingId;
      }

      id = R.id.mcTitleText;
      TextView mcTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mcTitleText == null) {
        break missingId;
      }

      // The root is kept uncast, so any View can be the root as long as both text views are found
      // under it.
      return new McInboxErrorLayoutBinding(rootView, mcSubtitleText, mcTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
