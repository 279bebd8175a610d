/*
 * Contract for watching a form's description for a phone number, exposing the detection and
 * ignore-awareness flags as state flows.
 */
package com.alberio.publishAd.ui.helpers

import com.oblera.formbuilder.entities.Form
import kotlinx.coroutines.flow.StateFlow

interface PhoneOnDescriptionHelper {
    val shouldIgnoreAwarenessState: StateFlow<Boolean>
    val isPhoneDetectedState: StateFlow<Boolean>

    fun onDescriptionListener(form: Form)
    fun shouldIgnoreAwareness(shouldIgnore: Boolean)
}
