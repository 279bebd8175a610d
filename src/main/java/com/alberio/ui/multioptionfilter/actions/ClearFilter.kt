/*
 * Single-object action, holding no data, requesting that the selection be cleared.
 */
package com.alberio.ui.multioptionfilter.actions

object ClearFilter : MultiOptionAction
