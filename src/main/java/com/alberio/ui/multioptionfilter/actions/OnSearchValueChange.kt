/*
 * Action carrying the search field's new text after each change.
 */
package com.alberio.ui.multioptionfilter.actions

data class OnSearchValueChange(val value: String) : MultiOptionAction
