/*
 * Finds the confirm-choice button by id under the detail view's binding root and returns null when
 * the layout lacks it.
 */
package com.obvador.app.client.presentation.product.detail.cardselectordetail

import android.widget.Button
import com.arenaflowers.arenaflowers.R

internal class ConfirmChoiceButtonProvider(
  private val view: AfCardSelectorDetailView
) : () -> Button? {
  override fun invoke(): Button? = AfCardSelectorDetailView.getBinding(view).root.findViewById(R.id.card_selector_confirm_choice_button)
}
