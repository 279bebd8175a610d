/*
 * Sealed base for the profile display models, which share an optional name.
 */
package com.alberio.publicProfile.ui

sealed class ProfileViewModel {
    abstract val name: String?
}
