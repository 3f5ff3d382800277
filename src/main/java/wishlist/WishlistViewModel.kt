/*
 * Drives the paged wishlist screen: loadWishlist runs the get-wishlist use case, whose item pages
 * and selection status are posted into two private LiveData holders. A MediatorLiveData joins
 * those holders with the selection repository's stream, and each change maps the latest pages,
 * status and selections into UiWishlist pages, which screens read through pagingData(). The add,
 * remove and delete commands set isLoading, call their use case, and on error post the failure and
 * clear isLoading. Screens send paging load states back through onLoadStateChanged, which sets the
 * loading, appending and empty flags.
 */
package wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.LoadState

import app.selection2.SelectionRepository

import livedata.SingleLiveEvent

import wishlistusecase.GetWishlistUseCase
import wishlistusecase.DeleteWishlistUseCase
import wishlistusecase.RemoveFromWishlistUseCase
import wishlistusecase.AddToWishlistUseCase
import wishlistusecase.ObserveWishlistHasChangedUseCase
import wishlistusecase.RefreshWishlistItemsIdsUseCase

import wishlistdomain.WishlistItemIds
import wishlistdomain.WishlistStatus
import wishlistdomain.WishlistChangedEvent
import wishlistdomain.SelectionItem
import wishlistdomain.WishlistItem
import wishlistdomain.GetWishlistRequest
import wishlistdomain.DeleteWishlistRequest

import base.BaseViewModel
import mapper.ErrorMapper
import result.Failure
import result.Result
import wishlistmapper.DomainToUiWishlistMapper
import wishlisttracking.WishlistV3Tracker
import wishlistmodel.UiWishlist
import wishlistmodel.UiWishlist.UiWishlistItem
import io.reactivex.rxkotlin.addTo
import androidx.paging.rxjava2.cachedIn

class WishlistViewModel : BaseViewModel, WishlistViewModelApi {

    /**
     * Property initializers run before this body, so pagingData, selectionStatus and
     * wishlistChangedEvent already exist when buildCombinedData and the change subscription use
     * them.
     */
    constructor(
        getWishlist: GetWishlistUseCase,
        domainToUiWishlistMapper: DomainToUiWishlistMapper,
        selectionHandler: SelectionRepository<SelectionItem>,
        deleteWishlistUseCase: DeleteWishlistUseCase,
        removeFromWishlist: RemoveFromWishlistUseCase,
        addToWishlist: AddToWishlistUseCase,
        wishlistViewModelToGetWishlistRequestMapper: ErrorMapper<GetWishlistRequest, WishlistViewModelApi>,
        wishlistViewModelToDeleteWishlistRequestMapper: ErrorMapper<DeleteWishlistRequest, WishlistViewModelApi>,
        observeWishlistHasChanged: ObserveWishlistHasChangedUseCase,
        refreshWishlistItemsIdsUseCase: RefreshWishlistItemsIdsUseCase,
        wishlistV3Tracker: WishlistV3Tracker
    ) : super() {
        this.wishlistUseCase = getWishlist
        this.domainToUiMapper = domainToUiWishlistMapper
        this.selectionHandler = selectionHandler
        this.deleteWishlistUseCase = deleteWishlistUseCase
        this.removeFromWishlistUseCase = removeFromWishlist
        this.addToWishlistUseCase = addToWishlist
        this.getRequestMapper = wishlistViewModelToGetWishlistRequestMapper
        this.deleteRequestMapper = wishlistViewModelToDeleteWishlistRequestMapper
        this.refreshItemIdsUseCase = refreshWishlistItemsIdsUseCase
        this.wishlistTracker = wishlistV3Tracker
        // This must come after selectionHandler is assigned, because buildCombinedData reads it to
        // add the selections source.
        this.combinedPagingData = buildCombinedData()

        // Each wishlist-changed event is reposted to wishlistChangedEvent, and the subscription is
        // kept in disposables().
        observeWishlistHasChanged
                .invoke()
                .subscribe(wishlistChangedEvent::postValue)
                .addTo(disposables())
    }

    private val wishlistUseCase: GetWishlistUseCase
    private val domainToUiMapper: DomainToUiWishlistMapper
    private val getRequestMapper: ErrorMapper<GetWishlistRequest, WishlistViewModelApi>
    private val wishlistTracker: WishlistV3Tracker
    /**
     * Latest raw pages from loadWishlist; one of the combined stream's sources.
     */
    private val pagingData = MutableLiveData<PagingData<WishlistItem>>()
    /**
     * Latest selection status; its refreshKey also drives refreshTrigger.
     */
    private val selectionStatus = MutableLiveData<WishlistStatus>()
    override val selectionHandler: SelectionRepository<SelectionItem>
    private val combinedPagingData: LiveData<PagingData<UiWishlist>>

    /**
     * Set by loadWishlist, reported by isLoadRequested, and can be reset through setLoadRequested.
     */
    private var loadRequested: Boolean = false
    private val deleteWishlistUseCase: DeleteWishlistUseCase
    private val deleteRequestMapper: ErrorMapper<DeleteWishlistRequest, WishlistViewModelApi>
    private val removeFromWishlistUseCase: RemoveFromWishlistUseCase
    private val addToWishlistUseCase: AddToWishlistUseCase
    private val refreshItemIdsUseCase: RefreshWishlistItemsIdsUseCase
    private val failureEvents = SingleLiveEvent<Failure>()
    private val wishlistItemIdsEvent = SingleLiveEvent<WishlistItemIds>()
    private val isEmptyState: MutableLiveData<Boolean> = MutableLiveData()
    private val isLoadingState: MutableLiveData<Boolean> = MutableLiveData()

    private val isAppendingState: MutableLiveData<Boolean> = MutableLiveData()
    private val refreshTrigger: MutableLiveData<Any> = MutableLiveData()

    /**
     * The request is built by mapping this view model through deleteRequestMapper; on success only
     * tracking runs here, while an error posts the failure and turns isLoading off.
     */
    override fun deleteWishlist() {
        isLoadingState.postValue(true)
        deleteWishlistUseCase(this.deleteRequestMapper.map(this))
                .subscribe { result ->
                    when (result) {
                        is Result.Success -> {
                            wishlistTracker.trackWishlistCleared()
                        }
                        is Result.Error -> {
                            failureEvents.postValue(result.value)
                            isLoadingState.postValue(false)
                        }
                    }
                }
                .addTo(disposables())
    }

    /**
     * On success the removed ids go out through wishlistItemIds, and then the removal is tracked
     * with the item name; errors follow the same path as deleteWishlist.
     */
    override fun removeFromWishlist2(wishlistItemIds: WishlistItemIds, name: String) {
        isLoadingState.postValue(true)
        removeFromWishlistUseCase(wishlistItemIds).subscribe { result ->
                when (result) {
                    is Result.Success -> {
                        wishlistItemIdsEvent.postValue(wishlistItemIds)
                        wishlistTracker.trackRemoveFromWishlist(wishlistItemIds, name)
                    } is Result.Error -> {
                        failureEvents.postValue(result.value)
                        isLoadingState.postValue(false)
                    }
                }
            }
            .addTo(disposables())
    }

    /**
     * Same flow as removal, except that success only tracks the add and passes priceToPay to the
     * tracker.
     */
    override fun addToWishlist2(wishlistItemIds: WishlistItemIds, name: String, priceToPay: Float) {
        isLoadingState.postValue(true)
        addToWishlistUseCase(wishlistItemIds).subscribe { result ->
                when (result) {
                    is Result.Success -> {
                        wishlistTracker.trackAddToWishlist(wishlistItemIds, name, priceToPay)

                    }
                    is Result.Error -> {
                        failureEvents.postValue(result.value)
                        isLoadingState.postValue(false)
                    }
                }
            }
            .addTo(disposables())
    }

    override val isAppending: MutableLiveData<Boolean>
        get() = isAppendingState

    override val isEmpty: MutableLiveData<Boolean>
        get() = isEmptyState

    override val isLoading: MutableLiveData<Boolean>
        get() = isLoadingState

    override fun pagingData(): LiveData<PagingData<UiWishlist>> = combinedPagingData

    private val wishlistChangedEvent = SingleLiveEvent<WishlistChangedEvent>()
    override fun getWishlistChangedEvent() = wishlistChangedEvent
    override fun loadWishlist() {
        // The flag is set before the use case runs, so isLoadRequested reports true from this call
        // on, whatever the outcome.
        loadRequested = true
        isLoadingState.postValue(true)

        wishlistUseCase(getRequestMapper.map(this)).run  {
            // Pages are cached in viewModelScope so collectors share them instead of reloading;
            // each page set and each status is posted into the holders that feed
            // buildCombinedData.
            val dataDisposable = this.items.cachedIn(viewModelScope)
                .subscribe(::onPagingChanged)
            val selectionDisposable = this.status
                .subscribe(::onSelectionChanged)

            disposables().addAll(dataDisposable, selectionDisposable)
        }

        // Item ids are refreshed alongside the load, and the result of that use case is not
        // observed here.
        this.refreshItemIds()
    }

    override fun refreshItemIds() {
       refreshItemIdsUseCase().subscribe().addTo(disposables())
    }

    override fun isLoadRequested(): Boolean = loadRequested

    fun setLoadRequested(loadRequested: Boolean) {
        this.loadRequested = loadRequested
    }

    val refreshSubmitList: MutableLiveData<Any>
        get() = refreshTrigger

    override val wishlistItemIds: SingleLiveEvent<WishlistItemIds>
        get() = wishlistItemIdsEvent

    override val failures: SingleLiveEvent<Failure>
        get() = failureEvents

    /**
     * Example: a refresh in Loading, an append in NotLoading, and items that hold only a
     * UiWishlistCount entry give isLoading true, isAppending false and isEmpty true, because only
     * UiWishlistItem entries count against emptiness.
     */
    override fun onLoadStateChanged(loadStates: CombinedLoadStates, items: List<UiWishlist>) {
        isLoadingState.postValue(loadStates.refresh is LoadState.Loading)
        isAppendingState.postValue(loadStates.append is LoadState.Loading)
        isEmptyState.postValue(items.filterIsInstance<UiWishlistItem>().isEmpty())
    }

    private fun onSelectionChanged(wishlistStatus: WishlistStatus) {
        selectionStatus.postValue(wishlistStatus)
        // Each incoming status posts its refreshKey to refreshSubmitList, even when the key has
        // not changed.
        refreshTrigger.postValue(wishlistStatus.refreshKey)
    }


    private fun onPagingChanged(pagingData: PagingData<WishlistItem>) {
        this.pagingData.postValue(pagingData)
    }

    private fun buildCombinedData(): LiveData<PagingData<UiWishlist>> {

        // Either side of the pair stays null until its source has posted.
        val combinedData =
            MediatorLiveData<Pair<PagingData<WishlistItem>?, WishlistStatus?>>()


        // Each callback rebuilds the pair from current values, so the latest arrival is combined
        // with the other side's latest value.
        combinedData.addSource(pagingData) { produt ->
            combinedData.value = produt to selectionStatus.value
        }

        combinedData.addSource(selectionStatus) { selection ->
            combinedData.value = pagingData.value to selection
        }

        // The selection value itself is ignored: a change only re-emits the current pair, so the
        // mapper runs again and reads fresh selections from selectionHandler. LATEST keeps only
        // the newest selection when the consumer falls behind.
        combinedData.addSource(
            selectionHandler.getSelections()
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .toLiveData()
        ) { selection ->
            combinedData.value = pagingData.value to selectionStatus.value
        }

        // The mapping runs on every emission, and the mapped pages are cached in viewModelScope.
        return combinedData.map { pair ->
                transformPagingData(pair.first, pair.second)
            }.cachedIn(viewModelScope)

    }

    /**
     * If a status is posted before the first page set, the pages side is null and an empty
     * PagingData is returned, so no rows show yet.
     */
    private fun transformPagingData(
        it: PagingData<WishlistItem>?,
        wishlistSelectionStatus: WishlistStatus?,
    ): PagingData<UiWishlist> =
        it?.let { listStates ->
            domainToUiMapper.map(
                listStates,
                wishlistSelectionStatus,
                selectionHandler
            )
        } ?: PagingData.empty()


}
