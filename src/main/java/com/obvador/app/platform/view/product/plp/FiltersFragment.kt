/*
 * Builds the filter dialog's views by hand from two view models. The screen view model, resolved
 * with the parent fragment, owns the filter store and the reset, apply and close of the whole
 * screen. The selection view model, resolved with the screen view model, owns the value list of
 * the one filter being edited. Every emission rebuilds its pane from scratch, each row binding a
 * fresh small view model to the shared store. Taps call back into the view models, whose next
 * emissions rebuild the panes.
 */
package com.obvador.app.platform.view.product.plp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.filters.viewmodel.FilterGroupViewModelImpl
import app.filters.viewmodel.FilterItemViewModelImpl
import app.filters.viewmodel.FiltersScreenViewModelImpl
import app.filters.viewmodel.FiltersViewModelImpl
import app.filters.viewmodel.PriceFilterViewModelImpl
import app.filters.viewmodel.SelectedFilterViewModelImpl
import app.viewmodel.koin.resolveViewModel
import com.arenaflowers.arenaflowers.R
import country.GetCurrentCountryConfig
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The filters screen over the product list that opens it (its parent fragment): each filter, with
 * the values chosen as chips (a tap on a chip unselects it); a tap on a filter lists its values to
 * pick (the multi-selection: its title, its values, clear while one is chosen, done), reset (while
 * one is chosen) unselects all, apply reloads the list with the filters chosen
 * and closes. The price filter's bar chooses the highest price.
 */
class FiltersFragment : DialogFragment() {

    private val screenViewModel by lazy {
        // requireParentFragment throws unless the dialog was shown through a fragment's child
        // fragment manager, as the product list does.
        resolveViewModel(null, FiltersScreenViewModelImpl::class) { parametersOf(requireParentFragment()) }
    }
    private val selectionViewModel by lazy {
        // Resolving this first resolves screenViewModel, so the value selection works against this
        // dialog's screen view model.
        resolveViewModel(null, FiltersViewModelImpl::class) { parametersOf(screenViewModel) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val groups = view.findViewById<LinearLayout>(R.id.filter_groups)
        val values = view.findViewById<LinearLayout>(R.id.filter_values)
        // Guarded so a recreated view doesn't start the screen view model observing a second time.
        if (!screenViewModel.isObserving) screenViewModel.startObserving()
        screenViewModel.filters.observe(viewLifecycleOwner) { filters ->
            groups.removeAllViews()
            filters.filterIsInstance<filtermodel.FilterUi.UiFilter>().forEach { filter ->
                val group = FilterGroupViewModelImpl(screenViewModel.filtersStore).apply { bind(filter) }
                groups.addView(TextView(requireContext()).apply {
                    text = group.title.value
                    // Only names the filter; the selection view model's filters emission then
                    // fills the values pane.
                    setOnClickListener { selectionViewModel.selectFilter(filter.id) }
                })
                // the group's chosen values as chips, a tap on one unselecting it
                group.selectedItems.value.orEmpty().forEach { item ->
                    val chip = SelectedFilterViewModelImpl(screenViewModel.filtersStore).apply { bind(item) }
                    groups.addView(TextView(requireContext()).apply {
                        text = chip.title.value
                        setOnClickListener { chip.remove() }
                    })
                }
            }
            // Price filters come after all other groups, and only enabled ones are shown.
            filters.filterIsInstance<filtermodel.FilterUi.PriceFilter>().filter { it.enabled }.forEach { groups.addPriceFilter(it) }
        }
        val valuesTitle = view.findViewById<TextView>(R.id.filter_values_title)
        selectionViewModel.filterTitle.observe(viewLifecycleOwner) { valuesTitle.text = it }
        selectionViewModel.filters.observe(viewLifecycleOwner) { items ->
            values.removeAllViews()
            items.forEach { item ->
                val row = FilterItemViewModelImpl(selectionViewModel.multiSelectionStore).apply { bind(item) }
                values.addView(CheckBox(requireContext()).apply {
                    text = row.title.value
                    // Set before the listener is attached, so the initial state isn't reported
                    // back as a change.
                    isChecked = row.isChecked.value == true
                    setOnCheckedChangeListener { _, checked -> row.setChecked(checked) }
                })
            }
            values.addView(Button(requireContext()).apply {
                // The id lets the hasSelectedFilters observer find this button after each rebuild.
                id = R.id.filters_clear
                setText(R.string.filters_clear)
                setOnClickListener { selectionViewModel.clearSelectedFilters() }
            })
            values.addView(Button(requireContext()).apply {
                setText(R.string.filters_done)
                setOnClickListener { selectionViewModel.applyFilters() }
            })
        }
        // findViewById returns null while the pane holds no buttons, and then nothing changes.
        selectionViewModel.hasSelectedFilters.observe(viewLifecycleOwner) { values.findViewById<View>(R.id.filters_clear)?.isEnabled = it }
        // Closing the selection empties the values pane and its title; the dialog itself stays
        // open.
        selectionViewModel.closeEvent.observe(viewLifecycleOwner) {
            values.removeAllViews()
            valuesTitle.text = null
        }
        screenViewModel.hasSelectedFilters.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.filters_reset).isEnabled = it }
        // Only the screen's close event dismisses the dialog.
        screenViewModel.closeEvent.observe(viewLifecycleOwner) { dismiss() }
        view.findViewById<View>(R.id.filters_reset).setOnClickListener { screenViewModel.resetFilters() }
        view.findViewById<View>(R.id.filters_apply).setOnClickListener { screenViewModel.applyFilters() }
    }

    /** The price filter: its highest price, and a bar (whole units from the lowest price) that sets it. */
    private fun LinearLayout.addPriceFilter(filter: filtermodel.FilterUi.PriceFilter) {
        val price = PriceFilterViewModelImpl(screenViewModel.filtersStore, get<GetCurrentCountryConfig>()).apply { bind(filter) }
        addView(TextView(requireContext()).apply {
            // The label is built once from the selected price and doesn't follow the bar while it
            // moves.
            text = getString(R.string.filters_price, price.currencySign.value, filter.selectedPrice)
        })
        addView(SeekBar(requireContext()).apply {
            id = R.id.filter_price
            // The bar counts whole units above minPrice. With min 10.5, max 50 and selected 30,
            // max is ceil(39.5) = 40 and progress is ceil(19.5) = 20.
            max = kotlin.math.ceil(filter.maxPrice - filter.minPrice).toInt()
            progress = kotlin.math.ceil(filter.selectedPrice - filter.minPrice).toInt()
            // Attached after progress is set, so building the bar sends no price.
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) =
                    price.setSelectedPrice(minOf(filter.minPrice + progress, filter.maxPrice))
                override fun onStartTrackingTouch(bar: SeekBar) = Unit
                override fun onStopTrackingTouch(bar: SeekBar) = Unit
            })
        })
    }
}
