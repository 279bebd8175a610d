package com.alberio.cv.ui

/** The two sections of a CV that hold dated entries. */
enum class CVType {
    JOBS,
    STUDIES,
}
