/*
 * Callbacks the presenter uses to tell the report dialog how a report ended.
 */
package com.alberio.report

import com.alberio.core.base.BaseUi
import com.alberio.report.model.IncompleteReport

interface ReportAdUi : BaseUi {
    fun showAdComplainNeedMoreInfo(report: IncompleteReport)
    fun showAdComplainReceivedSuccessfully()
}
