/*
 * Supplies the category screen's dependencies. Bind methods hand an implementation back as its
 * interface, and provide methods build list factories or pull shared objects from Koin with get().
 * One PublishSubject links list items to the screen: the item view model factory receives it as an
 * Observer through selectedCategoryRelay, and listeners read it through selectedCategoryStream.
 * Because it is a PublishSubject, a selection emitted before anyone subscribes to the stream is
 * lost.
 */
package app.di.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.category.SelectedCategoryProvider
import app.category.adapter.CategoryAdapter
import app.category.filter.CategoryFilterAdapter
import app.category.filter.CategoryFilterAdapterImpl
import app.category.fragment.CategoryFragment
import app.category.mapper.CategoryItemMapper
import app.category.mapper.CategoryItemMapperImpl
import app.category.mapper.CategoryMapper
import app.category.mapper.CategoryMapperImpl
import app.category.model.PresentationCategory
import app.category.viewmodel.CategoryViewModel
import app.category.viewmodel.CategoryViewModelImpl
import app.data.repository.CategoryRepository
import app.data.repository.UiConfigRepository
import com.arenaflowers.arenaflowers.R
import app.navigation.ActivityNavigator
import uri.UriNormalizerContract
import category2.CategoryView
import category2.CategoryViewImpl
import deeplink.UriDeepLinkResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import ui.list.DefaultViewHolderFactory
import ui.list.FactoryListAdapter
import ui.list.ItemViewModelFactory
import ui.list.ViewHolderFactory

class PresentationModule : KoinComponent {

    /**
     * There is one subject per module instance, so the relay and the stream only connect when both
     * come from the same PresentationModule.
     */
    private val selectedCategoryPS = io.reactivex.subjects.PublishSubject.create<PresentationCategory>()

    /**
     * Every bind method returns its argument unchanged and only widens its type.
     */
    fun bindViewModel(viewModel: CategoryViewModelImpl): CategoryViewModel = viewModel

    fun bindCategoryMapper(mapper: CategoryMapperImpl): CategoryMapper = mapper

    fun bindItemMapper(mapper: CategoryItemMapperImpl): CategoryItemMapper = mapper

    fun bindFilterAdapter(filterAdapter: CategoryFilterAdapterImpl): CategoryFilterAdapter = filterAdapter

    fun bindAdapter(adapter: CategoryAdapter): FactoryListAdapter<PresentationCategory> = adapter

    fun bindViewBinder(viewBinder: CategoryViewImpl): CategoryView = viewBinder

    fun bindRefreshListener(fragment: CategoryFragment): SwipeRefreshLayout.OnRefreshListener = fragment

    /**
     * Pairs the item view model factory with the category_item layout for building list item
     * holders.
     */
    fun provideItemAdapter(
        itemViewModelFactory: ItemViewModelFactory<PresentationCategory>,
    ): ViewHolderFactory<PresentationCategory> = DefaultViewHolderFactory(
        itemViewModelFactory,
        R.layout.category_item,
        true,
    )

    /**
     * Pass selectedCategoryRelay() as the observer so that item selections reach
     * selectedCategoryStream subscribers.
     */
    fun provideCategoryViewModelFactory(
        selectedCategoryObserver: io.reactivex.Observer<PresentationCategory>,
        activity: AppCompatActivity,
    ): ItemViewModelFactory<PresentationCategory> = SelectedCategoryProvider(
        selectedCategoryObserver,
        activity,
    )

    /**
     * Each get() resolves from the Koin container when the method runs. A missing definition fails
     * at that call, not when the module is created.
     */
    fun provideCategoryRepository(): CategoryRepository = get()

    fun provideCategoryState(): UriDeepLinkResolver = get()

    /**
     * The activity is handed to the navigator's Koin definition as a parameter.
     */
    fun provideActivityNavigator(activity: AppCompatActivity): ActivityNavigator =
        get { parametersOf(activity) }

    /**
     * hide() stops holders of the stream from pushing values into the subject.
     */
    fun selectedCategoryStream(): io.reactivex.Observable<PresentationCategory> = selectedCategoryPS.hide()

    fun selectedCategoryRelay(): io.reactivex.Observer<PresentationCategory> = selectedCategoryPS

    fun provideTracker(): UiConfigRepository = get()

    fun provideUserPreferences(): UriNormalizerContract = get()
}
