/*
 * A list of rows counts as empty when nothing but header rows is left in it.
 */
package com.alberio.adListCommon.viewModel

fun List<AdListRow>.isEmptyIgnoringHeader(): Boolean = all { it is AdListRow.Header }
