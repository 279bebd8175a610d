/*
 * Empties the chips of a multiselect answer whose skipped flag is true, working on the result of
 * clone. A null or false flag returns the same answer object.
 */
package com.fenlelia.trust.feedback.input.data.storage.sanitiser

import com.fenlelia.trust.feedback.input.data.api.models.MultiselectAnswer

internal class MultiselectAnswerSanitiser : Sanitiser<MultiselectAnswer> {

    override fun sanitise(item: MultiselectAnswer): MultiselectAnswer {
        return if (item.skipped == true) {
            item.clone()
                .apply { chips = emptyList() }
        } else {
            item
        }
    }
}
