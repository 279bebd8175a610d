/*
 * Builds the experiment feature once per instance. A logger, a single background thread, a
 * main-thread poster, the HTTP client and the mappers feed the API object; the API feeds the
 * repository, and the repository feeds the presenter. Every provider returns the same instance
 * held in a field, so all callers share these objects and their state. The API starts on the PRO
 * base URL until applyConfig points it at the configured environment.
 */
package com.fenlelia.eaast.internal.presentation

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fenlelia.eaast.EaastConfig
import com.fenlelia.eaast.EaastEnv
import com.fenlelia.eaast.internal.data.FenleliaSdkInfo
import com.fenlelia.eaast.internal.data.ExperimentApi
import com.fenlelia.eaast.internal.data.ExperimentApiImpl
import com.fenlelia.eaast.internal.data.ExperimentRepositoryImpl
import com.fenlelia.eaast.internal.data.ExperimentRequestBody
import com.fenlelia.eaast.internal.data.ExperimentRequestBodyMapper
import com.fenlelia.eaast.internal.data.ExperimentResponseMapper
import com.fenlelia.eaast.internal.data.HttpClient
import com.fenlelia.eaast.internal.data.SimpleHttpClient
import com.fenlelia.eaast.internal.data.toJson
import com.fenlelia.eaast.internal.domain.Experiment
import com.fenlelia.eaast.internal.domain.ExperimentRepository
import com.fenlelia.eaast.internal.domain.Mapper
import com.fenlelia.eaast.internal.domain.Res
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal class CompositionRootImpl(context: Context) : CompositionRoot {

    /**
     * Read once, at construction; the base headers built below embed this value.
     */
    private val appName = context.appName()

    // General dependencies
    private val logger = Logger()
    /**
     * One worker thread, so background tasks run one at a time in the order they were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Runs each task on the main thread by posting it to the main-looper handler; the handler is
     * fetched when a task is executed, not when this object is created.
     */
    private val postExecutor: Executor = object : Executor {
        override fun execute(runnable: Runnable) {
            provideMainThreadHandler().post(runnable)
        }
    }

    // Data dependencies
    private val httpClient = SimpleHttpClient()
    private val experimentRequestBodyMapper = ExperimentRequestBodyMapper()
    private val experimentResponseMapper = ExperimentResponseMapper()
    /**
     * Fields initialise top to bottom, and the provide calls here read fields declared above this
     * one. Moving this declaration above those fields would pass nulls into the API.
     */
    private val experimentApi = ExperimentApiImpl(
        baseUrl = provideExperimentApiBaseUrl(EaastEnv.PRO),
        baseHeaders = provideExperimentApiBaseHeaders(),
        httpClient = provideHttpClient(),
        requestBodyMapper = provideExperimentRequestBodyMapper(),
        responseMapper = provideExperimentResponseMapper()
    )
    /**
     * The same ordering rule applies here: the API and both executors must already be initialised
     * when this line runs.
     */
    private val experimentRepository = ExperimentRepositoryImpl(
        api = provideExperimentApi(),
        executor = provideExecutor(),
        postExecutor = providePostExecutor()
    )

    // Presentation dependencies
    private val experimentPresenter = ExperimentPresenter(
        repository = provideExperimentRepository(),
        logger = provideLogger()
    )

    /**
     * The when expression has no else branch, so adding a new environment value forces a new
     * branch here.
     */
    override fun provideExperimentApiBaseUrl(env: EaastEnv): String {
        return when (env) {
            EaastEnv.PRO -> "https://backend-live.sdk.example/"
            EaastEnv.PRE -> "https://backend-stage.sdk.example/"
            EaastEnv.LOCAL -> "http://localhost:8080/"
        }
    }

    /**
     * Changes the base URL on the shared API object in place, so the repository and presenter
     * built earlier use the new environment without being rebuilt. For example, a config with env
     * PRE switches the URL to the stage address.
     */
    override fun applyConfig(config: EaastConfig) {
        experimentApi.baseUrl = provideExperimentApiBaseUrl(config.env)
    }

    override fun provideExecutor(): Executor = executor

    override fun provideMainThreadHandler(): Handler = mainThreadHandler

    override fun providePostExecutor(): Executor = postExecutor

    override fun provideExperimentApi(): ExperimentApi = experimentApi

    /**
     * Creates a new map on every call; the API field keeps the map built during construction.
     */
    override fun provideExperimentApiBaseHeaders(): Map<String, String> {
        return mapOf(
            "X-ADV-SDK-INFO" to FenleliaSdkInfo(appName).toJson()
        )
    }

    override fun provideHttpClient(): HttpClient = httpClient

    override fun provideExperimentRequestBodyMapper(): Mapper<ExperimentRequestBody, String> {
        return experimentRequestBodyMapper
    }

    override fun provideExperimentResponseMapper(): Mapper<String, Res<Experiment>> {
        return experimentResponseMapper
    }

    override fun provideExperimentRepository(): ExperimentRepository = experimentRepository

    override fun provideLogger(): Logger = logger

    override fun provideExperimentPresenter(): ExperimentContract.Presenter = experimentPresenter

}
