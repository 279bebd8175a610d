/*
 * Lets items expose an id of any type that identifies them.
 */
package com.alberio.components.ui.composables

interface Identifiable {
    val id: Any
}
