/*
 * Creates a MyLinkInfoDiskDataSource on top of the ReactiveStorageComponent found in the scope,
 * which it receives as its only constructor argument.
 */
package com.alberio.features.addetail.di

import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.features.addetail.mylink.MyLinkInfoDiskDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault34 :
    (Scope, ParametersHolder) -> MyLinkInfoDiskDataSource {
    override fun invoke(scope: Scope, params: ParametersHolder): MyLinkInfoDiskDataSource {
        // The lookup has no qualifier, so the default storage binding is used.
        return MyLinkInfoDiskDataSource(scope.get<ReactiveStorageComponent>(ReactiveStorageComponent::class, null, null))
    }
}
