/*
 * Finds the message edit text by id under the detail view's binding root and returns null when the
 * layout lacks it.
 */
package com.obvador.app.client.presentation.product.detail.cardselectordetail

import android.widget.EditText
import com.arenaflowers.arenaflowers.R

internal class YourMessageEditTextProvider(
  private val view: AfCardSelectorDetailView
) : () -> EditText? {
  override fun invoke(): EditText? = AfCardSelectorDetailView.getBinding(view).root.findViewById(R.id.your_message_edit_text_view)
}
