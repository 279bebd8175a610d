/*
 * Sealed set of one-shot UI events: navigate via a supplied component callback, or go back.
 */
package com.alberio.related_items.event

import com.alberio.core.base.NavigationAwareComponent

sealed class UiEvent {
    data class NavigateTo(val navigateTo: (NavigationAwareComponent) -> Unit) : UiEvent()
    data object NavigateBack : UiEvent()
}
