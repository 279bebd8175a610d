/*
 * Lets list items compare themselves with a new item, both for identity and for content.
 */
package com.fenlelia.messaging.core.common.ui.utils

interface Diff<T> {
    fun areContentsTheSame(newItem: T): Boolean
    fun areItemsTheSame(newItem: T): Boolean
}
