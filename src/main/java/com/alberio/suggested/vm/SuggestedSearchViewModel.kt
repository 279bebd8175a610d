/*
 * One row of the suggested searches list: a category suggestion, a recent search or the recent
 * searches label.
 */
package com.alberio.suggested.vm

sealed class SuggestedSearchViewModel
