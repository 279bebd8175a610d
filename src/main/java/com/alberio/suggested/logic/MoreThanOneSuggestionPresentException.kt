/*
 * Singleton Throwable with no message or cause; every throw shares one instance.
 */
package com.alberio.suggested.logic

object MoreThanOneSuggestionPresentException : Throwable()
