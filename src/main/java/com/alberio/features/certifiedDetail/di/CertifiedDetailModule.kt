/*
 * Builds the Koin module for the certified-detail screen. Each request gets a new presenter for
 * the ad id it passes, plus a new navigator implementation bound to its interface.
 */
package com.alberio.features.certifiedDetail.di

import com.alberio.ad.repo.AdRepository
import com.alberio.coroutines.DispatchersProvider
import com.alberio.features.certifiedDetail.logic.CertifiedDetailPresenter
import com.alberio.features.certifiedDetail.navigation.CertifiedDetailNavigatorImpl
import com.alberio.navigation.certified.CertifiedDetailNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

public object CertifiedDetailModule {

    public operator fun invoke(): Module {
        return module {
            // The caller must pass the ad id as parameter 0. presenterScope() is called inside the
            // factory, so it runs again for every presenter created.
            factory { params ->
                CertifiedDetailPresenter(
                    adId = params.get<String>(0),
                    adRepository = get<AdRepository>(),
                    coroutineScope = DispatchersProvider.presenterScope()
                )
            }

            factory<CertifiedDetailNavigator> { CertifiedDetailNavigatorImpl() }
        }
    }
}
