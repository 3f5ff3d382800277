/*
 * Shows the address book. The presenter holds the address list and a message as observable fields.
 * One callback watches both and redraws the whole list and message on any change. Rows open the
 * edit screen or ask the presenter to delete, and the add button opens the add screen. onStart is
 * forwarded on every start, including returns from the add and edit screens. The presenter's
 * disposables are cleared on destroy.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import dagger.android.AndroidInjection
import presentation.PoqAddressBookPresenter
import javax.inject.Inject

/**
 * The address book: the signed-in user's addresses (a row opens the edit screen, its delete button
 * deletes it) and the button that opens the add address screen.
 */
class PoqAddressBookActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: PoqAddressBookPresenter

    private val adapter = AddressAdapter()

    /**
     * A single callback for both fields; any change redraws everything.
     */
    private val rebind = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_book_activity)
        findViewById<RecyclerView>(R.id.address_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<View>(R.id.add_address).setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java))
        }
        // The callbacks are added once, in onCreate, and are not removed in this activity.
        presenter.addresses.addOnPropertyChangedCallback(rebind)
        presenter.message.addOnPropertyChangedCallback(rebind)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when coming back from the add and edit screens.
        presenter.onStart()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the presenter's pending work stops with the screen.
        presenter.compositeDisposable.clear()
        super.onDestroy()
    }

    private fun showState() {
        // A null list shows no rows.
        adapter.addresses = presenter.addresses.get().orEmpty()
        // Redraws every row, since the list is replaced wholesale.
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.address_book_message).text = presenter.message.get()
    }

    private inner class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var addresses: List<NetworkAddress> = emptyList()

        override fun getItemCount() = addresses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.address_book_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val address = addresses[position]
            // Null parts are dropped. With a name "A" and no last name, the second line is "A";
            // with neither name, that line is the empty string, which is not null and stays as a
            // blank line.
            holder.itemView.findViewById<TextView>(R.id.address_text).text = listOfNotNull(address.addressName,
                listOfNotNull(address.firstName, address.lastName).joinToString(" "), address.address1, address.city,
                address.postCode).joinToString("\n")
            holder.itemView.setOnClickListener { startActivity(EditAddressActivity.createIntent(this@PoqAddressBookActivity, address)) }
            // Deletion goes straight to the presenter, with no confirmation step.
            holder.itemView.findViewById<View>(R.id.delete_address).setOnClickListener { presenter.delete(address) }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, PoqAddressBookActivity::class.java)
    }
}
