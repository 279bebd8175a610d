/*
 * Registers the Koin bindings for the permission-check use cases and the SDK provider. Each use
 * case is a factory, so every injection builds a new instance whose constructor arguments are
 * resolved by type from the graph.
 */
package com.alberio.permissions.di

import com.alberio.permissions.CheckCameraPermissionUseCase
import com.alberio.permissions.CheckGalleryPermissionUseCase
import com.alberio.permissions.CheckLocationPermissionUseCase
import com.alberio.permissions.CheckPushNotificationPermissionUseCase
import com.alberio.permissions.SdkProvider
import com.alberio.permissions.SdkProviderImpl
import org.koin.dsl.module

object PermissionDomainModule {

    fun get() = module {

        factory {
            CheckCameraPermissionUseCase(
                get()
            )
        }

        factory {
            CheckGalleryPermissionUseCase(
                get(),
                get()
            )
        }

        factory {
            CheckLocationPermissionUseCase(
                get(),
                get()
            )
        }

        factory {
            CheckPushNotificationPermissionUseCase(
                get()
            )
        }

        // Bound as the SdkProvider type, so every get() for SdkProvider gets this one shared
        // SdkProviderImpl.
        single<SdkProvider> {
            SdkProviderImpl()
        }
    }
}
