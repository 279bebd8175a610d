package com.alberio.categorypicker.ui.recommender.chooseCategoryGroup

import com.alberio.categorypicker.R
import com.alberio.tracking.datalayer.Vertical

/**
 * The category groups offered on the first step of the category recommender, in the order they
 * are shown: each with its title, its icon and the vertical its tracking events carry.
 */
enum class CategoryGroupItem(val titleResId: Int, val iconResId: Int, val vertical: Vertical) {
    CARS(R.string.category_group_cars, R.drawable.ic_cat_cars, Vertical.Motor),
    OTHER_VEHICLES(R.string.category_group_other_vehicles, R.drawable.ic_cat_motor, Vertical.Motor),
    CONSUMER_GOODS(R.string.category_group_consumer_goods, R.drawable.ic_cat_home_garden, Vertical.Misc),
    REAL_ESTATE(R.string.category_group_real_estate, R.drawable.ic_cat_real_estate, Vertical.RealState),
    SERVICES(R.string.category_group_services, R.drawable.ic_cat_services, Vertical.Misc),
    JOBS(R.string.category_group_jobs, R.drawable.ic_cat_jobs, Vertical.Jobs),
    LEARNING(R.string.category_group_learning, R.drawable.ic_cat_training, Vertical.Misc),
    PETS(R.string.category_group_pets, R.drawable.ic_cat_pets, Vertical.Misc),
}
