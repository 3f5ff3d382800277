package com.obvador.platform.favouriteview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.arenaflowers.arenaflowers.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import usecase.AddWishlistItem
import usecase.DeleteWishlistItem
import usecase.ObserveIsFavourite

/**
 * A product row's heart: checked while the listing is in the wishlist; a tap adds it or removes it.
 * The wishlist use cases come from Koin (the wishlist area's); without them the heart does nothing.
 */
open class PoqFavouriteView(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs), KoinComponent {

    private val disposables = CompositeDisposable()

    init {
        setText(R.string.wishlist_heart)
    }

    fun setUp(productId: String, listingId: String) {
        disposables.clear()
        getKoin().getOrNull<ObserveIsFavourite>()?.let { observe ->
            disposables.add(observe(listingId).observeOn(AndroidSchedulers.mainThread()).subscribe { isChecked = it })
        }
        setOnClickListener {
            val change = if (isChecked) {
                getKoin().getOrNull<AddWishlistItem>()?.invoke(productId, listingId)
            } else {
                getKoin().getOrNull<DeleteWishlistItem>()?.invoke(productId, listingId)
            }
            change?.subscribe()?.let(disposables::add)
        }
    }
}
