/*
 * Creates the home section's RecyclerView adapter. Position 0 is always the stories row, and each
 * later position maps to banners[position - 1]. Each row type has its own holder. The stories
 * holder plugs the caller's stories adapter into a horizontal list once. A banner holder shows
 * text and an image and forwards taps. A carousel holder loads product cards through its own view
 * model and observes them on the activity's lifecycle. Card taps find the hosting activity from
 * the view's context and open the product through the navigator built for that activity.
 */
package app.home.banners

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding2
import bannerui.BannerModels
import bindings.ViewBindingAdapters
import carousel.UrlProductCarousel
import com.arenaflowers.arenaflowers.R
import deeplink.DeepLink
import feature.stories.StoriesContract
import navigation.Navigator
import productcard.ProductCardViewModel
import productcarousel.MainProductCarouselViewModel
import productcarousel.MergedProductCarouselViewModel
import productlistdata.ProductCard
import productmodel.ProductModel
import storymodel.StoryItem
import ui.list.ObservableListAdapter

/**
 * Builds the home section's adapter: the stories carousel as its first row, then one row a banner
 * (its title and image); a banner's tap hands its deep link to [create]'s click action. A product carousel's row shows the
 * cards [carouselViewModel] loads for it; a card's tap opens its product through the navigator.
 */
class BannerAdapterFactory(
    private val carouselViewModel: MainProductCarouselViewModel,
    private val navigatorOf: (Activity) -> Navigator
) {

    /**
     * Each call builds a new adapter that shares this factory's carousel view model and navigator
     * function. The stories view model and adapter belong to the caller.
     */
    fun create(
        onDeepLinkClick: (DeepLink) -> Unit,
        storiesViewModel: StoriesContract,
        storiesAdapter: ObservableListAdapter<StoryItem>
    ): BannerAdapter<BannerModels, RecyclerView.ViewHolder> =
        HomeBannerAdapter(onDeepLinkClick, storiesViewModel, storiesAdapter, carouselViewModel, navigatorOf)

    private class HomeBannerAdapter(
        private val onDeepLinkClick: (DeepLink) -> Unit,
        private val storiesViewModel: StoriesContract,
        private val storiesAdapter: ObservableListAdapter<StoryItem>,
        private val carouselViewModel: MainProductCarouselViewModel,
        private val navigatorOf: (Activity) -> Navigator
    ) : BannerAdapter<BannerModels, RecyclerView.ViewHolder>() {

        // The adapter's own copy of the submitted list, so later changes to the caller's list
        // don't reach it.
        private val banners = mutableListOf<BannerModels>()

        override fun submitList(items: List<BannerModels>) {
            banners.clear()
            banners.addAll(items)
            // Redraws every row, including the stories row, because no diff is computed. The
            // stories holder's bound flag stops its list from being set up again.
            notifyDataSetChanged()
        }

        // Every row, at any position, takes both spans of the two-span grid, so rows stack one per
        // line.
        override fun indexOfItem(position: Int): Int = FULL_ROW

        // One extra row for the stories, so an empty banner list still yields one row.
        override fun getItemCount() = banners.size + 1

        // For example, banners [content, carousel] give STORIES, BANNER and CAROUSEL at positions
        // 0, 1 and 2.
        override fun getItemViewType(position: Int) = when {
            position == 0 -> STORIES
            banners[position - 1] is BannerModels.UiProductCarousel -> CAROUSEL
            else -> BANNER
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Video banners also fall through to the banner layout.
            return when (viewType) {
                STORIES -> StoriesHolder(inflater.inflate(R.layout.item_home_stories, parent, false))
                CAROUSEL -> CarouselRowHolder(inflater.inflate(R.layout.item_home_carousel, parent, false))
                else -> BannerRowHolder(inflater.inflate(R.layout.item_home_banner, parent, false))
            }
        }

        // Rows after the first subtract one for the stories row. The cast holds because
        // getItemViewType picks CAROUSEL only for a UiProductCarousel at that index.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is StoriesHolder -> holder.bind()
                is BannerRowHolder -> holder.bind(banners[position - 1])
                is CarouselRowHolder -> holder.bind((banners[position - 1] as BannerModels.UiProductCarousel).carousel)
            }
        }

        // Hooks the caller's stories adapter into this row once, and lets the list's owner scroll
        // or detach it through CarouselHolder.
        private inner class StoriesHolder(view: View) : RecyclerView.ViewHolder(view), CarouselHolder {
            private val list: RecyclerView = view.findViewById(R.id.stories_recycler_view)
            private var bound = false

            fun bind() {
                // Without this guard, a rebind after notifyDataSetChanged or a scroll back would
                // subscribe the stories again and call onStart twice.
                if (bound) return
                bound = true
                list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
                list.adapter = storiesAdapter
                storiesAdapter.bindItems(storiesViewModel.storiesObservable)
                storiesViewModel.onStart()
            }

            override fun selectPosition(position: Int) = list.scrollToPosition(position)

            override fun reset() = list.scrollToPosition(0)

            override fun release() {
                // Drops the stories adapter's subscriptions and resets the guard, so the next bind
                // subscribes and starts the stories again.
                storiesAdapter.clearSubscriptions()
                bound = false
            }
        }

        // enabled starts true and only gates taps. stop and resume do nothing for this row.
        private inner class BannerRowHolder(view: View) : RecyclerView.ViewHolder(view), BannerHolder {
            private val title: TextView = view.findViewById(R.id.banner_title)
            private val image: ImageView = view.findViewById(R.id.banner_image)
            private var enabled = true

            fun bind(banner: BannerModels) {
                // Only content and video banners carry a deep link, so a carousel shown here has a
                // title but ignores taps.
                val (text, deepLink) = when (banner) {
                    is BannerModels.UiBannerContent -> banner.title to banner.deepLink
                    is BannerModels.UiBannerVideo -> banner.title to banner.deepLink
                    is BannerModels.UiProductCarousel -> banner.carousel.title to null
                }
                title.text = text
                // Only content banners pass an image address. For a video banner the loader gets
                // null.
                ViewBindingAdapters.loadImage(image, (banner as? BannerModels.UiBannerContent)?.imageUrl, null, null, true)
                // enabled is read at tap time, so a later enable(false) blocks taps without a
                // rebind. A banner with no deep link ignores taps.
                itemView.setOnClickListener { if (enabled) deepLink?.let(onDeepLinkClick) }
            }

            override fun stop() {}

            override fun resume() {}

            override fun enable(enabled: Boolean) {
                this.enabled = enabled
            }
        }

        /** A product carousel: its title and its cards, loaded once the row is bound. */
        private inner class CarouselRowHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Each holder creates its own merged view model over the shared carouselViewModel, and
             * the observers below read from it.
             */
            private val viewModel = MergedProductCarouselViewModel(carouselViewModel)
            private val cards = ProductCardAdapter()

            init {
                val list: RecyclerView = view.findViewById(R.id.carousel_recycler_view)
                list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                list.adapter = cards
                // The observers last as long as the hosting activity, which must be a
                // LifecycleOwner or the cast throws.
                val owner = activityOf(view.context) as LifecycleOwner
                // A title that is not a String is set as null, which leaves the text empty.
                viewModel.carouselTitle.observe(owner) { view.findViewById<TextView>(R.id.carousel_title).text = it as? String }
                viewModel.cards.observe(owner, cards::submit)
            }

            /**
             * Binding only starts the load. The cards arrive later through the cards observer,
             * which replaces the inner list.
             */
            fun bind(carousel: UrlProductCarousel) = viewModel.loadCarousel(carousel)
        }

        private inner class ProductCardAdapter : RecyclerView.Adapter<ProductCardHolder>() {
            private var items = emptyList<ProductModel>()

            fun submit(cards: List<ProductModel>) {
                items = cards
                notifyDataSetChanged()
            }

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardHolder {
                val binding: ProductCardBinding2 =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.af_product_card_view, parent, false)
                // Fixed card width in pixels: 160 dp times the screen density, for example 160 ×
                // 2.0 = 320 px, truncated to a whole number.
                binding.root.layoutParams.width = (CARD_WIDTH_DP * parent.resources.displayMetrics.density).toInt()
                // The hosting activity becomes the binding's lifecycle owner, which data binding
                // needs before LiveData used in the card's layout can update it.
                binding.lifecycleOwner = activityOf(parent.context) as LifecycleOwner
                return ProductCardHolder(binding)
            }

            override fun onBindViewHolder(holder: ProductCardHolder, position: Int) = holder.bind(items[position])
        }

        private inner class ProductCardHolder(private val binding: ProductCardBinding2) : RecyclerView.ViewHolder(binding.root) {
            fun bind(card: ProductModel) {
                // A new card view model on every bind, so a recycled holder doesn't keep the
                // previous card's data.
                binding.setViewModel(ProductCardViewModel().apply { bind(card) })
                // Only cards whose click action is a ProductCard open anything. The navigator is
                // built for the activity found at tap time and is passed "home" with the product's
                // fields.
                itemView.setOnClickListener {
                    (card.clickAction as? ProductCard)?.let {
                        navigatorOf(activityOf(itemView.context)).openProduct(it.id, it.externalId, it.url, HOME, it.name, it.imageUrl)
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * View types returned by getItemViewType. STORIES is only ever used for position 0.
         */
        const val STORIES = 0
        const val BANNER = 1
        const val CAROUSEL = 2
        const val HOME = "home"
        const val CARD_WIDTH_DP = 160
        const val FULL_ROW = 2

        /**
         * Follows ContextWrapper base contexts until it reaches an Activity; a wrapper around the
         * activity resolves in one step. A context that is neither an Activity nor a
         * ContextWrapper throws ClassCastException.
         */
        fun activityOf(context: Context): Activity =
            context as? Activity ?: activityOf((context as ContextWrapper).baseContext)
    }
}
