/*
 * Binds the inbox error layout's subtitle and title text views to typed fields, so callers read
 * them without their own ID lookups. Both paths end in bind, which looks each view up by resource
 * ID, subtitle first, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McInboxErrorLayoutBinding implements ViewBinding {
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

  @NonNull
  public static McInboxErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every miss breaks out of this block while id still holds that view's resource ID. For
    // example, a tree lacking only the title reports the title's ID.
    missingId: {
      id = MessagingResources.id.mcSubtitleText;
      TextView mcSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (mcSubtitleText == null) {
        break missingId;
      }

      id = MessagingResources.id.mcTitleText;
      TextView mcTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mcTitleText == null) {
        break missingId;
      }

      return new McInboxErrorLayoutBinding((View) rootView, mcSubtitleText, mcTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static McInboxErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches parent
    // itself, so getRoot returns the caller's parent rather than a new view.
    inflater.inflate(MessagingResources.layout.mc_inbox_error_layout, parent);
    return bind(parent);
  }
}
