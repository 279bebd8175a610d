/*
 * Subclasses IOException so network code can throw it, and is marked as an InvalidAuthException.
 */
package com.alberio.invalidAuth

import com.alberio.core.errors.exceptions.InvalidAuthException
import java.io.IOException

data class InvalidAuthTokenException(
    override val message: String? = null
) : IOException(message), InvalidAuthException
