/*
 * Holds an AdRenewRepository reference and declares no methods of its own.
 */
package com.alberio.renew

class AdRenewAgent(
    private val adRenewRepository: AdRenewRepository
)
