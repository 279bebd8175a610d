/*
 * Keeps two state flows, both starting false: whether the form's description holds a phone number,
 * and whether the phone warning should be ignored.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.publish.usecase.PhoneOnDescriptionDetectedUseCase
import com.oblera.formbuilder.entities.Form
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PhoneOnDescriptionHelperImpl(
    private val phoneOnDescriptionDetectedUseCase: PhoneOnDescriptionDetectedUseCase
) : PhoneOnDescriptionHelper {

    private val _isPhoneDetectedState = MutableStateFlow(false)

    override val isPhoneDetectedState = _isPhoneDetectedState

    private val _shouldIgnoreAwarenessState = MutableStateFlow(false)

    override val shouldIgnoreAwarenessState = _shouldIgnoreAwarenessState

    override fun onDescriptionListener(form: Form) {
        // A form without a description field leaves the previous detection result untouched.
        val descriptionField = form.getField(NewPublishFormField.Description) ?: return
        _isPhoneDetectedState.update {
            // A null description counts as no phone number.
            descriptionField.value
                ?.let(phoneOnDescriptionDetectedUseCase::hasPhoneNumber)
                ?: false
        }
    }

    override fun shouldIgnoreAwareness(shouldIgnore: Boolean) {
        // On a state flow tryEmit always succeeds and keeps only the latest value.
        _shouldIgnoreAwarenessState.tryEmit(shouldIgnore)
    }
}
