/*
 * Gives fragments lazy view-model delegates: the reified overload builds a key from the class name
 * and delegates to the keyed overload, which passes the fragment's arguments, store and default
 * creation extras to ViewModelLazy.
 */
package com.fenlelia.messaging.core.common.utils

import androidx.fragment.app.Fragment
import kotlin.coroutines.CoroutineContext

/**
 * For class com.x.Foo the key is DEFAULT_KEY followed by "com.x.Foo".
 */
public inline fun <reified VM : Any> Fragment.viewModel(
    coroutineContext: CoroutineContext,
    noinline builder: ViewModelCreationExtras.() -> VM
): Lazy<VM> = viewModel(
    "$DEFAULT_KEY${VM::class.java.name}",
    coroutineContext,
    builder
)

public fun <VM : Any> Fragment.viewModel(
    key: String,
    coroutineContext: CoroutineContext,
    builder: ViewModelCreationExtras.() -> VM
): Lazy<VM> = ViewModelLazy(
    key,
    this,
    coroutineContext,
    builder,
    { arguments },
    { viewModelStore },
    { defaultViewModelCreationExtras }
)

@PublishedApi internal const val DEFAULT_KEY = "ViewModelProducerDefaultKey"
