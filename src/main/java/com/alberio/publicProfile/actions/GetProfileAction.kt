/*
 * Loads one profile as a ProfileViewModel from one of two sources, picked by a flag from the
 * caller, and maps the result with the mapper that matches that source.
 */
package com.alberio.publicProfile.actions

import com.alberio.profile.GetPublicProfileUseCase
import com.alberio.profile.StoresRepository
import com.alberio.publicProfile.ui.ProfileViewModel
import com.alberio.publicProfile.ui.PublicProfileViewModelMapper
import com.alberio.publicProfile.ui.StoreProfileViewModelMapper
import io.reactivex.rxjava3.core.Single

class GetProfileAction(
    private val getPublicProfile: GetPublicProfileUseCase,
    private val storesRepository: StoresRepository,
    private val publicProfileViewModelMapper: PublicProfileViewModelMapper,
    private val storeProfileViewModelMapper: StoreProfileViewModelMapper,
) {
    operator fun invoke(
        profileId: String,
        hasStoreEnabled: Boolean,
    ): Single<ProfileViewModel> = when {
        // The same profileId is passed as the store id here, so callers use one id for both kinds
        // of profile.
        hasStoreEnabled -> storesRepository.getStoreProfile(storeId = profileId).map { storeProfileViewModelMapper(it) }
        else -> getPublicProfile(profileId).map { publicProfileViewModelMapper.map(it) }
    }
}
