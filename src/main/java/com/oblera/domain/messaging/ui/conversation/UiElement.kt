/*
 * A closed set of two singleton UI elements, allowing exhaustive matching.
 */
package com.oblera.domain.messaging.ui.conversation

sealed class UiElement {
    object MessageTemplates : UiElement()
    object Integrations : UiElement()
}
