/*
 * An AndroidInjector for PoqAddressBookActivity, with an abstract Builder that inherits all its
 * steps from AndroidInjector.Builder.
 */
package app.di6;

import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;

import dagger.android.AndroidInjector;

/**
 * The object graph of one PoqAddressBookActivity.
 */
public interface PoqAddressBookSubcomponent extends AndroidInjector<PoqAddressBookActivity> {

    abstract class Builder extends AndroidInjector.Builder<PoqAddressBookActivity> {
    }
}
