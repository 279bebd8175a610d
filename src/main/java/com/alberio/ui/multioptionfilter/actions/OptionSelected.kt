/*
 * Action carrying the option item that the user tapped.
 */
package com.alberio.ui.multioptionfilter.actions

import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem

data class OptionSelected(val item: MultiOptionDataItem) : MultiOptionAction
