/*
 * Holds presenters and fans each lifecycle call out to all of them in insertion order.
 */
package com.fenlelia.messaging.core.common.ui.base

import android.os.Bundle

open class PresenterLifeCycleBinder(
    val presenters: MutableList<Presenter> = mutableListOf(),
) {
    fun add(presenter: Presenter) {
        // Duplicates are rejected by identity; a list passed to the constructor is kept as given,
        // without this check.
        if (!contains(presenter)) {
            presenters.add(presenter)
        }
    }

    fun contains(presenter: Presenter) =
        presenters.any {
            // Identity hash codes are compared instead of equals, so an equals override on a
            // presenter does not affect membership.
            System.identityHashCode(presenter) == System.identityHashCode(it)
        }

    fun initialize(savedState: Bundle?) {
        presenters.forEach { it.initialize(savedState) }
    }

    fun pause() {
        presenters.forEach { it.pause() }
    }

    fun save(outState: Bundle) {
        presenters.forEach { it.save(outState) }
    }

    fun terminate() {
        presenters.forEach { it.terminate() }
    }

    fun update() {
        presenters.forEach { it.update() }
    }
}
