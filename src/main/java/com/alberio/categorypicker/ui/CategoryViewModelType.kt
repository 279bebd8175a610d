/*
 * Marks whether a CategoryViewModel row is a parent or child category.
 */
package com.alberio.categorypicker.ui

enum class CategoryViewModelType {
    PARENT,
    CHILD
}
