package base

/**
 * Marks the contracts that view models offer to their views.
 */
interface BaseContract {

    /**
     * The view calls this each time it starts; a view model overrides it to refresh its state.
     */
    fun onStart() {}
}
