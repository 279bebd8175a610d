/*
 * Lists the fixed groups that publish categories can be filtered by.
 */
package com.alberio.domain.categoryrecommender.usecases

enum class CategoryGroup {
    CARS,
    OTHER_VEHICLES,
    CONSUMER_GOODS,
    REAL_ESTATE,
    SERVICES,
    JOBS,
    LEARNING,
    PETS
}
