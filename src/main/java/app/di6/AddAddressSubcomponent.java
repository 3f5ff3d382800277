/*
 * Gives AddAddressActivity an AndroidInjector. The abstract Builder, from AndroidInjector.Builder,
 * takes the activity and builds the injector.
 */
package app.di6;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;

import dagger.android.AndroidInjector;

/**
 * The object graph of one AddAddressActivity.
 */
public interface AddAddressSubcomponent extends AndroidInjector<AddAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<AddAddressActivity> {
    }
}
