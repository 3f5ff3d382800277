package model

/**
 * Where opening a category of the category screen leads; made by mapper.CategoryNavigationMapper
 * from the category's id and the shown categories.
 */
class CategoryNavigation
