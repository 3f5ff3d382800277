/*
 * Builds the choose-card screen: it inflates the layout, sets the toolbar as the action bar, finds
 * the choose-card view and gives it two navigation actions. Going back first tries to return to an
 * existing card selector detail entry and only creates one when none is on the stack. Going to the
 * product page pops everything above the product detail destination and keeps that destination.
 */
package com.obvador.app.client.presentation.product.detail.choosecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.arenaflowers.arenaflowers.R
import common.BaseFragment
import common.ToolbarHelper

class AfChooseCardFragment : BaseFragment() {


  private var chooseCardView: AfChooseCardView? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    return inflater.inflate(R.layout.af_fragment_choose_card, container, false)
        .also {
          val toolbar = it.findViewById<Toolbar>(R.id.toolbar)
          setUpToolbar(toolbar)
          bindViews(it)

          chooseCardView?.apply {
            setNavigationCallbacks(
                navigateBack = {
                  if (this@AfChooseCardFragment.shouldNavigateToCardSelector()) this@AfChooseCardFragment.navigateToCardSelector()
                },
                navigateBackToPdp = {
                  findNavController().popBackStack(R.id.productDetailFragment, false)
                }
            )

          }
        }

  }

  private fun bindViews(fragmentView: View) {
    chooseCardView = fragmentView.findViewById(R.id.choose_card_view)
  }

  private fun setUpToolbar(toolbar: Toolbar) {
    (requireActivity() as AppCompatActivity).apply {
      setSupportActionBar(toolbar)
      ToolbarHelper.enableHomeUp(this)
      supportActionBar?.title = getString(R.string.card_selector_title)
    }
  }

  /**
   * Everything above product detail is cleared before the detail screen is pushed, so it sits
   * directly on top of the product page.
   */
  private fun navigateToCardSelector() {
    val options = NavOptions.Builder().setPopUpTo(R.id.productDetailFragment, false).build()
    findNavController().navigate(R.id.afCardSelectorDetailFragment, null, options)
  }

  // Pops back to the card selector detail screen; true when it was not on the back stack
  private fun shouldNavigateToCardSelector() = !findNavController().popBackStack(R.id.afCardSelectorDetailFragment, false)
}
