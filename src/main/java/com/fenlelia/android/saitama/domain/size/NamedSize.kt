/*
 * A size identified only by a name string.
 */
package com.fenlelia.android.saitama.domain.size

data class NamedSize(val name: String) : Size
