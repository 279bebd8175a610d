/*
 * Produces a new HighlightViewDataSource on each invoke, sharing MessagingUI's highlight provider
 * but giving every instance its own empty sparse array of weak view references, which do not keep
 * views from being garbage collected.
 */
package com.oblera.domain.messaging.ui

import android.view.View
import androidx.collection.SparseArrayCompat
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import java.lang.ref.WeakReference

internal object HighlightViewDataSourceFactory : (() -> HighlightViewDataSource) {
    override fun invoke(): HighlightViewDataSource {
        return HighlightViewDataSource(MessagingUI.messagingHighlightProvider, SparseArrayCompat<WeakReference<View>>())
    }
}
