/*
 * An AndroidInjector for CategoryFragment. The abstract Builder declares nothing beyond what
 * AndroidInjector.Builder supplies.
 */
package app.di6;

import category.view.CategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Injects one CategoryFragment; its builder is seeded with the fragment.
 */
public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {

    abstract class Builder extends AndroidInjector.Builder<CategoryFragment> {
    }
}
