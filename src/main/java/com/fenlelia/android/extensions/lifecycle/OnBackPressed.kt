/*
 * Registers back-press handlers that run a block, for an activity directly or for a fragment
 * through its host activity's dispatcher.
 */
package com.fenlelia.android.extensions.lifecycle

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

fun ComponentActivity.addBackPressedCallback(
    owner: LifecycleOwner = this,
    enabled: Boolean = true,
    block: () -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            block()
        }
    }
    // Tying the callback to owner lets the dispatcher drop it when that lifecycle is destroyed;
    // the returned callback lets callers toggle isEnabled.
    onBackPressedDispatcher.addCallback(owner, callback)
    return callback
}

/**
 * Defaulting owner to the fragment scopes the callback to the fragment's lifecycle, not the
 * activity's.
 */
fun Fragment.addBackPressedCallback(
    owner: LifecycleOwner = this,
    enabled: Boolean = true,
    block: () -> Unit
): OnBackPressedCallback = requireActivity().addBackPressedCallback(
    owner = owner,
    enabled = enabled,
    block = block
)
