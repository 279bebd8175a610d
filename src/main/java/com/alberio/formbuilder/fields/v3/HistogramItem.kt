/*
 * Holds an integer value and an integer results count as an immutable data pair.
 */
package com.alberio.formbuilder.fields.v3

data class HistogramItem(val value: Int, val results: Int)
