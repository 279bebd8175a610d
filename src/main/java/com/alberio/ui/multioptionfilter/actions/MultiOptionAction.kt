/*
 * Sealed marker type, so a when over actions can be exhaustive.
 */
package com.alberio.ui.multioptionfilter.actions

sealed interface MultiOptionAction
