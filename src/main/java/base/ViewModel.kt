/*
 * Declares the screen view model contract, with a no-op initialization hook.
 */
package base

/**
 * A screen's view model as its screen sees it: onInitialize runs once when the screen sets it up,
 * before the view model loads or observes anything.
 */
interface ViewModel {
    fun onInitialize() {}
}
