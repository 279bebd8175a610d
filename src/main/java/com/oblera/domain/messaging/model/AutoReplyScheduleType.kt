/*
 * Two data-free singletons, Immediate and Custom, that implement Diff for list comparisons.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.ui.utils.Diff

sealed class AutoReplyScheduleType : Diff<AutoReplyScheduleType> {
    object Immediate : AutoReplyScheduleType() {
        override fun areContentsTheSame(newItem: AutoReplyScheduleType): Boolean = areItemsTheSame(newItem)
        /**
         * Compares toString() text, which with the default toString matches only the same
         * singleton.
         */
        override fun areItemsTheSame(newItem: AutoReplyScheduleType): Boolean = toString() == newItem.toString()
    }

    object Custom : AutoReplyScheduleType() {
        override fun areContentsTheSame(newItem: AutoReplyScheduleType): Boolean = areItemsTheSame(newItem)
        override fun areItemsTheSame(newItem: AutoReplyScheduleType): Boolean = toString() == newItem.toString()
    }
}
