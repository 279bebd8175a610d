/*
 * Single-object action, holding no data, requesting that the filter be applied.
 */
package com.alberio.ui.multioptionfilter.actions

object ApplyFilter : MultiOptionAction
