/*
 * Opens the address form in edit mode. The address travels through the intent as JSON, and it is
 * parsed and handed to the view model before the screen view binds it.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import dagger.android.AndroidInjection
import picker.EditAddressViewModel
import screen.ScreenView
import javax.inject.Inject

/**
 * The edit address screen: its screen view binds the address form, filled from the address the
 * intent carries.
 */
class EditAddressActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: EditAddressViewModel

    @Inject
    lateinit var screenView: ScreenView<EditAddressViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Parses the JSON that createIntent wrote. The address is set before binding, so the
        // screen shows it on first bind.
        presenter.edit(Gson().fromJson(intent.getStringExtra(EXTRA_ADDRESS), NetworkAddress::class.java))
        screenView.bindViewModel(presenter)
    }

    companion object {
        /**
         * Extra key shared by createIntent and onCreate.
         */
        private const val EXTRA_ADDRESS = "address"

        /**
         * Gson serialises the whole address into the extra, and onCreate parses it back.
         */
        fun createIntent(context: Context, address: NetworkAddress): Intent =
            Intent(context, EditAddressActivity::class.java).putExtra(EXTRA_ADDRESS, Gson().toJson(address))
    }
}
