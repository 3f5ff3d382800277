/*
 * Hosts the home screen's banner list. onCreateView inflates a data-bound layout, finds the
 * swipe-refresh, list and shimmer views, and sets up a two-span grid whose adapter is built lazily
 * through Koin. Banner lists from the view model's homeBannersObs are submitted to that adapter,
 * and the subscription is held in a CompositeDisposable until onDestroyView. Lifecycle, scroll and
 * selection events become calls on the holders currently on screen, made through small callback
 * objects given to forEachVisibleItem (for BannerHolder) or forEachVisibleBanner (for
 * CarouselHolder).
 */
package app.home.banners

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeViewModel
import messages.SystemMessageHandler
import app.rx.addTo
import app.tracking.Tracker
import app.main.BindingIds
import app.main.LayoutIds
import app.ids.ViewIds
import util.LayoutResolver.resolve
import extensions.set
import app.home.banners.BannerAdapter
import app.home.banners.BannerAdapterFactory
import app.home.banners.BannerHolder
import bannerui.BannerModels
import app.home.banners.CarouselHolder
import storymodel.StoryItem
import feature.stories.StoriesContract
import ui.list.ObservableListAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

class HomeBannerSection @Inject constructor(
    private val activity: Activity,
    private val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    private val viewModel: HomeViewModel,
    private val storiesCarouselViewModel: StoriesContract,
    private val storiesCarouselAdapter: ObservableListAdapter<StoryItem>,
    private val systemMessageHandler: SystemMessageHandler
) : KoinComponent, HomeBannerView {

    /**
     * Resolved from Koin only on first access, with the activity passed as a parameter. In this
     * class that access happens when the adapter reports a deeplink.
     */
    private val trackerLazy = inject<Tracker> { parametersOf(activity) }

    /**
     * Built on the first read of adapter, which happens in setupRecyclerView. The first lambda
     * forwards each deeplink from the adapter to tracker together with the activity.
     */
    private val adapterLazy = lazy {
        get<BannerAdapterFactory>()
            .create(
                { deeplink -> tracker.track(activity, deeplink) },
                storiesCarouselViewModel,
                storiesCarouselAdapter
            )
    }
    private val adapter: BannerAdapter<BannerModels, RecyclerView.ViewHolder> by adapterLazy
    private val tracker: Tracker by trackerLazy

    private val disposables = CompositeDisposable()

    /**
     * These view references are set only in onCreateView and start as null. Every use goes through
     * safe calls, so any call made before setup does nothing.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept so the visible-item helpers can ask for visible positions. onDestroyView nulls it,
     * which makes both helpers return early from then on.
     */
    private var layoutManager: GridLayoutManager? = null
    private lateinit var binding: ViewDataBinding

    /**
     * Stateless callbacks are singletons, so repeated lifecycle and scroll events reuse one
     * instance each.
     */
    private object StopItemCallback : (BannerHolder) -> Unit {
        override fun invoke(holder: BannerHolder) {
            holder.stop()
        }
    }

    private object ResumeItemCallback : (BannerHolder) -> Unit {
        override fun invoke(holder: BannerHolder) {
            holder.resume()
        }
    }

    private object RefreshItemCallback : (BannerHolder) -> Unit {
        override fun invoke(holder: BannerHolder) {
            holder.resume()
        }
    }

    private object EnableItemCallback : (BannerHolder) -> Unit {
        override fun invoke(holder: BannerHolder) {
            holder.enable(true)
        }
    }

    /**
     * A class rather than an object because each instance carries the position that
     * onPositionSelected passes on.
     */
    private class SelectPositionCallback(private val position: Int) : (CarouselHolder) -> Unit {
        override fun invoke(carouselHolder: CarouselHolder) {
            carouselHolder.selectPosition(position)
        }
    }

    private object ResetItemCallback : (CarouselHolder) -> Unit {
        override fun invoke(carouselHolder: CarouselHolder) {
            carouselHolder.reset()
        }
    }

    private object ReleaseItemCallback : (CarouselHolder) -> Unit {
        override fun invoke(carouselHolder: CarouselHolder) {
            carouselHolder.release()
        }
    }

    /**
     * The grid has two spans. Each position's width in spans is whatever adapter.indexOfItem
     * returns for that position.
     */
    private fun configureSpanSize(manager: GridLayoutManager) {
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.indexOfItem(position)
            }
        }
    }

    /**
     * Must run first in onCreateView, because bindViews and getView read the lateinit binding.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val resources: Resources = activity.resources
        binding = DataBindingUtil.inflate(
            inflater,
            resolve(resources, LayoutIds.homeBanners),
            container,
            false
        )

        // Assigned through the set operator from extensions, so the layout's binding expressions
        // can reach the view model and the message handler.
        binding[BindingIds.viewModel] = viewModel
        binding[BindingIds.systemMessageHandler] = systemMessageHandler
    }

    private fun setupRecyclerView() {
        val manager = GridLayoutManager(activity, 2)
        configureSpanSize(manager)
        recyclerView?.layoutManager = manager
        layoutManager = manager

        recyclerView?.adapter = adapter

        // The instance is kept so that onDestroyView can remove exactly this listener.
        scrollListener = createScrollListener()
        scrollListener?.let { recyclerView?.addOnScrollListener(it) }

        // Each emission replaces the adapter's list. The subscription goes into disposables so it
        // ends with the view.
        viewModel.homeBannersObs
            .subscribe(::submitBanners)
            .addTo(disposables)
    }

    private fun submitBanners(banners: List<BannerModels>) {
        adapter.submitList(banners)
    }

    private fun setupSwipeRefresh() {
        swipeRefresh?.setOnRefreshListener(swipeRefreshListener)
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling settles, every partly visible BannerHolder is stopped first. Then
                // only the first fully visible one is resumed, so this listener leaves at most one
                // BannerHolder resumed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    forEachVisibleItem(completelyVisible = false, firstOnly = false, action = StopItemCallback)
                    forEachVisibleItem(completelyVisible = true, firstOnly = true, action = ResumeItemCallback)
                }
            }
        }
    }

    /**
     * Walks the partly visible range from first to last and applies action to each CarouselHolder
     * found. Other holder types, and positions with no holder, are skipped. Returns at once while
     * layoutManager is null.
     */
    private fun forEachVisibleBanner(action: (CarouselHolder) -> Unit) {
        val first = layoutManager?.findFirstVisibleItemPosition() ?: return
        val last = layoutManager?.findLastVisibleItemPosition() ?: return

        for (position in first..last) {
            val holder: RecyclerView.ViewHolder? =
                recyclerView?.findViewHolderForAdapterPosition(position)
            if (holder !is CarouselHolder) continue

            action.invoke(holder)
        }
    }

    /**
     * completelyVisible chooses between the fully visible and partly visible ranges. firstOnly
     * stops after the first BannerHolder acted on, not after the first position.
     */
    private fun forEachVisibleItem(completelyVisible: Boolean, firstOnly: Boolean, action: (BannerHolder) -> Unit) {
        var first = if (completelyVisible) {
            layoutManager?.findFirstCompletelyVisibleItemPosition() ?: return
        } else {
            layoutManager?.findFirstVisibleItemPosition() ?: return
        }
        var last = if (completelyVisible) {
            layoutManager?.findLastCompletelyVisibleItemPosition() ?: return
        } else {
            layoutManager?.findLastVisibleItemPosition() ?: return
        }

        // Both values are -1 when no item fits fully on screen. Example: one tall banner at
        // position 3 fills the view, so the partly visible range is 3..3, the range becomes 3..3,
        // and that banner is still acted on. If the partly visible positions differ, say 2..3, the
        // range stays -1..-1.
        if (first == -1 && last == -1) {
            if (layoutManager?.findFirstVisibleItemPosition() == layoutManager?.findLastVisibleItemPosition()) {
                first = layoutManager?.findFirstVisibleItemPosition() ?: return
                last = layoutManager?.findLastVisibleItemPosition() ?: return
            }
        }

        for (position in first..last) {
            val holder: RecyclerView.ViewHolder? =
                recyclerView?.findViewHolderForAdapterPosition(position)
            if (holder !is BannerHolder) continue

            action.invoke(holder)

            if (firstOnly) break
        }
    }

    private fun bindViews() {
        val view: View = binding.root

        swipeRefresh = view.findViewById(ViewIds.swipeRefresh)
        recyclerView = view.findViewById(ViewIds.recyclerView)
        shimmerLayout = view.findViewById(ViewIds.shimmer)
    }

    override fun showShimmer() {
        shimmerLayout?.startShimmer()
    }

    override fun hideShimmer() {
        shimmerLayout?.stopShimmer()
    }

    override fun onAttach() {
        super.onAttach()
    }

    override fun onPositionSelected(position: Int) {
        forEachVisibleBanner(action = SelectPositionCallback(position))
    }

    /**
     * Same path as the idle-scroll resume: only the first fully visible BannerHolder gets
     * resume().
     */
    override fun onRefreshRequested() {
        forEachVisibleItem(completelyVisible = true, firstOnly = true, action = RefreshItemCallback)
    }

    override fun onStateChanged(state: Int) {
        // Only state 24 is handled; any other value is ignored.
        when (state) {
            24 -> {
                forEachVisibleItem(completelyVisible = true, firstOnly = true, action = EnableItemCallback)
            }
        }
    }

    /**
     * Visible carousels are reset before the jump to the top, while the visible range still points
     * at the positions that were just on screen.
     */
    override fun onStart() {
        forEachVisibleBanner(action = ResetItemCallback)
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Order matters: binding must exist before views are looked up, and views must be found before
     * the listeners and adapter are attached. viewModel.onViewCreated runs last, after the banner
     * subscription is in place.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) {
        inflateBinding(inflater, container)
        bindViews()
        setupSwipeRefresh()
        setupRecyclerView()

        viewModel.onViewCreated()
    }

    override fun onDestroyView() {
        // Carousels are released before layoutManager is nulled, because forEachVisibleBanner
        // returns early without it.
        viewModel.onCleared()
        forEachVisibleBanner(action = ReleaseItemCallback)
        // clear() rather than dispose() leaves disposables usable, so a later onCreateView can
        // subscribe again.
        disposables.clear()

        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        layoutManager = null

        super.onDestroyView()
    }

    override fun bindViewModel(viewModel: HomeViewModel) {
        super.bindViewModel(viewModel)
    }

    /**
     * Throws if called before onCreateView, because binding is lateinit.
     */
    override fun getView(): View = binding.root
}
