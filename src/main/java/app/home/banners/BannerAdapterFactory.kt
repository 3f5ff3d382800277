package app.home.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bannerui.BannerModels
import com.arenaflowers.arenaflowers.R
import deeplink.DeepLink
import feature.stories.StoriesContract
import storymodel.StoryItem
import ui.list.ObservableListAdapter

/**
 * Builds the home section's adapter: the stories carousel as its first row, then one row a banner;
 * a banner's tap hands its deep link to [create]'s click action.
 */
class BannerAdapterFactory {

    fun create(
        onDeepLinkClick: (DeepLink) -> Unit,
        storiesViewModel: StoriesContract,
        storiesAdapter: ObservableListAdapter<StoryItem>
    ): BannerAdapter<BannerModels, RecyclerView.ViewHolder> =
        HomeBannerAdapter(onDeepLinkClick, storiesViewModel, storiesAdapter)

    private class HomeBannerAdapter(
        private val onDeepLinkClick: (DeepLink) -> Unit,
        private val storiesViewModel: StoriesContract,
        private val storiesAdapter: ObservableListAdapter<StoryItem>
    ) : BannerAdapter<BannerModels, RecyclerView.ViewHolder>() {

        private val banners = mutableListOf<BannerModels>()

        override fun submitList(items: List<BannerModels>) {
            banners.clear()
            banners.addAll(items)
            notifyDataSetChanged()
        }

        override fun indexOfItem(position: Int): Int = FULL_ROW

        override fun getItemCount() = banners.size + 1

        override fun getItemViewType(position: Int) = if (position == 0) STORIES else BANNER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == STORIES) {
                StoriesHolder(inflater.inflate(R.layout.item_home_stories, parent, false))
            } else {
                BannerRowHolder(inflater.inflate(R.layout.item_home_banner, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is StoriesHolder -> holder.bind()
                is BannerRowHolder -> holder.bind(banners[position - 1])
            }
        }

        private inner class StoriesHolder(view: View) : RecyclerView.ViewHolder(view), CarouselHolder {
            private val list: RecyclerView = view.findViewById(R.id.stories_recycler_view)
            private var bound = false

            fun bind() {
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
                storiesAdapter.clearSubscriptions()
                bound = false
            }
        }

        private inner class BannerRowHolder(view: View) : RecyclerView.ViewHolder(view), BannerHolder {
            private val title: TextView = view.findViewById(R.id.banner_title)
            private var enabled = true

            fun bind(banner: BannerModels) {
                val (text, deepLink) = when (banner) {
                    is BannerModels.UiBannerContent -> banner.title to banner.deepLink
                    is BannerModels.UiBannerVideo -> banner.title to banner.deepLink
                }
                title.text = text
                itemView.setOnClickListener { if (enabled) deepLink?.let(onDeepLinkClick) }
            }

            override fun stop() {}

            override fun resume() {}

            override fun enable(enabled: Boolean) {
                this.enabled = enabled
            }
        }
    }

    private companion object {
        const val STORIES = 0
        const val BANNER = 1
        const val FULL_ROW = 2
    }
}
