/*
 * Navigation actions implemented by the ViewModel, each sending its matching
 * VerifyEmailCompletedEvent.
 */
package com.alberio.profileSettings.verifyEmailCompleted

interface VerifyEmailCompletedInteractions {
    fun navigateToAdPosting()
    fun navigateToHome()
    fun navigateToMyAds()
}
