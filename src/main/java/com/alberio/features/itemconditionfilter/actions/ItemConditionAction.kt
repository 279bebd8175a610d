/*
 * The sealed root of the actions, which lets a when over them be exhaustive.
 */
package com.alberio.features.itemconditionfilter.actions

sealed interface ItemConditionAction
