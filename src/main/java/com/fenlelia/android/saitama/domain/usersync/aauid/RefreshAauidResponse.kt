/*
 * Wraps one Aauid value in an immutable response holder compared by value.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

internal data class RefreshAauidResponse(val aauid: Aauid)
