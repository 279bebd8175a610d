/*
 * Describes one experiment: its name, its targeting key and a weight used as a percentage chance.
 * The registry sets the mutable isActive flag. equals and hashCode use only name, key and weight,
 * so changing isActive does not move an entry inside the maps and sets that are keyed on it.
 */
package com.jalsalin.mobile.shared.config.models

import kotlin.random.Random

class FuseExperimentConfig(
    val name: String,
    val key: String,
    val weight: Int
) {
    var isActive: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseExperimentConfig) return false

        if (name != other.name) return false
        if (key != other.key) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + weight
        return result
    }

    fun shouldApply(): Boolean {
        // nextInt(100) gives 0 to 99, so a weight of 30 passes 30% of the time, a weight of 0 or
        // less never passes, and a weight of 100 or more always passes.
        return Random.nextInt(100) < weight
    }

    internal fun targeting(experimentId: Int, isOn: Boolean): List<FuseTargeting> {
        // For example, id 7 and on gives the value "7_on" under this key.
        val valueStub = "${experimentId}_${if (isOn) "on" else "off"}"
        return listOf(FuseTargeting(key, listOf(valueStub)))
    }

    override fun toString(): String {
        return "FuseExperimentConfig(name=$name, key=$key, weight=$weight)"
    }
}
