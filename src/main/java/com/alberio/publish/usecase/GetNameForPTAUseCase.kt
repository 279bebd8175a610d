package com.alberio.publish.usecase

import com.alberio.domain.contact.repository.ContactInfoRepository
import com.alberio.profile.GetPrivateProfileUseCase

/**
 * Defined by publishAdModule for the name a new ad's contact section starts with; nothing calls
 * it yet, so it holds only its dependencies.
 */
class GetNameForPTAUseCase(
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val contactInfoRepository: ContactInfoRepository,
)
