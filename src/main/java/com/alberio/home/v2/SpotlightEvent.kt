/*
 * Show carries the spotlight steps plus a close callback that receives the permanent flag.
 */
package com.alberio.home.v2

import com.alberio.components.ui.spotlight.model.SpotlightStep

sealed class SpotlightEvent {
    data class Show(val steps: List<SpotlightStep>, val onClose: (Boolean) -> Unit) : SpotlightEvent()
}
