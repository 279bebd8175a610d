/*
 * Declares a provider for each piece of the experiment feature, covering executors, the
 * main-thread handler, the HTTP client, the request and response mappers, the API, the repository,
 * the logger and the presenter. Callers can ask for a ready presenter, or for any lower layer,
 * instead of building the chain themselves. applyConfig adjusts objects that are already built, so
 * anything returned earlier is affected by it.
 */
package com.fenlelia.eaast.internal.presentation

import android.os.Handler
import com.fenlelia.eaast.EaastConfig
import com.fenlelia.eaast.EaastEnv
import com.fenlelia.eaast.internal.data.ExperimentApi
import com.fenlelia.eaast.internal.data.ExperimentRequestBody
import com.fenlelia.eaast.internal.data.HttpClient
import com.fenlelia.eaast.internal.domain.Experiment
import com.fenlelia.eaast.internal.domain.ExperimentRepository
import com.fenlelia.eaast.internal.domain.Mapper
import com.fenlelia.eaast.internal.domain.Res
import java.util.concurrent.Executor

/**[CompositionRootImpl]*/
internal interface CompositionRoot {

    fun applyConfig(config: EaastConfig)

    fun provideExperimentApiBaseUrl(env: EaastEnv): String
    fun provideExecutor(): Executor
    fun providePostExecutor(): Executor
    fun provideMainThreadHandler(): Handler
    fun provideExperimentApi(): ExperimentApi
    fun provideExperimentApiBaseHeaders(): Map<String, String>
    fun provideHttpClient(): HttpClient
    fun provideExperimentRequestBodyMapper(): Mapper<ExperimentRequestBody, String>
    fun provideExperimentResponseMapper(): Mapper<String, Res<Experiment>>
    fun provideExperimentRepository(): ExperimentRepository
    fun provideLogger(): Logger
    fun provideExperimentPresenter(): ExperimentContract.Presenter
}
