/*
 * Wraps literal text as a TextValue, shown on a TextView unchanged.
 */
package com.fenlelia.android.extensions.view

data class RawString(val value: String) : TextValue()
