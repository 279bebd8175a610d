package com.fenlelia.android.abtesting

/**
 * OneShotFeature is a feature that stays enabled until it is marked as disabled.
 * Its state is handled by the given [OneShotFeatureRunner].
 *
 * To enable the feature again, it is possible to call reset().
 *
 * @param oneShotFeatureRunner The runner that stores the state of the feature.
 * @param name The name of the feature. Used to identify the feature. It should be unique.
 */
abstract class OneShotFeature(private val oneShotFeatureRunner: OneShotFeatureRunner,
                              val name: String
) {
    /**
     * The state is stored by name, so two features with the same name share one state.
     */
    fun isEnabled() = oneShotFeatureRunner.isEnabled(this)

    /**
     * Marks the feature as disabled. It stays disabled until reset() is called.
     */
    fun markAsDisabled() {
        oneShotFeatureRunner.markAsDisabled(this)
    }

    /**
     * Clears the disabled mark so the feature reports enabled again.
     */
    fun reset() {
        oneShotFeatureRunner.reset(this)
    }
}
