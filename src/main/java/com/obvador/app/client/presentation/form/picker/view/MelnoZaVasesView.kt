/*
 * Shows a titled list of vase forms in a RecyclerView backed by an injected SectionViewModel.
 * Construction binds the view model into the form_picker_vases layout. setTitle binds the title,
 * and setFormList stores the fields in the view model. The view model's forms LiveData then feeds
 * the adapter. The adapter is built lazily: setFormList creates it, together with its LiveData
 * observer, only when a different selection callback arrives. Until that first call the list stays
 * empty.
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
import pickerfactory.BaseFormViewHolderFactory as FormPickerImageViewHolderFactory
import melnoza.SectionViewModel
import viewutils.bind
import extensions.bindVariable
import viewutils.injectComponent
import app.analytics2.asLifecycleOwner as lifecycleOwner

class MelnoZaVasesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MelnoZaView(context, attrs, defStyleAttr) {

    private val binding: ViewDataBinding = bind(R.layout.form_picker_vases)
    private val melnoZaViewModel: SectionViewModel by inject()
    private val recycler: RecyclerView by lazy { findViewById(R.id.recycler) }
    /**
     * Set only by setUpRecyclerView. The observe lambda reads this property at each emission
     * rather than capturing one adapter.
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
        // A lifecycle owner obtained from the context lets the binding observe LiveData values
        // used in the layout.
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
        // Resolves the view holder factory by a fixed string qualifier. parametersOf hands it the
        // selection callback that vase items invoke with their Form.
        adapter = MelnoZaAdapter(
            get<FormPickerImageViewHolderFactory>(
                named("melnoZaVasesViewHolderName")
            ) { parametersOf(selectFormAction) },
            R.layout.form_picker_item_vase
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
        // Updating the view model is the only path to the list, via the forms LiveData observed in
        // observeForms.
        melnoZaViewModel.setForms(formList)
    }
}
