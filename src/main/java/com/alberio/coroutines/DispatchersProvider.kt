/*
 * Supplies the dispatchers and presenter scope used by the coroutine helpers. Each one returns its
 * replacement or test scope when that field is set, and the standard kotlinx dispatchers
 * otherwise.
 */
package com.alberio.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

object DispatchersProvider {

	private var testScope: CoroutineScope? = null
	private var computationReplacement: CoroutineDispatcher? = null
	private var ioReplacement: CoroutineDispatcher? = null
	private var mainReplacement: CoroutineDispatcher? = null

	/**
	 * Evaluated on every access, so each caller gets whichever dispatcher is set at call time.
	 */
	val computation: CoroutineDispatcher
		get() = if (computationReplacement != null) computationReplacement!! else Dispatchers.Default

	val io: CoroutineDispatcher
		get() = if (ioReplacement != null) ioReplacement!! else Dispatchers.IO

	val main: CoroutineDispatcher
		get() = if (mainReplacement != null) mainReplacement!! else Dispatchers.Main.immediate

	/**
	 * Without a test scope, each call creates a new MainScope, so every caller owns and must
	 * cancel its own scope.
	 */
	fun presenterScope(): CoroutineScope = testScope ?: MainScope() + Dispatchers.Main.immediate
}
