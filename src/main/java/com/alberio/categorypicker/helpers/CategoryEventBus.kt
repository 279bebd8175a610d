/*
 * Contract for handing a selected-category result to a callback registered under a request id.
 */
package com.alberio.categorypicker.helpers

interface CategoryEventBus {
    fun deliver(id: String, result: SelectedCategoryEventBusData)
    fun register(id: String, callback: (SelectedCategoryEventBusData) -> Unit)
    fun unregister(id: String)
}
