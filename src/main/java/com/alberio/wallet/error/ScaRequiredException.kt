/*
 * An exception with a fixed message, signalling that an operation requires SCA.
 */
package com.alberio.wallet.error

class ScaRequiredException : Exception("SCA is required for this operation.")
