/*
 * Step with a 0-based id; position shows it 1-based, so id 0 becomes 1.
 */
package com.fenlelia.trust.feedback.input.ui

/** Model wrapping a step. */
internal data class StepModel(
        val id: Int,
        val isEnabled: Boolean = false,
        val isSelected: Boolean = false
) {
    val position: Int get() = id + 1
}
