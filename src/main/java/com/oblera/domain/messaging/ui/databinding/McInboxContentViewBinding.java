/*
 * Binds a layout that consists of a single RecyclerView. bind searches for no children and just
 * casts the given root, so the root and mcRecyclerView are the same object.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblera.domain.messaging.ui.R;

public final class McInboxContentViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView; both come from casts of the one root in bind.
   */
  @NonNull
  public final RecyclerView mcRecyclerView;

  private McInboxContentViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mcRecyclerView) {
    this.rootView = rootView;
    this.mcRecyclerView = mcRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.mc_inbox_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxContentViewBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts, since casting null succeeds, and would produce
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView mcRecyclerView = (RecyclerView) rootView;

    return new McInboxContentViewBinding((RecyclerView) rootView, mcRecyclerView);
  }
}
