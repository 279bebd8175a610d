/*
 * Inflates or wraps the auto-reply timeframe list item layout and exposes its toggle switch, day
 * text, select-time text, guideline and root ConstraintLayout as fields. Both inflate overloads
 * lead into bind, which finds each required child by id and builds the immutable holder. Callers
 * that already have an inflated view can call bind directly. A missing child or a root of another
 * type stops construction with an exception, so a returned binding always has every field set.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class McAutoreplyTimeframeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial mcAutoReplyToggleSwitch;

  @NonNull
  public final TextView mcTimeframeDayText;

  @NonNull
  public final ConstraintLayout mcTimeframeItemLayout;

  @NonNull
  public final TextView mcTimeframeSelectTimeText;

  @NonNull
  public final Guideline midGuideline;

  private McAutoreplyTimeframeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial mcAutoReplyToggleSwitch, @NonNull TextView mcTimeframeDayText,
      @NonNull ConstraintLayout mcTimeframeItemLayout, @NonNull TextView mcTimeframeSelectTimeText,
      @NonNull Guideline midGuideline) {
    this.rootView = rootView;
    this.mcAutoReplyToggleSwitch = mcAutoReplyToggleSwitch;
    this.mcTimeframeDayText = mcTimeframeDayText;
    this.mcTimeframeItemLayout = mcTimeframeItemLayout;
    this.mcTimeframeSelectTimeText = mcTimeframeSelectTimeText;
    this.midGuideline = midGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAutoreplyTimeframeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout parameters have nothing to resolve against, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McAutoreplyTimeframeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here and attaching is done
    // separately below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(MessagingResources.layout.mc_autoreply_timeframe_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAutoreplyTimeframeListItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = MessagingResources.id.mc_auto_reply_toggle_switch;
      SwitchMaterial mcAutoReplyToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mcAutoReplyToggleSwitch == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_timeframe_day_text;
      TextView mcTimeframeDayText = ViewBindings.findChildViewById(rootView, id);
      if (mcTimeframeDayText == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the switch and day text were found but before the select-time
      // text is checked.
      ConstraintLayout mcTimeframeItemLayout = (ConstraintLayout) rootView;

      id = MessagingResources.id.mc_timeframe_select_time_text;
      TextView mcTimeframeSelectTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mcTimeframeSelectTimeText == null) {
        break missingId;
      }

      id = MessagingResources.id.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      return new McAutoreplyTimeframeListItemBinding((ConstraintLayout) rootView,
          mcAutoReplyToggleSwitch, mcTimeframeDayText, mcTimeframeItemLayout,
          mcTimeframeSelectTimeText, midGuideline);
    }
    // Only the first missing id in lookup order is reported: with both the day text and the
    // guideline absent, the message names the day text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
