/*
 * Implements GetCurrentUserIdUseCase over a SessionRepository and declares no members of its own.
 */
package com.alberio.user

import com.alberio.core.session.GetCurrentUserIdUseCase
import com.alberio.core.session.SessionRepository

class GetCurrentUserIdUseCaseImpl(
    private val sessionRepository: SessionRepository
) : GetCurrentUserIdUseCase
