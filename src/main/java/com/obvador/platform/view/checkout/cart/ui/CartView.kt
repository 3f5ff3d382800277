package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Implements DefaultLifecycleObserver so a fragment can add it as a lifecycle observer; the host reads the four
 * LiveData flags to decide which menu items show.
 */
abstract class CartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DefaultLifecycleObserver, KoinComponent {
    abstract val displayCartData: LiveData<Boolean>
    abstract val errorScreenLiveData: LiveData<Boolean>
    abstract val getCartLoading: LiveData<Boolean>
    abstract val updateCartLoading: LiveData<Boolean>

    abstract fun loadCart()

    abstract fun discardChanges()

    abstract fun setEditMode(editMode: Boolean)
}
