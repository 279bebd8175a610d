/*
 * Payment gateway base URLs for MS_PAYMENT. A third object, MOCKS, is never returned by the
 * lookups in Environments.kt, so it can be reached only by naming it directly.
 */
package com.alberio.environment

sealed class PaymentsEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRO : PaymentsEnvironment("https://payments.gw.marketplace.example")
    data object PRE : PaymentsEnvironment("https://payments.gw.marketplace-pre.example")
    data object MOCKS : PaymentsEnvironment("https://00000000-0000-0000-0000-000000000000.mock.pstmn.io")
}
