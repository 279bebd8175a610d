/*
 * The result of an ad quality check: each rule with whether the ad fulfils it, and the level they
 * give together.
 */
package com.alberio.ui.adQuality

data class AdQuality(
    val rules: List<Rule>,
    val quality: Quality
)
