/*
 * Maps the six onboarding page layouts, in light and dark variants, to one binding class for the
 * data-binding framework. getLayoutId turns a root view's tag into a layout id through KEYS.
 * getDataBinder then builds an OnboardingPageBinding for any of those ids, so all six layouts
 * share the same binding and its button wiring.
 */
package com.obvador.platform.view.content.onboarding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.arenaflowers.arenaflowers.R;
import java.util.HashMap;

/**
 * The onboarding module's data-binding mapper: the pages' light and dark layouts to their binding,
 * in the form the data-binding compiler generates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the tags found on each layout's root view; values are the layout ids they resolve
     * to.
     */
    private static final HashMap<String, Integer> KEYS = new HashMap<>(6);

    static {
        KEYS.put("layout/onboarding_default_light_0", R.layout.onboarding_default_light);
        KEYS.put("layout/onboarding_default_dark_0", R.layout.onboarding_default_dark);
        KEYS.put("layout/onboarding_account_light_0", R.layout.onboarding_account_light);
        KEYS.put("layout/onboarding_account_dark_0", R.layout.onboarding_account_dark);
        KEYS.put("layout/onboarding_get_started_light_0", R.layout.onboarding_get_started_light);
        KEYS.put("layout/onboarding_get_started_dark_0", R.layout.onboarding_get_started_dark);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The check scans the map's values, so any of the six ids qualifies; any other id yields
        // null, meaning this mapper does not bind it.
        if (!KEYS.containsValue(layoutId)) {
            return null;
        }
        // A root without a tag was not inflated as a binding layout, so binding it fails with an
        // exception instead of returning a binding.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return new OnboardingPageBinding(component, view);
    }

    /**
     * None of these layouts bind several root views, so this always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the value for no layout.
        Integer layoutId = tag == null ? null : KEYS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here, the catch-all variable.
        return localId == 0 ? "_all" : null;
    }
}
