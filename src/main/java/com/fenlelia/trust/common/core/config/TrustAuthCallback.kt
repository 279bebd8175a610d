package com.fenlelia.trust.common.core.config

/**
 * Interface to be implemented by SDK's consumers to provide the user auth status.
 *
 * It is used to get refreshed tokens and kept up to date auth status.
 */
public interface TrustAuthCallback {

    /**
     * Fetch the current user auth status.
     *
     * @param unauthorized A flag indicating if the new auth status is needed because
     * the current one is invalid
     * @param authStatus Callback returning the [TrustUserAuthStatus] of the user.
     * @param failure Callback reporting the errors that prevented the retrieval of user auth status.
     */
    public fun getUserAuthStatus(
        unauthorized: Boolean = false,
        authStatus: (TrustUserAuthStatus) -> Unit,
        failure: (Throwable) -> Unit,
    )
}
