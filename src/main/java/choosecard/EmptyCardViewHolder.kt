/*
 * Binds one EmptyCard row through data binding to an EmptyCardHandler that Koin resolves with the
 * view's context. The handler is set as the binding's viewModel variable once, in init. Each bind
 * call then sets the lifecycle owner, hands the card to the handler, flushes pending bindings and
 * reattaches the click listener.
 */
package choosecard

import app.BR
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import card.SelectableCard as ChooseCardType
import app.cardselect.EmptyCardHandler
import com.arenaflowers.arenaflowers.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import util.ContextHelper

class EmptyCardViewHolder(
    private val view: View,
    private val onCardClick: (ChooseCardType) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {
    private var binding: ViewDataBinding? = null

    private val viewModel: EmptyCardHandler by inject { parametersOf(view.context) }

    init {
        // Binding variable id 10 receives the handler
        binding = DataBindingUtil.bind<ViewDataBinding>(view)?.apply {
            setVariable(BR.viewModel, viewModel)
        }
    }

    fun bind(emptyCard: ChooseCardType.EmptyCard) {
        binding?.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)
        viewModel.bind(emptyCard)
        binding?.executePendingBindings()
        binding?.root?.let { view ->
            view.findViewById<View>(R.id.empty_card_root)?.run {
                // The listener is replaced on every bind, so a recycled holder reports the card it
                // currently shows.
                setOnClickListener {
                    onCardClick(emptyCard)
                }
            }
        }
    }
}
