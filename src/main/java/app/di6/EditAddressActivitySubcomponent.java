/*
 * Declares inject for EditAddressActivity through AndroidInjector. The empty abstract Builder
 * relies on AndroidInjector.Builder for seeding and building.
 */
package app.di6;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;

import dagger.android.AndroidInjector;

/**
 * The object graph of one EditAddressActivity.
 */
public interface EditAddressActivitySubcomponent extends AndroidInjector<EditAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<EditAddressActivity> {
    }
}
