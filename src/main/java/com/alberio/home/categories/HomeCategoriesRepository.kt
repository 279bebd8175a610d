package com.alberio.home.categories

import com.alberio.home.categories.data.HomeCategory

interface HomeCategoriesRepository {
    fun getAll(): List<HomeCategory>
}
