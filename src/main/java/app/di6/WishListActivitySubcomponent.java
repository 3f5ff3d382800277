/*
 * Declares an AndroidInjector for WishListActivity. Its empty abstract Builder inherits seeding
 * and building from AndroidInjector.Builder.
 */
package app.di6;

import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;

import dagger.android.AndroidInjector;

/**
 * The object graph of one WishListActivity.
 */
public interface WishListActivitySubcomponent extends AndroidInjector<WishListActivity> {

    abstract class Builder extends AndroidInjector.Builder<WishListActivity> {
    }
}
