package ui.list

/**
 * Factory that creates item view models for binding items.
 */
interface ItemViewModelFactory<T> {

    /**
     * Create an item view model.
     */
    fun create(): ItemViewModel<T>

}
