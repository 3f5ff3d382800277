/*
 * Declares the wishlist definitions around one WishlistRepository single; WishlistApi and the id
 * list mapper are singles too. The hearts' use cases are factories over resolved inputs.
 * WishlistViewModel is created once per ViewModelStoreOwner and constructs its own use case
 * objects over resolved dependencies. Whatever those resolve to as singles is shared with the
 * factories.
 */
package app.modules.wishlist

import app.error2.HttpErrorMapper
import app.json.GsonJsonParser
import app.selection.usecase.VariantFormSelection
import app.selection2.DefaultSelectionRepository
import com.obvador.platform.component.wishlistv3.data.WishlistRepository
import com.obvador.platform.component.wishlistv3.data.datasource.network.WishlistApi
import mapper.ErrorMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import usecase.AddWishlistItem
import usecase.AddWishlistItemImpl
import usecase.DeleteWishlistItem
import usecase.DeleteWishlistItemImpl
import usecase.ObserveIsFavourite
import usecase.ObserveIsFavouriteImpl
import wishlist.WishlistViewModel
import wishlist.WishlistViewModelApi
import wishlist2.WishlistItemIdsListMapper
import wishlist2.WishlistItemIdsListMapperImpl
import wishlist2.WishlistItemIdsMapperImpl
import wishlistdomain.DeleteWishlistRequest
import wishlistdomain.GetWishlistRequest
import wishlistmapper.DomainToUiWishlistMapper
import wishlisttracking.WishlistV3Tracker
import wishlistusecase.AddToWishlistUseCase
import wishlistusecase.DeleteWishlistUseCase
import wishlistusecase.GetWishlistUseCase
import wishlistusecase.ObserveWishlistHasChangedUseCase
import wishlistusecase.RefreshWishlistItemsIdsUseCase
import wishlistusecase.RemoveFromWishlistUseCase

/**
 * The wishlist's definitions: the server's wishlist (one for the app, so every heart and the
 * screen see the same ids), its use cases (the hearts' and the screen's) and the screen's view model.
 */
object WishlistModule {
    private val wishlistModule: Module = module {
        single<WishlistApi> { get<Retrofit>().create(WishlistApi::class.java) }
        single<WishlistItemIdsListMapper> { WishlistItemIdsListMapperImpl(WishlistItemIdsMapperImpl()) }
        // The four resolved inputs are matched by type, and the error mapper is constructed in
        // place rather than resolved.
        single { WishlistRepository(get(), get(), get(), get(), HttpErrorMapper(GsonJsonParser(get()))) }
        factory<AddWishlistItem> { AddWishlistItemImpl(get()) }
        factory<DeleteWishlistItem> { DeleteWishlistItemImpl(get()) }
        factory<ObserveIsFavourite> { ObserveIsFavouriteImpl(get()) }
        // The use cases are constructed here, not resolved, so changing their constructors means
        // editing this definition.
        viewModel {
            WishlistViewModel(
                GetWishlistUseCase(get()), DomainToUiWishlistMapper(), DefaultSelectionRepository(VariantFormSelection(), VariantFormSelection()), DeleteWishlistUseCase(get()),
                RemoveFromWishlistUseCase(get()), AddToWishlistUseCase(get()),
                object : ErrorMapper<GetWishlistRequest, WishlistViewModelApi> {
                    // Both request mappers ignore the view model they receive and return a new
                    // request built with no arguments on every call. For example, map(api) gives
                    // GetWishlistRequest() whatever api holds.
                    override fun map(origin: WishlistViewModelApi) = GetWishlistRequest()
                },
                object : ErrorMapper<DeleteWishlistRequest, WishlistViewModelApi> {
                    override fun map(origin: WishlistViewModelApi) = DeleteWishlistRequest()
                },
                ObserveWishlistHasChangedUseCase(get()), RefreshWishlistItemsIdsUseCase(get()), WishlistV3Tracker(get(), get(), get())
            )
        }
    }

    fun getModule(): Module = wishlistModule
}
