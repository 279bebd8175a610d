package com.fenlelia.android.abtesting

import android.content.SharedPreferences

/**
 * Implementation of a OneShotFeatureRunner that stores feature state into shared preferences.
 *
 * @property sharedPreferences The used shared preferences.
 */
class SharedPreferenceOneShotFeatureRunner(private val sharedPreferences: SharedPreferences) : OneShotFeatureRunner {

    /**
     * A feature with no stored value counts as enabled, so a new name starts enabled and reset
     * brings it back.
     */
    override fun isEnabled(oneShotFeature: OneShotFeature) = sharedPreferences.getBoolean(oneShotFeature.name, true)

    /**
     * Reads the current state and writes the opposite, so a feature with no stored value becomes
     * disabled.
     */
    override fun toggle(oneShotFeature: OneShotFeature) =
        sharedPreferences.edit().putBoolean(oneShotFeature.name, !isEnabled(oneShotFeature)).apply()

    override fun markAsDisabled(oneShotFeature: OneShotFeature) {
        sharedPreferences.edit().putBoolean(oneShotFeature.name, false).apply()
    }

    override fun reset(oneShotFeature: OneShotFeature) {
        // Removes the key rather than writing true, so isEnabled falls back to its default of
        // enabled.
        sharedPreferences.edit().remove(oneShotFeature.name).apply()
    }
}
