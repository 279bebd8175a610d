/*
 * Wraps the failure raised while checking leads, keeping it as the cause.
 */
package com.fenlelia.trust.feedback.input.domain.exceptions

internal class LoadingLeadsException(
    override val cause: Throwable
) : Exception("Leads check failed", cause)
