package com.alberio.kollection;

import java.util.List;

/**
 * A view that a KollectionView shows for one item. bind draws the whole item; the payload form is
 * called for a partial change (payloads from the list's change-payload function) and by default
 * draws the whole item again.
 */
public interface KollectionItemView<T> {

    void bind(T viewModel);

    default void bind(T viewModel, List<Object> payloads) {
        bind(viewModel);
    }
}
