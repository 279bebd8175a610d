/*
 * Asks the repository for the experiment described by a config and, on success, shows the
 * experiment view and loads its page. Failures and empty results are only logged. The view lives
 * in a mutable field that attachView sets and detachView clears, so a result that arrives while no
 * view is attached is dropped without effect.
 */
package com.fenlelia.eaast.internal.presentation

import com.fenlelia.eaast.EaastConfig
import com.fenlelia.eaast.internal.domain.Experiment
import com.fenlelia.eaast.internal.domain.ExperimentRepository

internal class ExperimentPresenter(
    private val repository: ExperimentRepository,
    private val logger: Logger
) : ExperimentContract.Presenter {

    private var view: ExperimentContract.View? = null

    override fun loadExperiment(config: EaastConfig) {
        logger.info("Loading experiment in the $config")

        repository.getExperiment(
            tenantId = config.tenantId,
            areaId = config.areaId,
            sessionEnvironmentId = config.participant.sessionEnvironmentId,
            userId = config.participant.userId,
            additionalInfo = config.additionalInfo,
            onSuccess = handleSuccess(config),
            onFailure = handleFailure(config)
        )
    }

    private fun handleFailure(config: EaastConfig): (Throwable) -> Unit = { it ->
        logger.error("Unable to load experiment in the $config", it)
    }

    /**
     * Shows the view only when the experiment is enabled and has a non-blank URL. An enabled
     * experiment with url "  ", or with null content, leaves the view hidden.
     */
    private fun handleSuccess(config: EaastConfig): (Experiment) -> Unit {
        return { data ->
            if (data.enabled && data.content?.url?.isNotBlank() == true) {
                logger.info("There is an experiment in the $config, loading it into the experiment view")
                // The ?. calls skip both steps if the view was detached before this callback ran.
                view?.showExperimentView()
                view?.loadPage(data.content.url)
            } else {
                logger.info("No experiment in the $config, the experiment view remains hidden")
            }
        }
    }

    override fun attachView(view: ExperimentContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

}
