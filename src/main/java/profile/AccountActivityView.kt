/*
 * Inflates the account layout as the activity's content view and binds the given view model to it
 * as the view model variable. The screen then renders from the model's observable fields.
 */
package profile

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.main.BindingIds
import app.main.LayoutIds
import util.DataBindingUtils
import util.LayoutResolver
import javax.inject.Inject
import screen.ScreenView

class AccountActivityView @Inject constructor(
    private val activity: Activity) :
    ScreenView<AccountViewModel> {

    override fun bindViewModel(viewModel: AccountViewModel) {
        // The layout id is resolved through the activity's resources, and each call replaces the
        // activity's content view with a new binding.
        DataBindingUtil.setContentView<ViewDataBinding>(activity, LayoutResolver.resolve(activity.resources, LayoutIds.ACCOUNT_ACTIVITY_LAYOUT)).apply {
            DataBindingUtils.bindVariable(this, BindingIds.VIEW_MODEL, viewModel)
        }
    }
}
