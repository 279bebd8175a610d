/*
 * An action that carries one item; equal items give equal actions.
 */
package com.alberio.features.itemconditionfilter.actions

import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem

data class ItemConditionSelected(val item: ItemConditionDataItem) : ItemConditionAction
