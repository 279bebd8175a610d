/*
 * Contract for starting messaging; implementations run their setup from login.
 */
package com.fenlelia.messaging.core.common.data.usecase

interface InitializeMessaging {
    fun login()
}
