package com.fenlelia.android.analytics.config

enum class Vertical(val value: String) {
    /**
     * Each value string is the one sent, not the enum name; for example, MISC sends
     * "miscellaneous".
     */
    JOBS("jobs"),
    REAL_ESTATE("realestate"),
    MOTOR("motor"),
    MISC("miscellaneous")
}
