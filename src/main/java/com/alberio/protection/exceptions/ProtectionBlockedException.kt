/*
 * IOException carrying a numeric code; equal code and message compare equal.
 */
package com.alberio.protection.exceptions

import java.io.IOException

data class ProtectionBlockedException(
        val code: Int,
        override val message: String
) : IOException(message)
