/*
 * Finds the confirm button by id under the choose-card view's binding root and returns null when
 * it is absent.
 */
package com.obvador.app.client.presentation.product.detail.choosecard

import android.widget.Button
import com.arenaflowers.arenaflowers.R

internal class ChooseCardButtonProvider(
  private val view: AfChooseCardView
) : () -> Button? {
  override fun invoke(): Button? = AfChooseCardView.getBinding(view).root.findViewById(R.id.choose_card_button)
}
