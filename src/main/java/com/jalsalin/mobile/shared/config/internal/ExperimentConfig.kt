/*
 * Deserializes an experiment entry and converts it to a FuseExperimentConfig, dropping entries
 * whose key or name is null or blank.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ExperimentConfig(
	@SerialName("name")
	val name: String? = null,
	@SerialName("key")
	val key: String? = null,
	@SerialName("weight")
	val weight: Int? = null
) {

	/**
	 * The key is checked before the name, so an entry missing both records only the key exception;
	 * invalid entries return null instead of throwing.
	 */
	fun toFuseExperimentConfig(telemetry: Telemetry): FuseExperimentConfig? {
		return if (key.isNullOrBlank()) {
			telemetry.recordException(IllegalArgumentException("the experiment config key should not be null or empty"))
			null
		} else if (name.isNullOrBlank()) {
			telemetry.recordException(IllegalArgumentException("the experiment config name should not be null or empty"))
			null
		} else {
			// A missing weight becomes 0, so a null weight yields FuseExperimentConfig(name, key,
			// 0).
			FuseExperimentConfig(name, key, weight ?: 0)
		}
	}
}
