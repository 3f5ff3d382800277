/*
 * Shows the card choices in a two-column grid bound to a Koin-resolved view model. It also acts as
 * a lifecycle observer that detaches the adapter on destroy. setNavigationCallbacks wires the
 * button and list, then observes the view model. Card list updates go to the adapter, selection
 * state enables the button, and two events trigger the fragment's navigation lambdas. Tapping a
 * card calls selectCardType, and the button calls confirm, which leaves the view model to decide
 * which event fires.
 */
package com.obvador.app.client.presentation.product.detail.choosecard

import app.BR
import choosecard.ChooseCardAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arenaflowers.arenaflowers.R
import app.cardselect.CardSelectorViewModel as ChooseCardViewModel
import util.LayoutResolver
import extensions.bindVariable as bindViewModel
import common.getFragment
import app.analytics2.asLifecycleOwner as getLifecycleOwner
import messages.createMessageSource as messageSource
import livedata.observe
import views.BaseView
import androidx.lifecycle.ViewModel
import app.viewmodel.koin.resolveViewModel as getViewModel
import kotlin.reflect.KClass

internal class AfChooseCardView(
  context: Context,
  attrSet: AttributeSet?
) : BaseView(context, attrSet), DefaultLifecycleObserver {

  private val binding: ViewDataBinding = LayoutResolver.inflateBinding(this, R.layout.af_choose_card_view)

  private val chooseCardViewModel: ChooseCardViewModel by lazy { ChooseCardViewModelLazy(context).invoke() }

  /**
   * Null until setUpRecyclerView runs, and the observers use a safe call on it. For this reason
   * setUpRecyclerView is called before observeChooseCards.
   */
  private var chooseCardAdapter: ChooseCardAdapter? = null

  private val chooseCardButton: Button? by lazy { ChooseCardButtonProvider(this).invoke() }

  private val chooseCardRecyclerView: RecyclerView? by lazy { ChooseCardRecyclerViewProvider(this).invoke() }

  init {
    binding.bindViewModel(BR.viewModel, chooseCardViewModel)
    binding.executePendingBindings()
    binding.lifecycleOwner = context.getLifecycleOwner()

  }

  /**
   * Each call builds a new adapter and sets a new click listener.
   */
  internal fun setNavigationCallbacks(navigateBack: () -> Unit, navigateBackToPdp: () -> Unit) {
    setUpChooseCardButton()
    setUpRecyclerView()

    observeChooseCards()
    observeNavigateBackToCardSelector(navigateBack)
    observeNavigateBackToPdp(navigateBackToPdp)
    observeChooseButtonEnabled()
  }

  private fun setUpChooseCardButton() {
    chooseCardButton?.setOnClickListener { onChooseCardButtonClicked() }
  }

  private fun setUpRecyclerView() {
    // The adapter's item callback forwards the tapped card straight to the view model.
    chooseCardAdapter = ChooseCardAdapter {
      chooseCardViewModel.selectCardType(it)
    }

    chooseCardRecyclerView?.apply {

      // Two columns.
      layoutManager = GridLayoutManager(context, 2)

      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

      adapter = chooseCardAdapter
    }
  }

  private fun observeChooseCards() = chooseCardViewModel.cardTypes.observe(context) { chooseCardAdapter?.submitList(it) }

  private fun observeNavigateBackToPdp(navigateBackToPdp: () -> Unit) = chooseCardViewModel.backToProductEvent.observe(context) { navigateBackToPdp() }

  private fun observeNavigateBackToCardSelector(navigateBack: () -> Unit) = chooseCardViewModel.backToCardSelectorEvent.observe(context) { navigateBack() }

  /**
   * The button is enabled only while a card is selected, so null disables it.
   */
  private fun observeChooseButtonEnabled() = chooseCardViewModel.selectedCard.observe(context) { chooseCardButton?.isEnabled = it != null }

  private fun onChooseCardButtonClicked() = chooseCardViewModel.confirm()

  /**
   * Resolves the view model from the hosting fragment. On any exception, including a missing
   * fragment, it falls back to Koin's root scope with a null qualifier.
   */
  private class ChooseCardViewModelLazy(
    private val context: Context,
    private val qualifier: org.koin.core.qualifier.Qualifier? = null,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
  ) : () -> ChooseCardViewModel {
    override fun invoke(): ChooseCardViewModel {
      return try {
        context.getFragment()!!.getViewModel(
            qualifier,
            ChooseCardViewModel::class as KClass<ViewModel>,
            context.messageSource(parameters)
        ) as ChooseCardViewModel
      } catch (e: Exception) {
        // Falls back to the root scope when no fragment is available
        org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope.get(
            ChooseCardViewModel::class,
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
    fun getBinding(view: AfChooseCardView) = view.binding
  }

  /**
   * Setting the adapter to null drops the list's reference to it. If the recycler view has not
   * been used before this, the lazy lookup runs here.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    chooseCardRecyclerView?.apply {
      adapter = null
    }
  }
}
