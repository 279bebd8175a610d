/*
 * Unchecked exception whose message property is declared var, so it can be reassigned.
 */
package com.alberio.features.adrenew.converter

data class AdInsertionLimitException(override var message: String) : RuntimeException(message)
