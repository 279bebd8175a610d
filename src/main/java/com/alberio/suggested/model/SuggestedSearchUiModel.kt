/*
 * Sealed parent of every row type, so a list can mix them and a when over them is exhaustive.
 */
package com.alberio.suggested.model

sealed class SuggestedSearchUiModel
