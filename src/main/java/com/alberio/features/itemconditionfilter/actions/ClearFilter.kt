/*
 * A payload-free singleton action, so it compares equal only to itself.
 */
package com.alberio.features.itemconditionfilter.actions

object ClearFilter : ItemConditionAction
