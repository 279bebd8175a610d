package com.fenlelia.android.saitama.domain.experimentation

/**
 * Implemented by the host app to answer flag lookups by name.
 */
interface SaitamaClientExperimentationProvider {
    /** Anonymous identifier, or null when unavailable */
    val anonymousId: String?

    /**
     * This method is used to check if a feature flag is enabled or not. It receives a string parameter
     * that represents the name of the feature flag. It returns a boolean value that indicates if
     * the feature flag is enabled or not.
     *
     * @param featureName feature flag name
     * @return [Boolean] result
     */
    fun isFeatureEnabled(featureName: String): Boolean
}
