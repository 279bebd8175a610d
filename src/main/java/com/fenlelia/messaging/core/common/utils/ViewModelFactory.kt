/*
 * Lets any object be kept by the Android ViewModel machinery: each create builds a
 * ViewModelWrapper from the coroutine context, then runs the builder with the wrapper's scope and
 * saved-state handle.
 */
package com.fenlelia.messaging.core.common.utils

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import kotlin.coroutines.CoroutineContext

/** Factory for viewModels */
internal class ViewModelFactory<VM : Any>(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val coroutineContext: CoroutineContext,
    private val builder: (ViewModelCreationExtras) -> VM,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val wrapper = ViewModelWrapper<VM>(coroutineContext)
        wrapper.viewModel = builder(ViewModelCreationExtras(wrapper.scope, handle))
        // The cast is valid when modelClass is ViewModelWrapper, as ViewModelLazy requests.
        @Suppress("UNCHECKED_CAST")
        return wrapper as T
    }
}
