/*
 * Shows the onboarding pages in a ViewPager whose adapter is bound to the activity's fragment
 * manager. Each slide list the view model emits replaces the pages. The view model's signal to go
 * home opens the home screen and finishes this activity.
 */
package com.obvador.app.platform.view.main.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.onboarding.view.OnboardingPagerAdapter
import com.arenaflowers.arenaflowers.R
import common.getViewModel
import navigation.Navigator
import onboarding.OnboardingViewModel
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/** The onboarding: its pages from the shop's server in a pager; home once it is done. */
class OnboardingActivity : AppCompatActivity() {

    /**
     * Lazy, so the lookup happens on first use, after setContentView; using it earlier would find
     * no view.
     */
    val pager: ViewPager by lazy { findViewById(R.id.onboarding_pager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        val viewModel = getViewModel<OnboardingViewModel>()
        val adapter = get<OnboardingPagerAdapter> { parametersOf(supportFragmentManager) }
        pager.adapter = adapter
        viewModel.getSlides().observe(this) { adapter.setPages(it) }
        viewModel.navigateToHome().observe(this) {
            get<Navigator> { parametersOf(this) }.openHome(true)
            // Finishing keeps back from returning to the onboarding.
            finish()
        }
        // Started only on first creation; a recreated activity only observes again.
        if (savedInstanceState == null) viewModel.start()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
