/*
 * Both flags default to false: not loading and not enabled.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

data class C2BButtonState(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false
)
