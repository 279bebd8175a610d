package com.fenlelia.android.mushroom.domain.error

/**
 * An exception to indicate a bad configuration of the Mushroom SDK
 */
internal class BadConfigurationError(message: String) : RuntimeException(message)
