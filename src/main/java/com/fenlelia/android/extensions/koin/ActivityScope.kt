package com.fenlelia.android.extensions.koin

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

private val ACTIVITY_SCOPE = named("activityScope")

/**
 * Declares definitions that live as long as one activity: each activity that asks through
 * getActivityScope gets its own instances.
 */
fun Module.activityScope(scopeSet: ScopeDSL.() -> Unit) = scope(ACTIVITY_SCOPE, scopeSet)

/**
 * The activity's own scope of the activityScope definitions, made on first use and closed when the
 * activity is destroyed.
 */
fun ComponentActivity.getActivityScope(): Scope {
    val koin = getKoin()
    val scopeId = getScopeId()
    return koin.getScopeOrNull(scopeId)
        ?: koin.createScope(scopeId, ACTIVITY_SCOPE, this).also { scope ->
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scope.close()
                }
            })
        }
}
