package com.fenlelia.trust.feedback.output.shared.ui

import androidx.annotation.StringRes
import com.fenlelia.trust.feedback.R

/** What a report button shows and reports: the reported item's id and owner, and whether the button shows. */
abstract class ReportButtonViewModel {
    abstract val id: Int?

    abstract val ownerSdrn: String?

    abstract val buttonVisible: Boolean

    @StringRes
    val buttonTextResId: Int = R.string.trust_review_report_button
}
