/*
 * Action carrying the item whose all-states entry was picked.
 */
package com.alberio.ui.multioptionfilter.actions

import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem

data class AllStatesSelected(val item: MultiOptionDataItem) : MultiOptionAction
