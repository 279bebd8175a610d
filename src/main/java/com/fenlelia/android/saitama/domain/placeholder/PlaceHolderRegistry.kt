/*
 * Keeps one process-wide map from string keys to placeholder composables and turns a registered
 * entry into a ComposeView attached to a parent view. Callers must register with add before
 * createPlaceHolderView can find anything, and clear empties the map.
 */
package com.fenlelia.android.saitama.domain.placeholder

import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

object PlaceHolderRegistry {

    private val placeHolders: MutableMap<String, PlaceHolder> = mutableMapOf()

    fun add(key: String, placeHolder: @Composable (PlaceHolder.ProductType) -> Unit) {
        // The first registration wins: a later add with the same key is ignored until clear is
        // called.
        if(placeHolders[key] == null) {
            placeHolders[key] =
                PlaceHolder(placeHolder)
        }
    }

    fun clear() {
        placeHolders.clear()
    }

    /**
     *  Creates a ComposeView rendering the placeholder registered under the given key
     *  and adds it to the parent. Returns null if no placeholder is registered.
     */
    fun createPlaceHolderView(parent: ViewGroup, key: String, productType: PlaceHolder.ProductType): View? {
        return get(key)?.let { placeHolder ->
            ComposeView(parent.context).apply {
                setContent {
                    placeHolder.factory.invoke(productType)
                }
            }.also { parent.addView(it) }
        }
    }

    fun get(key: String): PlaceHolder? = placeHolders[key]
}
