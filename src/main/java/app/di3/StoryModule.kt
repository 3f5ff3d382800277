package app.di3

import al.BannerRepresentable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.banners.BannersFragment
import app.home.banners.BannersViewBinder
import app.home.banners.DefaultBannersViewBinder
import bs.StoryNavigator
import ck.StoryPresenter
import ck.StoryRouter
import feature.stories.StoriesContract
import feature.stories.StoriesViewModel
import kk.StoryService
import mapper.ErrorMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import pi.AppScopes
import sm.StoryTracker
import ui.list.ItemViewModelFactory
import ui.list.ObservableListAdapter
import ui.list.ViewHolderFactory
import um.BannerItemViewModelFactory
import um.BannerViewHolderFactory
import result.Failure
import yk.StoryCache
import yk.StoryMapper
import ym.BannersContract
import ym.BannersViewModel

/**
 * A module to provide dependencies for the main content with stories.
 *
 * This Module contains Dependency Injection of:
 * - Story Item Select Subject (the stories subject to manage the selected stories)
 */
class StoryModule : KoinComponent {

  /** Subject returned by [getStoryItemSelectSubject] */
  private val storyItemSelectSubject: io.reactivex.subjects.PublishSubject<Int> = io.reactivex.subjects.PublishSubject.create()

  /** Provides Story Service instance */
  fun provideStoryService(): StoryService = get()

  /** Provides Story Tracker instance */
  fun provideStoryTracker(): StoryTracker = get()

  /** Provides [StoryCache] instance */
  fun provideStoryCache(): StoryCache = get()

  /** Provides [StoryNavigator] instance */
  fun provideStoryNavigator(): StoryNavigator = get()

  /** Provides [StoryRouter] instance */
  fun provideStoryRouter(): StoryRouter = get()

  /** Provides [ErrorMapper] instance qualified with [AppScopes.STORIES] */
  fun provideStoryCatalog(): ErrorMapper<String, Failure> = get(
    qualifier = named(AppScopes.STORIES)
  )

  /** Provides [StoryPresenter] instance */
  fun provideStoryPresenter(): StoryPresenter = get()

  /** Provides [StoryMapper] instance */
  fun provideStoryMapper(): StoryMapper = get()

  /** exposes the [BannersFragment] as [SwipeRefreshLayout.OnRefreshListener] */
  fun asOnRefreshListener(fragment: BannersFragment): SwipeRefreshLayout.OnRefreshListener =
    fragment

  /** exposes the [BannerViewHolderFactory] as [ViewHolderFactory] of [BannerRepresentable] */
  fun asViewHolderFactory(factory: BannerViewHolderFactory): ViewHolderFactory<BannerRepresentable> = factory

  /** exposes the [BannerItemViewModelFactory] as [ItemViewModelFactory] of [BannerRepresentable] */
  fun asAdapterFactory(factory: BannerItemViewModelFactory): ItemViewModelFactory<BannerRepresentable> = factory

  /** create the [ObservableListAdapter] with the given [ViewHolderFactory] */
  fun createStoryAdapter(viewHolderFactory: ViewHolderFactory<BannerRepresentable>) =
    ObservableListAdapter<BannerRepresentable>(viewHolderFactory)

  /** exposes the [DefaultBannersViewBinder] as [BannersViewBinder] */
  fun asViewBinder(viewBinder: DefaultBannersViewBinder): BannersViewBinder = viewBinder

  /** exposes the [BannersViewModel] as [BannersContract] */
  fun asStoryViewModel(viewModel: BannersViewModel): BannersContract = viewModel

  /** exposes the [StoriesViewModel] as [StoriesContract] */
  fun asStoryItemViewModel(viewModel: StoriesViewModel): StoriesContract = viewModel

  /** Provides the stories subject to manage the selected stories */
  fun getStoryItemSelectSubject(): io.reactivex.Observer<Int> = storyItemSelectSubject

  /** Provides the stories subject observable */
  fun getStoryItemSelectObservable(): io.reactivex.Observable<Int> = storyItemSelectSubject.hide()
}
