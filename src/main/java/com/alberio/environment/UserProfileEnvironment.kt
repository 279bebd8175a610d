/*
 * Names the user-profiles gateway's pre-production and production base endpoints, each already
 * ending in a trailing /api/ path segment.
 */
package com.alberio.environment

sealed class UserProfileEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : UserProfileEnvironment("https://userprofiles.gw.adsite-pre.example/api/")

    data object PRO : UserProfileEnvironment("https://userprofiles.gw.adsite.example/api/")
}
