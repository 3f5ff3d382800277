/*
 * Shows a titled list of subscription forms in a RecyclerView, with the list state kept in an
 * injected SectionViewModel. The layout binding gets the view model at construction, and setTitle
 * later binds the title. setFormList passes the fields to the view model, whose forms LiveData
 * fills the adapter. The adapter and its observer are created only when the selection callback
 * changes, so no list appears before the first setFormList.
 */
package com.obvador.app.client.presentation.form.picker.view

import app.BR
import app.melnoza.ui.BaseFormListAdapter
import app.melnoza.ui.MelnoZaAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import formfield.FormField
import forms.Form
import livedata.observe
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import qualifiers.subscriptionViewHolderName
import pickerfactory.BaseFormViewHolderFactory as FormPickerImageViewHolderFactory
import melnoza.SectionViewModel
import viewutils.bind
import extensions.bindVariable
import viewutils.injectComponent
import app.analytics2.asLifecycleOwner as lifecycleOwner

class MelnoZaSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MelnoZaView(context, attrs, defStyleAttr) {

    private val binding: ViewDataBinding = bind(R.layout.form_picker_subscription)
    private val melnoZaViewModel: SectionViewModel by inject()
    private val recycler: RecyclerView by lazy { findViewById(R.id.recycler) }
    /**
     * Assigned only in setUpRecyclerView. The observer reads this field on each emission, so it
     * fills whichever adapter is current.
     */
    private lateinit var adapter: BaseFormListAdapter<Any, *>

    private var selectFormAction: ((Form) -> Unit)? = null

    init {
        bindViewModel()
    }

    private fun bindViewModel() {
        // Bind ViewModel
        binding.bindVariable(BR.viewModel, melnoZaViewModel)
        binding.executePendingBindings()
        // Gives the binding a lifecycle owner from the context, so LiveData-backed expressions in
        // the layout keep updating.
        binding.lifecycleOwner = context.lifecycleOwner()
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BR.title, title)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.lifecycleOwner()
        context.injectComponent().inject(this)
    }

    private fun observeForms() {
        melnoZaViewModel.getFormsLiveData().observe(context) {
            adapter.submitList(it)
        }
    }

    private fun setUpRecyclerView(selectFormAction: (Form) -> Unit) {
        // The view holder factory comes from Koin under the subscription qualifier. The callback
        // is passed as its parameter so each item can report the chosen Form.
        adapter = MelnoZaAdapter(
            get<FormPickerImageViewHolderFactory>(named(subscriptionViewHolderName())) { parametersOf(selectFormAction) },
            R.layout.item_gift_subscsription
        ) as BaseFormListAdapter<Any, *>
        recycler.adapter = adapter
        observeForms()
    }

    override fun setFormList(
        formList: List<FormField>,
        selectFormAction: (Form) -> Unit
    ) {
        // Rebuild the adapter only when the selection callback changes
        if (this.selectFormAction != selectFormAction) {
            this.selectFormAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }
        // The fields reach the adapter only through the view model's forms LiveData observed in
        // observeForms.
        melnoZaViewModel.setForms(formList)
    }
}
