/*
 * Carries the message text shown when a text input fails validation.
 */
package com.alberio.components.ui.form.v2

data class TextInputErrorViewModel(val errorText: String)
