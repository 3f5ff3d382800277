package model

/**
 * Where opening a category of the category screen leads: the product list of the category of
 * this id, under its title; made by mapper.CategoryNavigationMapper from the category's id and the
 * shown categories.
 */
data class CategoryNavigation(val id: String, val title: String?)
