/*
 * Supplies the edit-profile view's binding as a lazy initializer, resolving the layout against
 * that view when first invoked.
 */
package com.obvador.app.client.presentation.account.editprofile.view

import androidx.databinding.ViewDataBinding
import com.arenaflowers.arenaflowers.R
import util.LayoutResolver

internal class BindingProvider(private val view: AfEditProfileView) : (() -> ViewDataBinding) {
    override fun invoke(): ViewDataBinding {
        return LayoutResolver.resolve(view, R.layout.editProfileViewLayout)
    }
}
