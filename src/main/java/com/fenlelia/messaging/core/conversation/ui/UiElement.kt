/*
 * Closed set of singleton UI markers, allowing exhaustive when checks.
 */
package com.fenlelia.messaging.core.conversation.ui

sealed class UiElement {
    object Integrations : UiElement()

    object MessageTemplates : UiElement()
}
