/*
 * Creates a NavigateToShareAdAfterScreenCaptureUseCase for Koin. It follows the same shape as the
 * after-favourite variant, but resolves a ShareAdAfterScreenCaptureDiskDataSource in place of the
 * favourite data source.
 */
package com.alberio.features.addetail.di

import com.alberio.navigation.Navigator
import com.alberio.share.data.datasource.ShareAdAfterScreenCaptureDiskDataSource
import com.alberio.share.usecase.NavigateToShareAdAfterScreenCaptureUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault30 :
    (Scope, ParametersHolder) -> NavigateToShareAdAfterScreenCaptureUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): NavigateToShareAdAfterScreenCaptureUseCase {
        // The Navigator goes first and the disk data source second; both are unqualified lookups,
        // so a missing binding makes Koin throw at this point.
        return NavigateToShareAdAfterScreenCaptureUseCase(scope.get<Navigator>(Navigator::class, null, null), scope.get<ShareAdAfterScreenCaptureDiskDataSource>(ShareAdAfterScreenCaptureDiskDataSource::class, null, null))
    }
}
