/*
 * Wraps a failure from looking up contact verification requirements, keeping the original as
 * cause.
 */
package com.alberio.domain.contact

class GetVerificationRequirementException(
    override val cause: Throwable?
) : Exception(cause)
