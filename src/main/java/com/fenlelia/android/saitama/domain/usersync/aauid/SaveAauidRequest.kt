/*
 * Wraps one Aauid value in an immutable request holder compared by value.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

internal data class SaveAauidRequest(val aauid: Aauid)
