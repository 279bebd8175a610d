/*
 * Sealed root of the events that ad detail items send to their handlers.
 */
package com.alberio.features.addetail.ui

sealed class DetailItemEvent
