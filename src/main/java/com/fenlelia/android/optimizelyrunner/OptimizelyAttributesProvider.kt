/*
 * Supplies the user attributes passed along when an experiment is activated.
 */
package com.fenlelia.android.optimizelyrunner

interface OptimizelyAttributesProvider {
    val attributes: Map<String, Any>
}
