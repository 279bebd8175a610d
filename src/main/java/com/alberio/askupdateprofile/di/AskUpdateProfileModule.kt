/*
 * Registers Koin factories, so every injection builds a new location view model, location use case
 * and tracker instead of sharing one instance.
 */
package com.alberio.askupdateprofile.di

import com.alberio.askupdateprofile.AskUpdateProfileLocationViewModel
import com.alberio.askupdateprofile.tracking.AskUpdateProfileLocationTracker
import com.alberio.publish.usecase.UpdateProfileLocationUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val askUpdateProfileModule = module {
    factory {
        AskUpdateProfileLocationViewModel(
            get(),
            get(),
            get()
        )
    }

    factory {
        UpdateProfileLocationUseCase(
            get(),
            get(),
            get()
        )
    }

    // factoryOf resolves the tracker's constructor dependencies from the graph by type.
    factoryOf(::AskUpdateProfileLocationTracker)
}
