package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.c_2

/**
 * Holder for a [ViewModelStore] and an optional [c_2]
 * - [store] (required): The Android [ViewModelStore]
 * - [savedStateOwner] (optional): The Android [c_2]
 * @see ViewModelStore
 * @see ViewModelStoreOwner
 * @see c_2 */
class ViewModelStoreHolder(val store: ViewModelStore, val savedStateOwner: c_2? = null) {

  /**
   * The store is taken from the owner at call time and no saved-state owner is attached, so
   * savedStateOwner is always null for holders built here.
   */
  companion object Factory {
    /** Creates a new [ViewModelStoreHolder] using the store of the given [storeOwner] */
    fun create(storeOwner: ViewModelStoreOwner) = ViewModelStoreHolder(store = storeOwner.viewModelStore)
  }
}
