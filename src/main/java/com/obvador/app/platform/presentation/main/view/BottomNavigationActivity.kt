/*
 * Builds the home screen once Dagger injection is done. The bottom navigation hands every item
 * selection to a NavigationMenuListener. The banner and category fragments go into their
 * containers on first creation, and an error string passed in the intent is shown in a snackbar.
 * The activity is also the injector its fragments use.
 */
package com.obvador.app.platform.presentation.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import base.NavigationMenuListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.arenaflowers.arenaflowers.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import category.view.CategoryFragment
import home.banners.HomeBannerScreen
import snackbar.CustomSnackBar
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The home screen: the shop's sections in a bottom navigation, over the selected section's
 * content; its items open their screens through base.NavigationMenuListener. An error the start
 * passes on is shown in a snackbar.
 */
class BottomNavigationActivity : AppCompatActivity(), HasAndroidInjector {

    /** Injects the home's fragments (set by the activity's Dagger subcomponent). */
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so fragmentInjector is set before the fragment
        // manager restores fragments that ask to be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)
        val menuListener = NavigationMenuListener(get { parametersOf(this) })
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener(menuListener::onMenuItemSelected)
        // Only on first creation: after recreation the fragment manager restores both fragments,
        // and adding them again would stack duplicates; commitNow attaches them before onCreate
        // returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, HomeBannerScreen())
                .add(R.id.category_container, CategoryFragment()).commitNow()
        }
        // Read on every onCreate, so a recreated activity with the same intent shows the snackbar
        // again. createIntent never sets this extra; callers add it.
        intent.getStringExtra(EXTRA_ERROR)?.let {
            get<CustomSnackBar>().show(findViewById(R.id.container), it)
        }
    }

    companion object {
        const val EXTRA_ERROR = "error"

        fun createIntent(context: Context): Intent =
            Intent(context, BottomNavigationActivity::class.java)
    }
}
