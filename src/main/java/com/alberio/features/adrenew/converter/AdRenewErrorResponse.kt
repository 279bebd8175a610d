/*
 * Gson target for a renewal error body: an error code plus a message.
 */
package com.alberio.features.adrenew.converter

data class AdRenewErrorResponse(val error: String, val errorMessage: String) {

}
