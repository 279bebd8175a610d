package com.fenlelia.messaging.core.replybar.ui

import android.view.View
import androidx.collection.SparseArrayCompat
import com.fenlelia.messaging.core.common.data.model.HighlightModel
import com.fenlelia.messaging.core.common.data.utils.MessagingHighlightProvider
import java.lang.ref.WeakReference

/**
 * Keeps at most one view per highlight type, keyed by the type value; a later add for the same
 * type replaces the earlier view.
 */
class HighlightViewDataSource(
    private val messagingHighlightProvider: MessagingHighlightProvider,
    internal val highlightTypeViewHashMap: SparseArrayCompat<WeakReference<View>> = SparseArrayCompat(),
) {

    /**
     * Add View Reference of a highlight view with a particular highlight type
     * This check if the current highlight type matches with the one that is going to be added
     */
    fun add(
        type: Int,
        integrationName: String,
        view: View
    ) {
        val highlightModel = messagingHighlightProvider.getHighlightModel()
        if (highlightModel != null) {
            val typePresent = highlightModel.highlightType == type
            // Both the type and the integration name must match the current model; otherwise the
            // view is dropped without being stored.
            if (typePresent && highlightModel.integrationName == integrationName) {
                highlightTypeViewHashMap.put(type, WeakReference(view))
            }
        }
    }

    /**
     * Remove all views references stored from the SparseArray
     */
    fun clearHighlightTypeViewHashMap() = highlightTypeViewHashMap.clear()

    /**
     * Return the highlight view  and the style from the highlight model
     * @return [Pair] with the [View] reference  and [Int] style of current [HighlightModel]
     */
    fun highlightViewStylePair(): Pair<View?, Int>? {
        val highlightModel = messagingHighlightProvider.getHighlightModel()
        val view = highlightModel?.let {
            // Returns null when no view was stored for the current type or the stored view was
            // already collected.
            highlightTypeViewHashMap[it.highlightType]?.get()
        }
        // Null only when there is no highlight model; a model with no live view still yields a
        // pair with a null view.
        return highlightModel?.let { view to it.style }
    }

    /**
     * Add View Reference of a highlight view with a particular highlight type
     * This check if the current highlight type matches with the one that is going to be added
     */
    fun add(
        type: Int,
        view: View
    ) {
        val highlightModel = messagingHighlightProvider.getHighlightModel()

        if (highlightModel != null) {
            val typePresent = highlightModel.highlightType == type
            // Unlike the overload above, this one ignores the integration name and matches on type
            // alone.
            if (typePresent) highlightTypeViewHashMap.put(type, WeakReference(view))
        }
    }
}
