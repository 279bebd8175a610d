/*
 * Carries only a birthday and a nationality, with no role field.
 */
package com.alberio.wallet.data

data class UpdateRoleHttpRequest(
    val birthday: String,
    val nationality: String
)
