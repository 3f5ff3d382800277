/*
 * Binds the add address view model to its screen view, both supplied by Dagger.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import picker.AddAddressViewModel
import screen.ScreenView
import javax.inject.Inject

/**
 * The add address screen: its screen view binds the address form's view model.
 */
class AddAddressActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: AddAddressViewModel

    @Inject
    lateinit var screenView: ScreenView<AddAddressViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate, so the fields are set before anything reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        screenView.bindViewModel(presenter)
    }
}
