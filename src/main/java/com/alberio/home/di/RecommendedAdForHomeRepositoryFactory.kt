/*
 * Builds a RecommendedAdForHomeRepository for Koin by resolving each of its four constructor
 * dependencies from the scope, using the type each parameter slot expects.
 */
package com.alberio.home.di

import com.alberio.home.recommended.RecommendedAdForHomeRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RecommendedAdForHomeRepositoryFactory : Function2<Scope, ParametersHolder, RecommendedAdForHomeRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendedAdForHomeRepository {
        // Argument count must match the constructor; the ParametersHolder is never read.
        return RecommendedAdForHomeRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
