/*
 * The contract between the banner section and its data. The view subscribes to homeBannersObs,
 * binds errorMessage, and calls onViewCreated first and refresh afterwards.
 */
package app.home

import androidx.databinding.ObservableField
import bannerui.BannerModels
import io.reactivex.rxjava3.core.Observable

/**
 * The home banner section's data: the banners loaded from the shop's server, and the message of a
 * failed load, which the section's layout shows through its SystemMessageHandler.
 */
interface HomeViewModel {

    val homeBannersObs: Observable<List<BannerModels>>

    val errorMessage: ObservableField<String>

    /** Loads the banners as the section's view is created. */
    fun onViewCreated()

    /** Loads the banners again, asking the server for fresh ones (pull to refresh). */
    fun refresh()

    /**
     * Stops the loads still in progress.
     */
    fun onCleared()
}
