package com.fenlelia.android.abtesting

/**
 * Analytics SDK based on ExperimentRunner. This class keeps a track of every experiment ran
 * via ExperimentRunner. It also collects every flag and allows to execute actions when
 * an experiment is run.
 */
interface AbTestingAnalytics {

    /**
     * Helper data class to keep a track of enrolled experiments.
     *
     * @param name The experiment name.
     * @param enrolledVariant The variant name for the current user.
     * @param isParticipating Flag set to true if the user is in the experiment.
     */
    data class ExperimentStatus(val name: String, val enrolledVariant: String, val isParticipating: Boolean)

    /**
     * Helper data class to keep a track of active flags.
     *
     * @param name The flag name.
     */
    data class ActiveFlag(val name: String)

    /**
     * Function called for every experiment ran.
     *
     * @param onExperimentRun Callback receiving the status of the experiment that was run.
     */
    fun onExperimentRun(onExperimentRun: (status: ExperimentStatus) -> Unit)

    /**
     * Function called every time an action changed the user experiments enrollment.
     *
     * @param onEnrollmentChanged Callback invoked when the enrollment changes.
     */
    fun onEnrollmentChanged(onEnrollmentChanged: () -> Unit)

    /**
     * Function to get every currently active flag.
     * @return The list of active flags.
     */
    fun getActiveFlags(): List<ActiveFlag>

    /**
     * Function to get all enrolled experiments.
     * @return The list of enrolled experiments.
     */
    fun getEnrolledExperiments(): List<ExperimentStatus>

}
