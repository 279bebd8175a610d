/*
 * Sealed root of the four item click events, so handlers can match them exhaustively.
 */
package com.alberio.suggested.ui

sealed class SuggestedSearchItemEvent
