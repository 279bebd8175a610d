/*
 * Pairs a code string with a timeout held as a plain Long.
 */
package com.jalsalin.mobile.shared.config.models

data class FuseAutoAppOpenConfig(
    val code: String,
    val timeout: Long,
)
