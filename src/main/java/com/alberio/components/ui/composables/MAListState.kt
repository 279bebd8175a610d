/*
 * Models a list screen as one of four states; the out variance lets Idle, Loading and Error, typed
 * Nothing, serve any item type.
 */
package com.alberio.components.ui.composables

sealed class MAListState<out T> {
    object Idle : MAListState<Nothing>()
    object Loading : MAListState<Nothing>()

    data class Success<T>(
        val items: List<T>,
        val actionHandler: MAListActionHandler?,
        val options: Options,
    ) : MAListState<T>()

    data class Error(val error: Throwable?, val retryHandler: (() -> Unit)? = null) : MAListState<Nothing>()
}
