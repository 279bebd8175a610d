/*
 * Where a question's hint text shows: under the question, or in a drawer the user opens.
 */
package com.fenlelia.trust.feedback.input.config

enum class HintType {
    SUBHEADER,
    DRAWER,
}
