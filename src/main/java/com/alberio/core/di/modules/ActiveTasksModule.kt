/*
 * Registers four singleton task groups that bundle the work run on app resume, app creation, app
 * update and home screen creation. Each factory resolves concrete task instances from the Koin
 * scope and wraps them in its group type, so every task must itself be defined in some loaded
 * module or resolution fails when the group is first requested. Being singletons, the groups and
 * their resolved tasks are built once and then shared.
 */
package com.alberio.core.di.modules

import com.alberio.application.RemoveLegacyDatabaseTask
import com.alberio.application.debug.UpdateLeakCanaryStatusTask
import com.alberio.database.cleanup.DeleteOldDatabaseTask
import com.alberio.domain.category.worker.ClearCategoriesCacheOnAppUpdateTask
import com.alberio.domain.common.category.task.UpdateLocalCategoriesTask
import com.alberio.domain.products.purchase.pending.RedeemPendingPurchaseTask
import com.alberio.domain.search.migrations.RangeFieldsSearchMigrationTask
import com.alberio.favoriteSync.SyncFavoritesTask
import com.alberio.user.worker.ClearMSAuthenticationCookieOnAppUpdateTask
import com.alberio.worker.task.ActiveOnAppUpdateTasks
import com.alberio.worker.task.ActiveOnCreateTasks
import com.alberio.worker.task.ActiveOnHomeCreateTasks
import com.alberio.worker.task.ActiveOnResumeTasks
import com.alberio.worker.task.OnAppUpdateTask
import com.alberio.worker.task.OnCreateTask
import com.alberio.worker.task.OnHomeCreateTask
import com.alberio.worker.task.OnResumeTask
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object ActiveTasksModule {
    private fun registerBeans(appModule: Module) {
        // Koin passes the definition scope as the receiver and the call parameters as it, and both
        // are forwarded to the factories.
        appModule.single {
            createResumeTasks(this, it)
        }
        appModule.single {
            createCreateTasks(this, it)
        }
        appModule.single {
            createAppUpdateTasks(this, it)
        }

        appModule.single {
            createHomeCreateTasks(this, it)
        }
    }

    private fun createResumeTasks(
        scope: Scope,
        holder: ParametersHolder
    ): ActiveOnResumeTasks {

        // The list is fixed, so adding a resume task means adding it here, not just defining it in
        // a module.
        val tasks = listOf<OnResumeTask>(
            scope.get<SyncFavoritesTask>(),
            scope.get<RedeemPendingPurchaseTask>(),
            scope.get<UpdateLeakCanaryStatusTask>()
        )

        return ActiveOnResumeTasks(tasks)
    }

    private fun createCreateTasks(
        scope: Scope,
        holder: ParametersHolder
    ): ActiveOnCreateTasks = ActiveOnCreateTasks(
        listOf<OnCreateTask>(
            scope.get<DeleteOldDatabaseTask>(),
            scope.get<RangeFieldsSearchMigrationTask>(),
            scope.get<RemoveLegacyDatabaseTask>(),
            scope.get<UpdateLocalCategoriesTask>()
        )
    )

    private fun createAppUpdateTasks(
        scope: Scope,
        holder: ParametersHolder
    ): ActiveOnAppUpdateTasks = ActiveOnAppUpdateTasks(
        listOf<OnAppUpdateTask>(
            scope.get<ClearCategoriesCacheOnAppUpdateTask>(),
            scope.get<ClearMSAuthenticationCookieOnAppUpdateTask>()
        )
    )

    private fun createHomeCreateTasks(scope: Scope, holder: ParametersHolder) =
        ActiveOnHomeCreateTasks(scope.getAll<OnHomeCreateTask>())

    fun get(): Module = module {
        registerBeans(this)
    }
}
