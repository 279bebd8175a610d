/*
 * Immutable value pairing a logo's description text with its URL string.
 */
package com.renvivan.adplacementmanager.domain.twintail.model

data class TwintailProductLogo(val description: String, val url: String)
