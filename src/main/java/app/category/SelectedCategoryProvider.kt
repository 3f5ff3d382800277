/*
 * Builds category view models for a list. Each create() call pairs the injected selected-category
 * observer with a new object from the subcomponent singleton, made with the application context in
 * default display mode.
 */
package app.category

import android.content.Context
import catalog.CategoryViewModel
import catalog.CategoryViewModelImpl
import core.SearchByZipCodeActivitySubcomponent
import display.DisplayMode
import javax.inject.Inject
import javax.inject.Named
import selection.SelectedCategory
import io.reactivex.Observer
import ui.list.ItemViewModelFactory

class SelectedCategoryProvider @Inject constructor(
    private val selectedCategoryObserver: Observer<SelectedCategory?>,
    @param:Named("applicationContext") private val context: Context
) : ItemViewModelFactory {

    override fun create(): CategoryViewModel {
        // A new view model is built on every call, so no two rows share one instance.
        return CategoryViewModelImpl(
                selectedCategoryObserver,
                SearchByZipCodeActivitySubcomponent.getInstance().create(context, DisplayMode.DEFAULT)           )
    }
}
