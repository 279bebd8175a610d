/*
 * Declares a check for whether the form needs a profile-location prompt, a marker that the prompt
 * was shown, and a suspending location fetch.
 */
package com.alberio.publishAd.ui.helpers

import com.oblera.formbuilder.entities.Form

interface AskChangeProfileLocationHelper {

    fun requiresUpdateProfileLocationModal(form: Form?): Boolean
    fun updateProfileLocationAsked()
    suspend fun onFetchProfileLocation()
}
