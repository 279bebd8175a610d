/*
 * Contract between the experiment screen and the presenter that decides what it shows.
 */
package com.fenlelia.eaast.internal.presentation

import com.fenlelia.eaast.EaastConfig

internal interface ExperimentContract {

    interface View {
        fun showExperimentView()
        fun loadPage(url: String)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun loadExperiment(config: EaastConfig)
    }

}
