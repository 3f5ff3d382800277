/*
 * Binds a checkbox to one listing's wishlist state. setUp records the listing, starts observing it
 * and sets a click listener that asks the server to add or remove it. The observation lives only
 * while the view is attached to a window and restarts on reattach. Click requests are held
 * separately and are dropped when the view is set up again.
 */
package com.obvador.platform.favouriteview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.arenaflowers.arenaflowers.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import result.Result
import usecase.AddWishlistItem
import usecase.DeleteWishlistItem
import usecase.ObserveIsFavourite

/**
 * A product row's heart: checked while the listing is in the wishlist; a tap adds it or removes it,
 * and a change the server refuses puts the heart back.
 * The wishlist use cases come from Koin (the wishlist area's); without them the heart does nothing.
 */
open class PoqFavouriteView(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs), KoinComponent {

    private val disposables = CompositeDisposable()
    private var observation: Disposable? = null
    private var observedListingId: String? = null

    init {
        setText(R.string.wishlist_heart)
    }

    fun setUp(productId: String, listingId: String) {
        // Drops the requests of a previous listing, so a late failure cannot flip the heart of a
        // recycled row.
        disposables.clear()
        observedListingId = listingId
        observeFavourite()
        setOnClickListener {
            // The checkbox has already toggled when the listener runs, so isChecked is the state
            // the user asked for.
            val wanted = isChecked
            val change = if (isChecked) {
                getKoin().getOrNull<AddWishlistItem>()?.invoke(productId, listingId)
            } else {
                getKoin().getOrNull<DeleteWishlistItem>()?.invoke(productId, listingId)
            }
            // Only an error reverts the heart, so a failed add sets it back to unchecked; on
            // success the heart already shows the new state.
            change?.observeOn(AndroidSchedulers.mainThread())?.subscribe { if (it is Result.Error) isChecked = !wanted }?.let(disposables::add)
        }
    }

    private fun observeFavourite() {
        val listingId = observedListingId ?: return
        observation?.dispose()
        observation = getKoin().getOrNull<ObserveIsFavourite>()?.let { observe ->
            observe(listingId).observeOn(AndroidSchedulers.mainThread()).subscribe { isChecked = it }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setUp may have started the observation before attach; a null observation means it was
        // disposed on detach or never started.
        if (observation == null) observeFavourite()
    }

    override fun onDetachedFromWindow() {
        observation?.dispose()
        observation = null
        super.onDetachedFromWindow()
    }
}
