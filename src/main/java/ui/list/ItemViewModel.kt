package ui.list

/**
 * Single item list view model that supports binding.
 */
interface ItemViewModel<T> {

    /**
     * Binds an item to a view model together with its position.
     */
    fun bind(item: T, position: Int) {
        onBindItem(item)
    }

    /**
     * Binds the current item to the view model.
     */
    fun onBindItem(item: T)

}
