/*
 * Binds one UiCard row in the same way as EmptyCardViewHolder, but through a UiCardHandler and
 * with ui_card_root as the click target.
 */
package choosecard

import app.BR
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import card.SelectableCard as ChooseCardType
import app.cardselect.UiCardHandler
import com.arenaflowers.arenaflowers.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import util.ContextHelper

class UiCardViewHolder(
    private val view: View,
    private val onCardClick: (ChooseCardType) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {
    private var binding: ViewDataBinding? = null

    private val viewModel: UiCardHandler by inject { parametersOf(view.context) }

    init {
        // Binding variable id 10 receives the handler
        binding = DataBindingUtil.bind<ViewDataBinding>(view)?.apply {
            setVariable(BR.viewModel, viewModel)
        }
    }

    fun bind(uiCard: ChooseCardType.UiCard) {
        binding?.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)
        viewModel.bind(uiCard)
        // Flushes bindings immediately, so the row shows the new card's values before RecyclerView
        // lays it out.
        binding?.executePendingBindings()
        binding?.root?.let { view ->
            view.findViewById<View>(R.id.ui_card_root)?.run {
                setOnClickListener {
                    onCardClick(uiCard)
                }
            }
        }
    }
}
