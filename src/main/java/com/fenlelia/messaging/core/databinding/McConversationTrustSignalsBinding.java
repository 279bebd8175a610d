/*
 * Binds a trust-signals panel made of an avatar, a name, a verification image, a status text with
 * its bullet, a rating text, a star bar, a review count and rows for location, member-since and
 * reply time, plus two constraint barriers. The inflate overloads inflate
 * mc_conversation_trust_signals, optionally add it to a parent, and hand the root to bind, which
 * can also be used on its own. bind requires all sixteen child views in a fixed order and throws
 * for the first one missing, while the container field is simply the ConstraintLayout root.
 * getRoot and mcConversationTrustSignalsContainer refer to the same object.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.imageview.ShapeableImageView;

public final class McConversationTrustSignalsBinding implements ViewBinding {
  /**
   * Same object as mcConversationTrustSignalsContainer; both come from the single view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers show no content but are still required, so a layout without this id makes bind throw.
   */
  @NonNull
  public final Barrier barrierRating;

  @NonNull
  public final ShapeableImageView mcConversationTrustSignalsAvatar;

  /**
   * Not looked up by id: bind fills it by casting the root, because findChildViewById does not
   * match rootView itself.
   */
  @NonNull
  public final ConstraintLayout mcConversationTrustSignalsContainer;

  @NonNull
  public final Barrier mcConversationTrustSignalsHeaderBarrier;

  @NonNull
  public final ImageView mcConversationTrustSignalsIsVerified;

  /**
   * Location, member-since and reply-time each come as a LinearLayout paired with a separate text
   * view, so a row and its text are bound as two fields.
   */
  @NonNull
  public final LinearLayout mcConversationTrustSignalsLocation;

  @NonNull
  public final TextView mcConversationTrustSignalsLocationText;

  @NonNull
  public final LinearLayout mcConversationTrustSignalsMemberSince;

  @NonNull
  public final TextView mcConversationTrustSignalsMemberSinceText;

  @NonNull
  public final TextView mcConversationTrustSignalsName;

  @NonNull
  public final TextView mcConversationTrustSignalsRating;

  @NonNull
  public final LinearLayout mcConversationTrustSignalsReplyTime;

  @NonNull
  public final TextView mcConversationTrustSignalsReplyTimeText;

  @NonNull
  public final TextView mcConversationTrustSignalsReviews;

  /**
   * Bound alongside the rating and reviews TextViews, so the star display and the numeric texts
   * are separate views.
   */
  @NonNull
  public final RatingBar mcConversationTrustSignalsStars;

  @NonNull
  public final TextView mcConversationTrustSignalsStatus;

  @NonNull
  public final ImageView mcConversationTrustSignalsStatusBullet;

  /**
   * Private; bind is its only caller and passes only views it has found.
   */
  private McConversationTrustSignalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRating,
      @NonNull ShapeableImageView mcConversationTrustSignalsAvatar,
      @NonNull ConstraintLayout mcConversationTrustSignalsContainer,
      @NonNull Barrier mcConversationTrustSignalsHeaderBarrier,
      @NonNull ImageView mcConversationTrustSignalsIsVerified,
      @NonNull LinearLayout mcConversationTrustSignalsLocation,
      @NonNull TextView mcConversationTrustSignalsLocationText,
      @NonNull LinearLayout mcConversationTrustSignalsMemberSince,
      @NonNull TextView mcConversationTrustSignalsMemberSinceText,
      @NonNull TextView mcConversationTrustSignalsName,
      @NonNull TextView mcConversationTrustSignalsRating,
      @NonNull LinearLayout mcConversationTrustSignalsReplyTime,
      @NonNull TextView mcConversationTrustSignalsReplyTimeText,
      @NonNull TextView mcConversationTrustSignalsReviews,
      @NonNull RatingBar mcConversationTrustSignalsStars,
      @NonNull TextView mcConversationTrustSignalsStatus,
      @NonNull ImageView mcConversationTrustSignalsStatusBullet) {
    this.rootView = rootView;
    this.barrierRating = barrierRating;
    this.mcConversationTrustSignalsAvatar = mcConversationTrustSignalsAvatar;
    this.mcConversationTrustSignalsContainer = mcConversationTrustSignalsContainer;
    this.mcConversationTrustSignalsHeaderBarrier = mcConversationTrustSignalsHeaderBarrier;
    this.mcConversationTrustSignalsIsVerified = mcConversationTrustSignalsIsVerified;
    this.mcConversationTrustSignalsLocation = mcConversationTrustSignalsLocation;
    this.mcConversationTrustSignalsLocationText = mcConversationTrustSignalsLocationText;
    this.mcConversationTrustSignalsMemberSince = mcConversationTrustSignalsMemberSince;
    this.mcConversationTrustSignalsMemberSinceText = mcConversationTrustSignalsMemberSinceText;
    this.mcConversationTrustSignalsName = mcConversationTrustSignalsName;
    this.mcConversationTrustSignalsRating = mcConversationTrustSignalsRating;
    this.mcConversationTrustSignalsReplyTime = mcConversationTrustSignalsReplyTime;
    this.mcConversationTrustSignalsReplyTimeText = mcConversationTrustSignalsReplyTimeText;
    this.mcConversationTrustSignalsReviews = mcConversationTrustSignalsReviews;
    this.mcConversationTrustSignalsStars = mcConversationTrustSignalsStars;
    this.mcConversationTrustSignalsStatus = mcConversationTrustSignalsStatus;
    this.mcConversationTrustSignalsStatusBullet = mcConversationTrustSignalsStatusBullet;
  }

  /**
   * Typed as ConstraintLayout, so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationTrustSignalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationTrustSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and bound; a given
    // parent still supplies layout params.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_trust_signals, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationTrustSignalsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching; a break leaves that id in place, so the message
    // after the block names the first missing view in this order, for example the avatar if both
    // it and the stars are absent.
    missingId: {
      id = MessagingResources.id.barrierRating;
      Barrier barrierRating = ViewBindings.findChildViewById(rootView, id);
      if (barrierRating == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_avatar;
      ShapeableImageView mcConversationTrustSignalsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsAvatar == null) {
        break missingId;
      }

      // The cast happens after only two lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if later views are also missing.
      ConstraintLayout mcConversationTrustSignalsContainer = (ConstraintLayout) rootView;

      id = MessagingResources.id.mc_conversation_trust_signals_header_barrier;
      Barrier mcConversationTrustSignalsHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsHeaderBarrier == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_is_verified;
      ImageView mcConversationTrustSignalsIsVerified = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsIsVerified == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_location;
      LinearLayout mcConversationTrustSignalsLocation = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsLocation == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_location_text;
      TextView mcConversationTrustSignalsLocationText = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsLocationText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_member_since;
      LinearLayout mcConversationTrustSignalsMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsMemberSince == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_member_since_text;
      TextView mcConversationTrustSignalsMemberSinceText = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsMemberSinceText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_name;
      TextView mcConversationTrustSignalsName = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsName == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_rating;
      TextView mcConversationTrustSignalsRating = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsRating == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_reply_time;
      LinearLayout mcConversationTrustSignalsReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsReplyTime == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_reply_time_text;
      TextView mcConversationTrustSignalsReplyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsReplyTimeText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_reviews;
      TextView mcConversationTrustSignalsReviews = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsReviews == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_stars;
      RatingBar mcConversationTrustSignalsStars = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsStars == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_status;
      TextView mcConversationTrustSignalsStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsStatus == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_trust_signals_status_bullet;
      ImageView mcConversationTrustSignalsStatusBullet = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationTrustSignalsStatusBullet == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this cast cannot fail because the same cast
      // already succeeded above.
      return new McConversationTrustSignalsBinding((ConstraintLayout) rootView, barrierRating,
          mcConversationTrustSignalsAvatar, mcConversationTrustSignalsContainer,
          mcConversationTrustSignalsHeaderBarrier, mcConversationTrustSignalsIsVerified,
          mcConversationTrustSignalsLocation, mcConversationTrustSignalsLocationText,
          mcConversationTrustSignalsMemberSince, mcConversationTrustSignalsMemberSinceText,
          mcConversationTrustSignalsName, mcConversationTrustSignalsRating,
          mcConversationTrustSignalsReplyTime, mcConversationTrustSignalsReplyTimeText,
          mcConversationTrustSignalsReviews, mcConversationTrustSignalsStars,
          mcConversationTrustSignalsStatus, mcConversationTrustSignalsStatusBullet);
    }
    // Reached only by a break; getResourceName converts the int id into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
