/*
 * Supplies the two fixed icon category lists for the picker: one for publishing an ad and one for
 * searching. get picks a list by IconCategoryStyle. Each call builds a fresh list from
 * KnownCategories ids, string resources and drawables, so nothing is cached or shared between
 * callers. Entries keep the order written here.
 */
package com.alberio.categorypicker

import com.alberio.category.data.KnownCategories
import com.alberio.categorypicker.R
import com.alberio.categorypicker.data.IconCategory

/**
 * Holds no fields, so an instance can be shared or recreated without any setup.
 */
class IconCategoriesRepository {

    /**
     * This list has 18 entries and no ALL_CATEGORIES item. CARS is the only entry built with
     * hasChildren = false; every other entry takes IconCategory's default. CARS has its own entry
     * with the cars icon, and MOTOR is labelled with the other-vehicles string and the motor icon.
     * For training, image and sound, fashion, sports, hobbies and pets it uses the plain name
     * strings, where the search list uses the _singleLine variants. Editing one list leaves the
     * other unchanged, so shared categories must be updated in both.
     */
    private fun getIconCategoriesForPublish() = listOf(
        IconCategory(KnownCategories.CARS.id, R.string.category_name_cars, R.drawable.ic_cat_cars, hasChildren = false),
        IconCategory(KnownCategories.MOTOR.id, R.string.category_name_other_vehicles, R.drawable.ic_cat_motor),
        IconCategory(KnownCategories.REAL_ESTATE.id, R.string.category_name_real_estate, R.drawable.ic_cat_real_estate),
        IconCategory(KnownCategories.JOBS.id, R.string.category_name_jobs, R.drawable.ic_cat_jobs),
        IconCategory(KnownCategories.TRAINING.id, R.string.category_name_training, R.drawable.ic_cat_training),
        IconCategory(KnownCategories.SERVICES.id, R.string.category_name_services, R.drawable.ic_cat_services),
        IconCategory(KnownCategories.BUSINESS.id, R.string.category_name_business, R.drawable.ic_cat_business),
        IconCategory(KnownCategories.COMPUTERS.id, R.string.category_name_computers, R.drawable.ic_cat_computers),
        IconCategory(KnownCategories.PHONES.id, R.string.category_name_phones, R.drawable.ic_cat_mobile),
        IconCategory(KnownCategories.HOME_AND_GARDEN.id, R.string.category_name_home_garden, R.drawable.ic_cat_home_garden),
        IconCategory(KnownCategories.BABIES.id, R.string.category_name_babies, R.drawable.ic_cat_babies),
        IconCategory(KnownCategories.GAMES.id, R.string.category_name_games, R.drawable.ic_cat_gaming),
        IconCategory(KnownCategories.IMAGE_AND_SOUND.id, R.string.category_name_image_and_sound, R.drawable.ic_cat_image_and_sound),
        IconCategory(KnownCategories.FASHION.id, R.string.category_name_fashion, R.drawable.ic_cat_fashion),
        IconCategory(KnownCategories.SPORTS_AND_NAUTICAL.id, R.string.category_name_sports, R.drawable.ic_cat_sports),
        IconCategory(KnownCategories.HOBBIES.id, R.string.category_name_hobbies, R.drawable.ic_cat_hobbies),
        IconCategory(KnownCategories.PETS.id, R.string.category_name_pets, R.drawable.ic_cat_pets),
        IconCategory(KnownCategories.COMMUNITY.id, R.string.category_name_community, R.drawable.ic_cat_community),
    )

    //all the items here are for search
    private fun getIconCategoriesForSearch() = listOf(
        IconCategory(KnownCategories.ALL_CATEGORIES.id, R.string.item_all_categories, R.drawable.ic_all_categories),
        IconCategory(KnownCategories.MOTOR.id, R.string.category_name_motor, R.drawable.ic_cat_cars),
        IconCategory(KnownCategories.REAL_ESTATE.id, R.string.category_name_real_estate, R.drawable.ic_cat_real_estate),
        IconCategory(KnownCategories.JOBS.id, R.string.category_name_jobs, R.drawable.ic_cat_jobs),
        IconCategory(KnownCategories.TRAINING.id, R.string.category_name_training_singleLine, R.drawable.ic_cat_training),
        IconCategory(KnownCategories.SERVICES.id, R.string.category_name_services, R.drawable.ic_cat_services),
        IconCategory(KnownCategories.BUSINESS.id, R.string.category_name_business, R.drawable.ic_cat_business),
        IconCategory(KnownCategories.COMPUTERS.id, R.string.category_name_computers, R.drawable.ic_cat_computers),
        IconCategory(KnownCategories.PHONES.id, R.string.category_name_phones, R.drawable.ic_cat_mobile),
        IconCategory(KnownCategories.HOME_AND_GARDEN.id, R.string.category_name_home_garden, R.drawable.ic_cat_home_garden),
        IconCategory(KnownCategories.BABIES.id, R.string.category_name_babies, R.drawable.ic_cat_babies),
        IconCategory(KnownCategories.GAMES.id, R.string.category_name_games, R.drawable.ic_cat_gaming),
        IconCategory(KnownCategories.IMAGE_AND_SOUND.id, R.string.category_name_image_and_sound_singleLine, R.drawable.ic_cat_image_and_sound),
        IconCategory(KnownCategories.FASHION.id, R.string.category_name_fashion_singleLine, R.drawable.ic_cat_fashion),
        IconCategory(KnownCategories.SPORTS_AND_NAUTICAL.id, R.string.category_name_sports_singleLine, R.drawable.ic_cat_sports),
        IconCategory(KnownCategories.HOBBIES.id, R.string.category_name_hobbies_singleLine, R.drawable.ic_cat_hobbies),
        IconCategory(KnownCategories.PETS.id, R.string.category_name_pets_singleLine, R.drawable.ic_cat_pets),
        IconCategory(KnownCategories.COMMUNITY.id, R.string.category_name_community, R.drawable.ic_cat_community),
    )

    /**
     * The when covers every enum value with no else branch, so adding a style fails to compile
     * until it gets a branch here. For example, get(SEARCH) returns 18 entries that start with
     * ALL_CATEGORIES and have no separate CARS entry. In that list MOTOR uses the motor name
     * string with the cars icon.
     */
    fun get(style: IconCategoryStyle) = when(style) {
        IconCategoryStyle.SEARCH -> getIconCategoriesForSearch()
        IconCategoryStyle.PUBLISH -> getIconCategoriesForPublish()
    }

    /**
     * Selects which list get returns. The two lists differ in their first entry, in how MOTOR and
     * CARS are shown, and in which label strings they use.
     */
    enum class IconCategoryStyle {
        SEARCH, PUBLISH
    }
}
