/*
 * Lists the three states a recommender can report: missing fields, recommended or error.
 */
package com.alberio.formbuilder.fields.compose

internal enum class RecommenderStatus {
  MISSING_FIELDS,
  RECOMMENDED,
  ERROR,
}
