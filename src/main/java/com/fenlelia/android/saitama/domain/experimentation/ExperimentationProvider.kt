package com.fenlelia.android.saitama.domain.experimentation

class ExperimentationProvider(
    saitamaClientExperimentationProvider: SaitamaClientExperimentationProvider?,
) {
    /**
     * Falls back to the no-op provider when none is supplied, so every flag reads as disabled.
     */
    private val internalProvider: SaitamaClientExperimentationProvider =
        saitamaClientExperimentationProvider ?: NoOpExperimentationProvider

    /**
     * Null whenever the no-op fallback is in use.
     */
    val anonymousId: String? get() = internalProvider.anonymousId

    /**
     * This method is used to check if a feature flag is enabled or not. It receives the library
     * feature flag whose id is looked up. It returns a boolean value that indicates if
     * the feature flag is enabled or not.
     *
     * @param libFeatureFlag feature flag
     * @return [Boolean] result
     */
    fun isFeatureEnabled(libFeatureFlag: LibFeatureFlag): Boolean =
        internalProvider.isFeatureEnabled(libFeatureFlag.id)
}
