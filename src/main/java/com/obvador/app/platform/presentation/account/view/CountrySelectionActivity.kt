/*
 * Lists the current country, then one row per other country. A tapped row is pushed into a subject
 * that the view model receives at creation and turns into selection events. Selecting another
 * country calls changeCountry, and selecting the current one closes the screen. onInitialize must
 * run before the current country's name is read.
 */
package com.obvador.app.platform.presentation.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.arenaflowers.arenaflowers.R
import config.CountryConfig
import country.CountrySelectionViewModelImpl
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The country switcher: the current country, then the others; choosing another changes the
 * country the app runs with and restarts it at the splash.
 */
class CountrySelectionActivity : AppCompatActivity() {

    /**
     * Created with the activity and handed to the view model, so row clicks reach it as a stream.
     */
    private val selections = PublishSubject.create<CountryConfig>()

    private val countrySelectionViewModel: CountrySelectionViewModelImpl by viewModel { parametersOf(this, selections) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_selection)
        val list = findViewById<LinearLayout>(R.id.country_list)
        val viewModel = countrySelectionViewModel
        // Must run before the current country's name is read below.
        viewModel.onInitialize()
        findViewById<TextView>(R.id.current_country).text = viewModel.currentCountryItemViewModel.countryName.get()
        // Each emission appends rows without clearing, so a second emission would add its
        // countries under the first.
        viewModel.otherCountryConfigs.subscribe { countries ->
            countries.forEach { country ->
                list.addView(TextView(this).apply {
                    text = country.name
                    setPadding(48, 48, 48, 48)
                    // The click is only emitted here; the view model decides whether it counts as
                    // a change.
                    setOnClickListener { selections.onNext(country) }
                })
            }
        }.let(viewModel::addDisposable)
        viewModel.otherCountrySelection.observe(this) { viewModel.changeCountry(it) }
        // Selecting the current country changes nothing and only closes the screen.
        viewModel.currentCountrySelection.observe(this) { finish() }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CountrySelectionActivity::class.java)
    }
}
