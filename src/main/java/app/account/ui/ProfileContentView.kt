/*
 * Hooks a footer account view to an injected AccountFooterViewModel via data binding, set up once
 * at construction; bindContent passes each new footer content to the view model.
 */
package app.account.ui

import android.view.View
import uimodel.AccountContent.Footer as UiProfileContent
import account.ui.AccountFooterViewModel
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import app.analytics2.lifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class ProfileContentView(private val view: View) : BaseProfileContentView(view), KoinComponent {

    private val contentViewModel: AccountFooterViewModel by inject { parametersOf(view.context) }

    private var binding: ViewDataBinding? = null

    init {
        binding = DataBindingUtil.bind(view)
        binding?.setVariable(BR.viewModel, contentViewModel)
    }

    override fun bindContent(uiProfileContent: UiProfileContent) {
        // Set before content arrives so bound LiveData can be observed; if binding is null, this
        // and the flush are skipped.
        binding?.lifecycleOwner = lifecycleOwner(view.context)
        contentViewModel.bindContent(uiProfileContent)
        binding?.executePendingBindings()
    }
}
