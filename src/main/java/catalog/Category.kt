package catalog

/**
 * A category as its breadcrumb titles name it: its own title and its parents' titles, top first
 * (null at the top level).
 */
data class Category(val title: String, val parentTitles: List<String>?)
