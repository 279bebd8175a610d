/*
 * Binds the views of the prado_fragment_image layout: a page-number TextView and a ViewPager2.
 * inflate inflates the layout without attaching, optionally adds it to the parent, then calls
 * bind. bind checks the two ids in order and constructs the binding only when both are present. If
 * either is missing, it throws a NullPointerException naming the first missing id.
 */
package com.oblera.spain.prado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.oblera.spain.prado.R;

public final class PradoFragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView multimediaPagerIndicatorNumber;

  @NonNull
  public final ViewPager2 multimediaViewPager;

  private PradoFragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multimediaPagerIndicatorNumber, @NonNull ViewPager2 multimediaViewPager) {
    this.rootView = rootView;
    this.multimediaPagerIndicatorNumber = multimediaPagerIndicatorNumber;
    this.multimediaViewPager = multimediaViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PradoFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PradoFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is done explicitly afterwards so
    // inflate and bind stay in one path.
    View root = inflater.inflate(R.layout.prado_fragment_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PradoFragmentImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the error path with id still holding the view just searched for.
    missingId: {
      id = R.id.multimediaPagerIndicatorNumber;
      TextView multimediaPagerIndicatorNumber = rootView.findViewById(id);
      if (multimediaPagerIndicatorNumber == null) {
        break missingId;
      }

      id = R.id.multimediaViewPager;
      ViewPager2 multimediaViewPager = rootView.findViewById(id);
      if (multimediaViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PradoFragmentImageBinding((ConstraintLayout) rootView,
          multimediaPagerIndicatorNumber, multimediaViewPager);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
