/*
 * Declares an empty class with no members, state or behavior.
 */
package com.alberio.categorypicker.useCases

class CategoryNameSearcher
