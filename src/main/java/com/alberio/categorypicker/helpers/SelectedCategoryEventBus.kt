/*
 * Process-wide singleton that keeps one callback per request id in a plain mutable map;
 * registering an id that is already present replaces its callback.
 */
package com.alberio.categorypicker.helpers

object SelectedCategoryEventBus : CategoryEventBus {

    private val callbacks = mutableMapOf<String, (SelectedCategoryEventBusData) -> Unit>()

    override fun deliver(id: String, result: SelectedCategoryEventBusData) {
        // The callback is removed before it is invoked, so each registration fires at most once,
        // and an unknown or already delivered id is ignored.
        callbacks
            .remove(id)
            ?.invoke(result)
    }

    override fun register(id: String, callback: (SelectedCategoryEventBusData) -> Unit) {
        callbacks[id] = callback
    }

    override fun unregister(id: String) {
        callbacks.remove(id)
    }
}
