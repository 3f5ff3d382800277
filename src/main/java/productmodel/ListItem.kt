package productmodel

/**
 * A row of the product list.
 */
interface ListItem {
    /**
     * A row that shows one product.
     */
    interface Product : ListItem
}
