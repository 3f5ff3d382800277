/*
 * Wraps the platform add-to-cart button so that one click either starts a subscription or adds the
 * product to the cart, and keeps its label and enabled state in step with the view model's blank
 * card, stock and subscription values. The click listener is set when the button is built.
 * Navigation events are observed from the constructor. The state, blank card dialog and
 * subscriptions manager observers are registered only when setUp is called, so setUp must run
 * before the button reflects a product.
 */
package com.obvador.app.client.presentation.formselection.addtocart.ui

import android.content.Context
import android.util.AttributeSet
import cartviewmodel.AfAddToCartViewModel
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton
import dialog.CustomDialog
import addtocart.AddToCartViewDTO
import extensions.BlankCardHelper
import extensions.findActivity
import livedata.TripleLiveData
import navigation.SubscriptionNavigator
import livedata.observe
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.selection.model.ProductVariant

class AfAddToCartButton : PoqAddToCartButton {
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.CustomAddToCartStyle
    ) {
        // Every navigation event from the view model is passed to the injected navigator with this
        // view's context.
        viewModel.navigationEvent().observe(this.context) {
            navigator.navigate(this.context, it)
        }
    }

    init {
        setupClickListener()
    }

    /************ Koin ************/

    private val viewModel = addToCartViewModel as AfAddToCartViewModel

    /**
     * Both injected helpers are resolved lazily with the activity found from the context, so they
     * are first created when an observer or the dialog uses them.
     */
    private val navigator: SubscriptionNavigator by inject {
        parametersOf(context.findActivity())
    }
    private val customDialog: CustomDialog by inject {
        parametersOf(context.findActivity())
    }

    /************ functions ************/

    /**
     * Opens the subscriptions manager when the view model asks for it
     */
    private fun observeCartNavigation() {
        viewModel.openSubscriptionsEvent().observe(context) {
            navigator.openSubscriptionsManager(context)
        }
    }

    /**
     * Shows the blank card dialog when the view model asks for it
     */
    private fun observeBlankCardPrompt() {
        // The trailing callback confirms the blank card choice back to the view model, which
        // decides what follows.
        viewModel.blankCardPromptEvent().observe(context) {
            customDialog.show(
                context.getString(R.string.send_blank_card_title),
                context.getString(R.string.send_blank_card_body),
                context.getString(R.string.action_ok),
                context.getString(R.string.action_cancel)
            ) {
                viewModel.confirmBlankCard()
            }
        }
    }

    /**
     * OnClickListener
     */
    private fun setupClickListener() {
        setOnClickListener {
            // The view model values are read at click time, and a click does nothing unless
            // isBlankCard is exactly false, so a null or true value ignores it; a null
            // subscription value falls through to addToCart.
            if (viewModel.isBlankCard().value == false) {
                if (viewModel.isSubscription().value == true) {
                    viewModel.startSubscription()
                } else {
                    viewModel.addToCart()
                }
            }
        }
    }

    private fun updateButtonState(isBlankCard: Boolean, isSoldOut: Boolean, isSubscription: Boolean) {
        // Sold out products cannot be added
        isEnabled = !isSoldOut

        // Branch order sets precedence: a product that is a blank card and sold out gets the blank
        // card styling but stays disabled.
        when {
            isBlankCard -> {
                BlankCardHelper.applyTo(this)
            }

            isSoldOut -> {
                setText(R.string.product_sold_out)
            }

            isSubscription -> {
                setText(R.string.start_subscription)
            }

            else -> setText(R.string.action_add_to_bag)
        }
    }

    /************ Others ************/

    override fun <T> setUp(addToCartViewDTO: AddToCartViewDTO<T>) where T : ProductVariant {
        // The three sources are merged so one observer gets all values together and
        // updateButtonState always sees a consistent triple.
        TripleLiveData(
            viewModel.isBlankCard(),
            viewModel.stockState().isSoldOut(),
            viewModel.isSubscription()
        ).observe(context) { (isBlankCard, isSoldOut, isSubscription) ->
            updateButtonState(isBlankCard, isSoldOut, isSubscription)
        }
        // productId is set before the product is handed to the view model.
        productId = addToCartViewDTO.product.id
        viewModel.setUpProduct(addToCartViewDTO)

        // These observers start only after the product is set up, so prompts and subscription
        // navigation need setUp first.
        observeBlankCardPrompt()
        observeCartNavigation()
    }
}
