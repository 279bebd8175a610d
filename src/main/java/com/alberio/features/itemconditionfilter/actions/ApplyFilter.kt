/*
 * A payload-free action; being an object, every use shares one instance.
 */
package com.alberio.features.itemconditionfilter.actions

object ApplyFilter : ItemConditionAction
