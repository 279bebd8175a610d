/*
 * Holds a fixed, in-memory list of home categories and serves it through HomeCategoriesRepository
 * without any network or disk access. Each entry pairs a string id with a name wrapped in
 * ResString, so the text is resolved from resources later, and with a drawable icon. The final
 * entry is the one HomeCategory flags through isAllCategories, because its id is empty.
 */
package com.alberio.home.categories

import com.alberio.core.android.extensions.ResString
import com.alberio.home.R
import com.alberio.home.categories.data.HomeCategory

/**
 * This is a top-level value, built once and shared by every caller. The ids are neither sorted nor
 * contiguous, and the list's own order is the order getAll returns. Moving or adding an entry
 * therefore changes that order, and any new entry should go before the all-categories item if that
 * item is to stay last.
 */
val defaultHomeCategories = listOf(
    HomeCategory(
        id = "1",
        name = ResString(R.string.category_name_motor),
        icon = R.drawable.ic_cat_cars
    ),
    HomeCategory(
        id = "32",
        name = ResString(R.string.category_name_real_estate),
        icon = R.drawable.ic_cat_real_estate
    ),
    HomeCategory(
        id = "3",
        name = ResString(R.string.category_name_jobs),
        icon = R.drawable.ic_cat_jobs
    ),
    HomeCategory(
        id = "40",
        name = ResString(R.string.category_name_training),
        icon = R.drawable.ic_cat_training
    ),
    HomeCategory(
        id = "184",
        name = ResString(R.string.category_name_services),
        icon = R.drawable.ic_cat_services
    ),
    HomeCategory(
        id = "185",
        name = ResString(R.string.category_name_business),
        icon = R.drawable.ic_cat_business
    ),
    HomeCategory(
        id = "2",
        name = ResString(R.string.category_name_computers),
        icon = R.drawable.ic_cat_computers
    ),
    HomeCategory(
        id = "9",
        name = ResString(R.string.category_name_image_and_sound),
        icon = R.drawable.ic_cat_image_and_sound
    ),
    HomeCategory(
        id = "83",
        name = ResString(R.string.category_name_phones),
        icon = R.drawable.ic_cat_mobile
    ),
    HomeCategory(
        id = "39",
        name = ResString(R.string.category_name_games),
        icon = R.drawable.ic_cat_gaming
    ),
    HomeCategory(
        id = "30",
        name = ResString(R.string.category_name_home_garden),
        icon = R.drawable.ic_cat_home_garden
    ),
    HomeCategory(
        id = "43",
        name = ResString(R.string.category_name_fashion),
        icon = R.drawable.ic_cat_fashion
    ),
    HomeCategory(
        id = "513",
        name = ResString(R.string.category_name_babies),
        icon = R.drawable.ic_cat_babies
    ),
    HomeCategory(
        id = "44",
        name = ResString(R.string.category_name_hobbies),
        icon = R.drawable.ic_cat_hobbies
    ),
    HomeCategory(
        id = "31",
        name = ResString(R.string.category_name_sports),
        icon = R.drawable.ic_cat_sports
    ),
    HomeCategory(
        id = "612",
        name = ResString(R.string.category_name_pets),
        icon = R.drawable.ic_cat_pets
    ),
    HomeCategory(
        id = "2064",
        name = ResString(R.string.category_name_community),
        icon = R.drawable.ic_cat_community
    ),
    HomeCategory(
        id = "",
        name = ResString(R.string.category_name_all),
        icon = R.drawable.ic_cat_all_categories
    )
)

/**
 * Keeps no state of its own. Every call to getAll returns the same shared, read-only list instance
 * rather than a fresh copy.
 */
class LocalHomeCategoriesRepository : HomeCategoriesRepository {
    override fun getAll(): List<HomeCategory> = defaultHomeCategories
}
