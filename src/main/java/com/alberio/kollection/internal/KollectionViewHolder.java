package com.alberio.kollection.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.kollection.KollectionItemView;

import java.util.List;

/**
 * Holds one KollectionItemView (which must be a View) in a KollectionView. viewType is the type
 * the holder is made for. bind draws the item, or hands the payloads of a partial change to the
 * item view.
 */
public class KollectionViewHolder<T> extends RecyclerView.ViewHolder {

    private final KollectionItemView<T> kollectionItemView;

    public KollectionViewHolder(KollectionItemView<T> kollectionItemView, int viewType) {
        super((View) kollectionItemView);
        this.kollectionItemView = kollectionItemView;
    }

    public void bind(T viewModel, List<Object> payloads) {
        if (payloads.isEmpty()) {
            kollectionItemView.bind(viewModel);
        } else {
            kollectionItemView.bind(viewModel, payloads);
        }
    }
}
