/*
 * Models the four document kinds a user can photograph, each an object carrying a string value
 * that from maps back to it.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

sealed class DocumentTypeForPicture(val value: String) {
  object DNI : DocumentTypeForPicture("DNI")

  object NIE : DocumentTypeForPicture("NIE")

  object Passport : DocumentTypeForPicture("Passport")

  object DrivePermission : DocumentTypeForPicture("DrivePermission")

  /**
   * Matching is exact and case-sensitive, so "dni" throws; a new subclass needs its own branch
   * here.
   */
  companion object {
    // Throws IllegalArgumentException for any unknown value
    fun from(value: String): DocumentTypeForPicture = when (value) {
      "DrivePermission" -> DrivePermission
      "DNI" -> DNI
      "NIE" -> NIE
      "Passport" -> Passport
      else -> throw IllegalArgumentException()
    }
  }
}
