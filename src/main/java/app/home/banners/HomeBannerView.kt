/*
 * Declares the contract for the banner section. onAttach, onDestroyView and bindViewModel default
 * to doing nothing, so an implementation has to supply only the other members.
 */
package app.home.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.HomeViewModel

/**
 * The home banner section as its screen drives it through the screen's lifecycle.
 */
interface HomeBannerView {

    fun showShimmer()

    fun hideShimmer()

    fun onAttach() {}

    fun onPositionSelected(position: Int)

    fun onRefreshRequested()

    /**
     * The state is a plain Int whose values are agreed between the caller and the implementation.
     */
    fun onStateChanged(state: Int)

    fun onStart()

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?)

    fun onDestroyView() {}

    fun bindViewModel(viewModel: HomeViewModel) {}

    fun getView(): View
}
