/*
 * Returns a clone with chips emptied when skipped is true; otherwise returns the same instance.
 */
package com.fenlelia.trust.feedback.input.storage.sanitiser

import com.fenlelia.trust.feedback.input.model.MultiselectAnswer

internal class MultiselectAnswerSanitiser : Sanitiser<MultiselectAnswer> {

    override fun sanitise(item: MultiselectAnswer): MultiselectAnswer {
        // A null skipped counts as not skipped.
        return if (item.skipped == true) {
            item.clone().apply {
                chips = emptyList()
            }
        } else {
            item
        }
    }

}
