package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Holder for a [ViewModelStore] and an optional [SavedStateRegistryOwner]
 * - [store] (required): The Android [ViewModelStore]
 * - [savedStateOwner] (optional): The Android [SavedStateRegistryOwner]
 * @see ViewModelStore
 * @see ViewModelStoreOwner
 * @see SavedStateRegistryOwner */
class ViewModelStoreHolder(val store: ViewModelStore, val savedStateOwner: SavedStateRegistryOwner? = null) {

  /**
   * The store is taken from the owner at call time and no saved-state owner is attached, so
   * savedStateOwner is always null for holders built here.
   */
  companion object Factory {
    /** Creates a new [ViewModelStoreHolder] using the store of the given [storeOwner] */
    fun create(storeOwner: ViewModelStoreOwner) = ViewModelStoreHolder(store = storeOwner.viewModelStore)
  }
}
