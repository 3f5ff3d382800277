/*
 * Shows a card selector inside a data-bound layout and sends taps to either the card list or the
 * card selector detail, depending on the view model's blank card state. The binding is inflated
 * when the view is built. The view model is resolved lazily and bound in the constructor.
 * bindCardSelector then initialises it for a product and attaches the tap handling.
 */
package com.obvador.app.client.presentation.product.detail.cardselector

import app.BR
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import cardviewmodel.CardSelectorViewModel
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.domain.product.detail.model.ProductType
import extensions.findActivity
import app.analytics2.asLifecycleOwner as findLifecycleOwner
import extensions.inflate as inflateBinding
import extensions.bindVariable as setBindingVariable
import messages.createMessageSource as viewModelParameters
import app.viewmodel.koin.resolveViewModel as getViewModel
import org.koin.core.context.GlobalContext
import selector.BaseCardSelectorView
import xu.SubscriptionInfo as CardSelectorData

class AfCardSelectorView : BaseCardSelectorView {
    private val binding: ViewDataBinding = inflateBinding(R.layout.af_card_selector_view)

    /**
     * The root is looked up lazily and may be null, in which case bindCardSelector attaches no
     * click listener.
     */
    private val cardSelectorRoot: View? by lazy {
        binding.root.findViewById<View>(R.id.card_selector_root)
    }

    private val cardSelectorViewModel: CardSelectorViewModel by lazy {
        // The view model is first requested from the activity's scope; any exception there falls
        // back to the global Koin container with the same parameters.
        try {
            context.findActivity().getViewModel(
                null,
                CardSelectorViewModel::class,
                context.viewModelParameters(null)
            )
        } catch (e: Exception) {
            // Falls back to the global Koin container
            GlobalContext.get().get<CardSelectorViewModel>(null, context.viewModelParameters(null))
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 10 is the data binding variable id
        binding.setBindingVariable(BR.viewModel, cardSelectorViewModel)
        // Pending bindings run at once so the layout shows view model values without waiting for
        // the next frame.
        binding.executePendingBindings()
        binding.setLifecycleOwner(this.context.findLifecycleOwner())
    }

    fun bindCardSelector(
        productType: ProductType,
        cardSelectorData: CardSelectorData,
        navigateToCardSelectorDetail: () -> Unit,
        navigateToCardList: () -> Unit
    ) {
        cardSelectorViewModel.initCardSelector(productType, cardSelectorData)
        cardSelectorRoot?.setOnClickListener {
            // Null means no blank card choice yet, which opens the list; true or false both open
            // the detail.
            if (cardSelectorViewModel.isBlankCard.value == null) {
                navigateToCardList()
            } else {
                navigateToCardSelectorDetail()
            }
        }
    }
}
