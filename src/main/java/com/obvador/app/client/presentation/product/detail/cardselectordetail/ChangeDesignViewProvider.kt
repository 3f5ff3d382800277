/*
 * Finds the change-design view by id under the detail view's binding root, or returns null when it
 * is absent.
 */
package com.obvador.app.client.presentation.product.detail.cardselectordetail

import android.view.View
import com.arenaflowers.arenaflowers.R

internal class ChangeDesignViewProvider(
  private val view: AfCardSelectorDetailView
) : () -> View? {
  override fun invoke(): View? = AfCardSelectorDetailView.getBinding(view).root.findViewById(R.id.card_selector_change_design_text_view)
}
