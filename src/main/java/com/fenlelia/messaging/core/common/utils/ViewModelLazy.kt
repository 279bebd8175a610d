/*
 * Lazy delegate that fetches a wrapped view model from a ViewModelStore by key and caches it; the
 * first read does the lookup, later reads reuse the cached instance.
 */
package com.fenlelia.messaging.core.common.utils

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner

import kotlin.Lazy
import kotlin.coroutines.CoroutineContext

internal class ViewModelLazy<VM : Any>(
    private val key: String,
    private val owner: SavedStateRegistryOwner,
    private val coroutineContext: CoroutineContext,
    private val builder: (ViewModelCreationExtras) -> VM,
    private val defaultArgsProducer: () -> Bundle?,
    private val storeProducer: () -> ViewModelStore,
    private val extrasProducer: () -> CreationExtras,
) : Lazy<VM> {
    private var cached: VM? = null

    /**
     * Producers run here, on first read, not at construction; an existing wrapper under key is
     * returned without calling the factory.
     */
    private fun createViewModel(): VM =
        ViewModelProvider(
            storeProducer(),
            ViewModelFactory(owner, defaultArgsProducer(), coroutineContext, builder),
            extrasProducer(),
        ).get(key, ViewModelWrapper::class.java).viewModel as VM

    override val value: VM
        get() {
            var viewModel = cached
            if (viewModel == null) {
                viewModel = createViewModel()
                cached = viewModel
            }
            return viewModel
        }

    /**
     * True only after value has been read once.
     */
    override fun isInitialized() = cached != null
}
