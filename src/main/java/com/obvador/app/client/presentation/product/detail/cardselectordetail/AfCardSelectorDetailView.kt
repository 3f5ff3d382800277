/*
 * Shows the card detail layout through data binding and ties it to a view model resolved with
 * Koin. Child views are found lazily from the binding root. The fragment calls
 * setNavigationCallbacks after inflation. After that, the confirm button passes the typed message
 * to the view model and goes back, and the change-design view opens card selection.
 */
package com.obvador.app.client.presentation.product.detail.cardselectordetail

import app.BR
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.arenaflowers.arenaflowers.R
import app.cardselector.CardSelectorContract as CardSelectorDetailViewModel
import util.LayoutResolver
import extensions.bindVariable as bindViewModel
import common.getFragment
import app.analytics2.asLifecycleOwner as getLifecycleOwner
import messages.createMessageSource as messageSource
import views.BaseView
import androidx.lifecycle.ViewModel
import app.viewmodel.koin.resolveViewModel as getViewModel
import kotlin.reflect.KClass

class AfCardSelectorDetailView(
  context: Context,
  attrs: AttributeSet?
) : BaseView(context, attrs) {

  /**
   * Created in a property initializer, so it exists before the init block. The lazy providers read
   * it through getBinding.
   */
  private val binding: ViewDataBinding = LayoutResolver.inflateBinding(this, R.layout.cardSelectorDetailViewLayout)

  private val changeDesignView: View? by lazy { ChangeDesignViewProvider(this).invoke() }
  private val yourMessageEditText: EditText? by lazy { YourMessageEditTextProvider(this).invoke() }
  private val confirmChoiceButton: Button? by lazy { ConfirmChoiceButtonProvider(this).invoke() }

  /**
   * Its first access is in init, so the view model is resolved while the view is being
   * constructed.
   */
  private val cardSelectorDetailViewModel: CardSelectorDetailViewModel by lazy { CardSelectorDetailViewModelLazy(context).invoke() }

  init {
    // The view model is bound first, then pending bindings run, then a lifecycle owner is set for
    // LiveData in the layout.
    binding.bindViewModel(BR.viewModel, cardSelectorDetailViewModel)
    binding.executePendingBindings()
    binding.lifecycleOwner = context.getLifecycleOwner()

  }

  internal fun setNavigationCallbacks(navigateToChangeCard: () -> Unit, navigateBack: () -> Unit) {
    setUpConfirmChoiceButtonListener(navigateBack)
    setUpChangeDesignListener(navigateToChangeCard)
  }

  private fun setUpConfirmChoiceButtonListener(navigateBack: () -> Unit) {
    confirmChoiceButton?.setOnClickListener {
      // The message is read when the button is clicked, not when the listener is set, so it holds
      // the latest typed text.
      cardSelectorDetailViewModel.updateMessage(yourMessageEditText?.text.toString())

      // Navigation comes after updateMessage so the view model already has the text when the
      // screen is left.
      navigateBack.invoke()
    }
  }

  private fun setUpChangeDesignListener(navigateToChangeCard: () -> Unit) {
    changeDesignView?.setOnClickListener { navigateToChangeCard() }
  }

  /**
   * Both qualifier and parameters are null here, because it is built with the context alone. Any
   * exception, including the !! on a missing fragment, moves resolution to Koin's root scope.
   */
  private class CardSelectorDetailViewModelLazy(
    private val context: Context,
    private val qualifier: org.koin.core.qualifier.Qualifier? = null,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
  ) : () -> CardSelectorDetailViewModel {
    override fun invoke(): CardSelectorDetailViewModel {
      return try {
        context.getFragment()!!.getViewModel(
            qualifier,
            CardSelectorDetailViewModel::class as KClass<ViewModel>,
            context.messageSource(parameters)
        ) as CardSelectorDetailViewModel
      } catch (e: Exception) {
        // Falls back to the root scope when no fragment is available
        org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope.get(
            CardSelectorDetailViewModel::class,
            null,
            context.messageSource(parameters)
        )
      }
    }
  }

  companion object {
    /**
     * Lets the provider classes reach the private binding from their own files.
     */
    fun getBinding(view: AfCardSelectorDetailView) = view.binding
  }

}
