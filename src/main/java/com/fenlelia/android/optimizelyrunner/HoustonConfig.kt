/*
 * Plain value bundle of tenant, ids, user prefix and target environment.
 */
package com.fenlelia.android.optimizelyrunner

data class HoustonConfig(
    val tenant: String,
    val providerClientId: String,
    val userIdPrefix: String,
    val environment: HoustonEnvironment
)
