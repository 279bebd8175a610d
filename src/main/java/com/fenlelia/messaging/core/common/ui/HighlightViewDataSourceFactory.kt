/*
 * Supplies a new HighlightViewDataSource on each call, each with its own empty sparse array of
 * weakly held views.
 */
package com.fenlelia.messaging.core.common.ui

import android.view.View
import androidx.collection.SparseArrayCompat
import com.fenlelia.messaging.core.replybar.ui.HighlightViewDataSource
import java.lang.ref.WeakReference

/**
 * Creates a new [HighlightViewDataSource] backed by the highlight provider of [MessagingUI].
 */
internal object HighlightViewDataSourceFactory : () -> HighlightViewDataSource {
    /**
     * Works only after MessagingUI.initializeSdk has stored a configuration, since reading the
     * highlight provider earlier throws.
     */
    override fun invoke() = HighlightViewDataSource(
        messagingHighlightProvider = MessagingUI.getMessagingHighlightProvider(),
        highlightTypeViewHashMap = SparseArrayCompat<WeakReference<View>>(),
    )
}
