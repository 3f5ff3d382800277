/*
 * Binds the placeholder row that leads to a personal subscription. It holds no state source, so
 * bind only sets the lifecycle owner, runs pending bindings and sends the start button's click to
 * the callback.
 */
package app.subscriptions.ui

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import util.ContextHelper

import com.arenaflowers.arenaflowers.R

import org.koin.core.component.KoinComponent

class SubscriptionStartViewHolder(
    private val view: View,
    private val onGoToPersonalSubscriptionClick: () -> Unit,
) : RecyclerView.ViewHolder(view), KoinComponent {

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    fun bind() {
        binding?.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)
        binding?.executePendingBindings()
        // If the button is missing from the layout, or the binding is null, no listener is set and
        // taps do nothing.
        binding?.root
            ?.findViewById<View>(R.id.subscription_start_subscription)
            ?.setOnClickListener {
                onGoToPersonalSubscriptionClick()
            }
    }
}
