/*
 * Binds the views of the prado_activity_fullscreen_gallery layout to typed fields: a close icon, a
 * ViewPager2 and a page-number TextView. Either inflate overload creates the layout and then
 * delegates to bind. bind looks up each required id under the root, returning a binding only when
 * all three views are found. A missing view instead raises a NullPointerException naming the
 * absent id.
 */
package com.oblera.spain.prado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.oblera.spain.prado.R;

/**
 * The public view fields are final and set once in the private constructor, so a binding always
 * refers to the views found by bind.
 */
public final class PradoActivityFullscreenGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryCloseIcon;

  @NonNull
  public final ViewPager2 galleryViewPager;

  @NonNull
  public final TextView pagerIndicatorNumber;

  private PradoActivityFullscreenGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryCloseIcon, @NonNull ViewPager2 galleryViewPager,
      @NonNull TextView pagerIndicatorNumber) {
    this.rootView = rootView;
    this.galleryCloseIcon = galleryCloseIcon;
    this.galleryViewPager = galleryViewPager;
    this.pagerIndicatorNumber = pagerIndicatorNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PradoActivityFullscreenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PradoActivityFullscreenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, with attachment off. Adding it manually
    // below keeps a single path for both cases.
    View root = inflater.inflate(R.layout.prado_activity_fullscreen_gallery, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers must supply a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PradoActivityFullscreenGalleryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing view, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.galleryCloseIcon;
      ImageView galleryCloseIcon = rootView.findViewById(id);
      if (galleryCloseIcon == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      ViewPager2 galleryViewPager = rootView.findViewById(id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorNumber;
      TextView pagerIndicatorNumber = rootView.findViewById(id);
      if (pagerIndicatorNumber == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other root type
      // would throw ClassCastException.
      return new PradoActivityFullscreenGalleryBinding((ConstraintLayout) rootView, galleryCloseIcon,
          galleryViewPager, pagerIndicatorNumber);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
