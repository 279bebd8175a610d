/*
 * An action that carries one ItemConditionDataItem as its payload.
 */
package com.alberio.features.itemconditionfilter.actions

import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem

data class AllStatesSelected(val item: ItemConditionDataItem) : ItemConditionAction
