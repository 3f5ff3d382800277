/*
 * Finds the card grid by id under the choose-card view's binding root and returns null when the
 * layout has no view with that id.
 */
package com.obvador.app.client.presentation.product.detail.choosecard

import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R

internal class ChooseCardRecyclerViewProvider(
  private val view: AfChooseCardView
) : () -> RecyclerView? {
  override fun invoke(): RecyclerView? = AfChooseCardView.getBinding(view).root.findViewById(R.id.choose_card_recycler_vew)
}
