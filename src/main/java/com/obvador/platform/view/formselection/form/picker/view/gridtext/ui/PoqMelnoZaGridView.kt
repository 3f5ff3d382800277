/*
 * Renders the form picker's forms in a vertical list and keeps it in step with the section view
 * model. setFormList builds the adapter, wires the recycler view and starts observing the view
 * model's forms only when a different select action arrives, then always hands the new list to the
 * view model, whose live data pushes it into the adapter. The adapter therefore exists only after
 * the first setFormList call, and setTitle needs binding to be initialized first. On destroy the
 * adapter is detached from the recycler view.
 */
package com.obvador.platform.view.formselection.form.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import extensions.bindVariable
import app.melnoza.ui.BaseFormListAdapter
import formfield.FormField
import melnoza.SectionViewModel
import app.BR
import com.arenaflowers.arenaflowers.R
import forms.Form
import livedata.observe
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import qualifiers.FormPickerQualifier

/**
 * Component that renders a form picker in a recycler view. The shown forms are
 * observed from the form picker view model.
 */
open class PoqMelnoZaGridView : MelnoZaView {

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    private val layoutManagerLazy = lazy { LinearLayoutManager(context) }

    private val layoutManager by layoutManagerLazy

    /**
     * Lazy so the lookup happens on first use, after the view's layout has been inflated.
     */
    private val recyclerViewLazy = lazy { findViewById<RecyclerView>(R.id.recycler_view) }

    private val recyclerView by recyclerViewLazy

    private val melnoZaViewModelLazy: Lazy<SectionViewModel> = inject()

    protected val melnoZaViewModel by melnoZaViewModelLazy

    private lateinit var adapter: BaseFormListAdapter<Any, *>

    protected lateinit var binding: ViewDataBinding

    /**
     * Holds the last select action so repeated calls with the same lambda reuse the existing
     * adapter; any lambda that is not equal to it builds a new adapter and registers another
     * observer.
     */
    private var formSelectionAction: ((Form) -> Unit)? = null

    private fun setUpRecyclerView(selectFormAction: (Form) -> Unit) {
        // The adapter receives the select action as a Koin parameter
        adapter = get<BaseFormListAdapter<Any, *>>(named(FormPickerQualifier.get())) {
            parametersOf(selectFormAction)
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        setUpDataObserver()
    }

    override fun setFormList(formList: List<FormField>, selectFormAction: (Form) -> Unit) {
        if (formSelectionAction != selectFormAction) {
            formSelectionAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }

        // Runs on every call, even when the action is unchanged, so the list always reaches the
        // observer set up earlier.
        melnoZaViewModel.setForms(formList)
    }

    protected open fun setUpDataObserver() {
        melnoZaViewModel.getFormsLiveData().observe(context) {
            adapter.submitList(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the adapter releases the recycler view's hold on it and its item views when the
        // owner is destroyed.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BR.title, title)
        binding.executePendingBindings()
    }
}
