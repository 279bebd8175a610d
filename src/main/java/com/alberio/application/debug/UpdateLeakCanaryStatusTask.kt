/*
 * Resume task that keeps the leak detector in line with DisableLeakCanaryFeatureFlag. LeakCanaryStatus
 * has no members in this build (no leak detector ships with it), so there is nothing to switch and
 * the run completes at once.
 */
package com.alberio.application.debug

import com.alberio.experiments.featureFlags.debug.DisableLeakCanaryFeatureFlag
import com.alberio.worker.task.OnResumeTask
import io.reactivex.rxjava3.core.Completable

class UpdateLeakCanaryStatusTask(
    private val disableLeakCanaryFeatureFlag: DisableLeakCanaryFeatureFlag,
    private val leakCanaryStatus: LeakCanaryStatus,
) : OnResumeTask {
    override fun run(): Completable = Completable.complete()
}
