/*
 * Binds an onboarding page's root to one view model variable and wires the page's buttons each
 * time the bindings run. setVariable accepts only BR.viewModel, stores the value and marks the
 * binding dirty through invalidateAll, which also requests a rebind. executeBindings then captures
 * the model and sets click listeners on whichever of the next, previous and get-started buttons
 * the layout contains. hasPendingBindings reports the dirty flag between those two steps.
 */
package com.obvador.platform.view.content.onboarding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.BR
import com.arenaflowers.arenaflowers.R
import onboarding.screen.OnboardingControllerImpl
import onboarding.screen.OnboardingRouterImpl

/**
 * The binding of the onboarding pages' layouts, in the form the data-binding compiler generates: the
 * account page's next and back buttons and the get-started page's button call the page's view model.
 */
class OnboardingPageBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    private var viewModel: Any? = null
    private var dirty = true

    init {
        // The layout tag is cleared once the root is claimed, and setRootTag attaches this binding
        // to the root.
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Other variable ids are refused with false and leave the stored model unchanged.
        if (variableId != BR.viewModel) return false
        viewModel = value
        invalidateAll()
        return true
    }

    override fun executeBindings() {
        dirty = false
        val model = viewModel
        // A button absent from the layout is skipped by the null-safe call. A model of another
        // type fails the safe cast, so the tap then does nothing.
        root.findViewById<View>(R.id.onboarding_next)?.setOnClickListener { (model as? OnboardingRouterImpl)?.next() }
        root.findViewById<View>(R.id.onboarding_previous)?.setOnClickListener { (model as? OnboardingRouterImpl)?.previous() }
        root.findViewById<View>(R.id.onboarding_get_started)?.setOnClickListener { (model as? OnboardingControllerImpl)?.getStarted() }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty
}
