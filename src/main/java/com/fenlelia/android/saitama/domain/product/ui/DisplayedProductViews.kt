/*
 * Keeps one process-wide, size-capped cache of product views keyed by ad id, so a view built once
 * is reused rather than rebuilt; every view leaving the cache through eviction or clear is
 * destroyed.
 */
package com.fenlelia.android.saitama.domain.product.ui

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Repository class for keeping track of already-displayed products
 */
internal object DisplayedProductViews {

    private const val MAX_SAVED_VIEWS = 20

    private val views = Collections.synchronizedMap(
        LimitedLinkedHashMap(MAX_SAVED_VIEWS)
    )

    fun clear() {
        synchronized(views) {
            // Each view is destroyed before the map is emptied, so none is dropped without
            // cleanup.
            views.forEach { (_, view) -> view.destroyView() }
            views.clear()
        }
    }

    /**
     * Holding the lock across lookup and factory call stops two threads from both building a view
     * for one key.
     */
    fun getOrPut(key: SaitamaAdId, factory: () -> ProductView): ProductView =
        synchronized(views) { views.getOrPut(key, factory) }

    /**
     * Drops and destroys the oldest view once more than [maxSize] views are stored.
     */
    class LimitedLinkedHashMap(private val maxSize: Int) :
        LinkedHashMap<SaitamaAdId, ProductView>() {
        /**
         * Order is insertion order: putting the 21st view makes size 21, so the oldest is
         * destroyed and removed.
         */
        public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<SaitamaAdId, ProductView>?): Boolean =
            (size > maxSize).also { isOver ->
                if (isOver) eldest?.value?.destroyView()
            }
    }
}
