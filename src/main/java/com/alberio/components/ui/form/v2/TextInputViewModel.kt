/*
 * Describes a text input's state; the private id still counts in equals and copy.
 */
package com.alberio.components.ui.form.v2

data class TextInputViewModel(
    private val id: String,
    val value: String?,
    val hint: String?,
    val isDisabled: Boolean,
    val error: TextInputErrorViewModel?
)
