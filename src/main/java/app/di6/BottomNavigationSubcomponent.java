/*
 * An AndroidInjector whose inject takes the activity. Its abstract Builder inherits the seeding
 * and build steps from AndroidInjector.Builder and declares nothing of its own.
 */
package app.di6;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one BottomNavigationActivity; its builder is seeded with the activity. The home's
 * fragment subcomponents nest inside it.
 */
public interface BottomNavigationSubcomponent extends AndroidInjector<BottomNavigationActivity> {

    abstract class Builder extends AndroidInjector.Builder<BottomNavigationActivity> {
    }
}
