package com.obvador.app.platform.presentation.wishlist.view

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.arenaflowers.arenaflowers.R
import wishlistfragment.WishlistFragment
import app.analytics2.ActivityHelper
import app.analytics2.BaseActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import wishlistfactory.WishlistFragmentFactory
import javax.inject.Inject

/**
 * Wish List Activity to manage view of the related fragment.
 *
 */
class WishListActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Dispatching Injector for Fragments.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Wish list fragment component factory.
     */
    @Inject
    lateinit var wishlistFragmentFactory: WishlistFragmentFactory

    /**
     * Handle the back pressed action.
     *
     * @return True for manage back with custom code.
     */
    private fun handleBackPressed(): Boolean {
        // Calls the superclass back handling directly and always reports the event as consumed.
        super.onBackPressed()
        return true
    }

    /**
     * Wish List Fragment.
     */
    private lateinit var wishlistFragment: WishlistFragment

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector as AndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the injected fragment injector and factory
        // are ready when fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wishlist)
        ActivityHelper.setup(this)

        // replace is called on every onCreate, so after recreation the restored fragment in the
        // container is swapped for a new one.
        wishlistFragment = wishlistFragmentFactory.create()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, wishlistFragment)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button acts as back
        return if (item.itemId == android.R.id.home) {
            handleBackPressed()
        } else super.onOptionsItemSelected(item)
    }

    companion object
}
