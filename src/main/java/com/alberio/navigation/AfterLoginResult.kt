/*
 * Sealed set of operations to resume after login, kept apart from the screen destinations in
 * AfterLoginNavigation.
 */
package com.alberio.navigation

sealed class AfterLoginResult : AfterLoginAction() {
    data class PaymentDelivery(
        val offerTrackingId: String
    ) : AfterLoginResult()

    data object SubmitAdInsertionForm : AfterLoginResult()
    data class SaveRecentSearch(val recentSearchId: String) : AfterLoginResult()
    data object SaveSearch : AfterLoginResult()

    companion object {
        /**
         * One shared key string, so every place that stores or reads these results uses the same
         * name.
         */
        const val AFTER_LOGIN_RESULT_EXTRA = "AFTER_LOGIN_RESULT_EXTRA"
    }
}
