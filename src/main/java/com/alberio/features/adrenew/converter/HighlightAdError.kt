/*
 * IOException thrown for a failed highlight POST, carrying a server or fallback message.
 */
package com.alberio.features.adrenew.converter

import java.io.IOException

data class HighlightAdError(override val message: String) : IOException(message)
