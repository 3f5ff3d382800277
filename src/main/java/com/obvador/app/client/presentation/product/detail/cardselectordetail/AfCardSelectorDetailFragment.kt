/*
 * Builds the card selector detail screen: it inflates the layout, makes its toolbar the activity's
 * action bar, finds the detail view and gives it two navigation actions. One action opens the
 * choose-card destination and the other navigates up. bindViews must run before the callback
 * block, because the view field stays null until then and the safe call would skip all wiring.
 */
package com.obvador.app.client.presentation.product.detail.cardselectordetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.arenaflowers.arenaflowers.R
import common.BaseFragment
import common.ToolbarHelper

class AfCardSelectorDetailFragment : BaseFragment() {


  private var cardSelectorDetailView: AfCardSelectorDetailView? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    return inflater.inflate(R.layout.af_fragment_card_selector_detail, container, false)
        .also {
          val toolbar = it.findViewById<Toolbar>(R.id.toolbar)
          setUpToolbar(toolbar)
          bindViews(it)

          // When the layout has no view with this id, the field is null and no navigation
          // callbacks are set, so both buttons do nothing.
          cardSelectorDetailView?.apply {
            setNavigationCallbacks(
                navigateToChangeCard = {
                  findNavController().navigate(R.id.action_afCardSelectorDetailFragment_to_afChooseCardFragment)
                },
                navigateBack = {
                  findNavController().navigateUp()
                }
            )
          }
        }

  }

  private fun bindViews(fragmentView: View) {
    cardSelectorDetailView = fragmentView.findViewById(R.id.card_selector_detail_view)
  }

  private fun setUpToolbar(toolbar: Toolbar) {
    (requireActivity() as AppCompatActivity).apply {
      setSupportActionBar(toolbar)
      ToolbarHelper.enableHomeUp(this)
      // The title is set only after setSupportActionBar, because supportActionBar is null until a
      // toolbar is attached.
      supportActionBar?.title = getString(R.string.card_selector_title)
    }
  }

}
