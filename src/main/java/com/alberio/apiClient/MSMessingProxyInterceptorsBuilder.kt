/*
 * The messaging proxy client runs through the same interceptors as the MS client: this builder
 * hands the built MS chain on under the messaging proxy holder type.
 */
package com.alberio.apiClient

import com.alberio.apiClient.interceptors.MSInterceptors
import com.alberio.apiClient.interceptors.MSMessagingProxyInterceptors

class MSMessingProxyInterceptorsBuilder(
    private val msInterceptors: MSInterceptors,
) {
    fun build(): MSMessagingProxyInterceptors = MSMessagingProxyInterceptors(msInterceptors.interceptors)
}
