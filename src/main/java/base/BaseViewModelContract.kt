/*
 * Declares the single lifecycle hook a screen calls on its view model.
 */
package base

/**
 * What a screen calls on its view model: onStart each time the screen starts (BaseViewModel
 * implements it).
 */
interface BaseViewModelContract {
    fun onStart()
}
