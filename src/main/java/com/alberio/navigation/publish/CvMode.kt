package com.alberio.navigation.publish

/** How the CV screen opens: to read a CV, to edit an ad's CV, or to write it as a step of publishing the ad. */
enum class CvMode {
    VIEW,
    EDIT,
    CREATE,
}
