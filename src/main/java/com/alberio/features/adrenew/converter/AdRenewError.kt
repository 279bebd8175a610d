/*
 * Sealed IOException parent of the typed renewal errors thrown by the renew converter.
 */
package com.alberio.features.adrenew.converter

import java.io.IOException

sealed class AdRenewError(override val message: String) : IOException(message) {

}
