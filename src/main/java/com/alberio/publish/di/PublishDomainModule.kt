/*
 * Builds the Koin module that registers NavigateToAdPublishUseCase as a factory, so each injection
 * creates a new instance whose Navigator is resolved through get().
 */
package com.alberio.publish.di

import com.alberio.publish.NavigateAfterPublishUseCase
import com.alberio.publish.NavigateToAdPublishUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object PublishDomainModule {
    operator fun invoke() = module {
        registerNavigateToAdPublishUseCase()
        factory { NavigateAfterPublishUseCase() }
    }

    private fun Module.registerNavigateToAdPublishUseCase() {
        factory {
            NavigateToAdPublishUseCase(
                get()
            )
        }
    }
}
