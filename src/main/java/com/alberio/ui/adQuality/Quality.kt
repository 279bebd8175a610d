/*
 * The four quality levels an ad reaches by how many of its quality rules it fulfils.
 */
package com.alberio.ui.adQuality

sealed class Quality {
    data object Excellent : Quality()
    data object High : Quality()
    data object Medium : Quality()
    data object Low : Quality()
}
