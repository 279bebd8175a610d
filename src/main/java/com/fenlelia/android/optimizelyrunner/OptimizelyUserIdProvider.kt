/*
 * Supplies the user id sent with every Optimizely flag and variable query.
 */
package com.fenlelia.android.optimizelyrunner

interface OptimizelyUserIdProvider {
    val userId: String
}
