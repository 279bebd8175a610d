/*
 * Holds an area's elements with its alignment (centred by default) and width mode.
 */
package com.fenlelia.messaging.core.conversation.ui

data class AreaConfiguration(
    val elements: List<UiElement>,
    val alignmentUi: AreaAlignment = AreaAlignment.Center,
    val fitWidth: Boolean = false
)
