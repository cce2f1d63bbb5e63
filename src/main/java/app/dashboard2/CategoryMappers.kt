/*
 * Bundles a private suggestion category mapper with a public service category mapper.
 */
package app.dashboard2

import app.loan2.ServiceCategoryMapper

class CategoryMappers(
    private val suggestionCategoryMapper: SuggestionCategoryMapper,
    val serviceCategoryMapper: ServiceCategoryMapper
)
