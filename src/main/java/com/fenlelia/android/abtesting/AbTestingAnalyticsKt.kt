@file:JvmName("AbTestingAnalyticsKt")

package com.fenlelia.android.abtesting

import kotlin.jvm.JvmName

/**
 * Prepares experiments for being sent to tracking.
 *
 * Each experiment is written as `name=enrolledVariant;isParticipating`,
 * and experiments are joined with `|`.
 *
 * @return A single string to represent the list of experiment state.
 */
@JvmName("experimentsToTrackingString")
fun List<AbTestingAnalytics.ExperimentStatus>.toTrackingString() = joinToString("|") { experimentStatus ->
    "${experimentStatus.name}=${experimentStatus.enrolledVariant};${experimentStatus.isParticipating}"
}

/**
 * Prepares flags for being sent to tracking.
 *
 * Flag names are joined with `|`.
 *
 * @return A single string to represent the list of flags state.
 */
@JvmName("flagsToTrackingString")
fun List<AbTestingAnalytics.ActiveFlag>.toTrackingString() = joinToString("|") { activeFlag ->
    activeFlag.name
}
