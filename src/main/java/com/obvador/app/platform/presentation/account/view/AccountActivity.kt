/*
 * Builds the account screen from the account view model. Its content list feeds a RecyclerView
 * adapter, its loading state toggles a progress view, and its failure events show a snackbar. Its
 * navigation events open the deep link launcher, the login screen or the profile editor. All
 * observers are attached before load, so the first results are not missed.
 */
package com.obvador.app.platform.presentation.account.view

import account.ui.AccountViewModel
import account.ui.AccountViewModelImpl
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.AccountContentAdapter
import scopes.AppScopes
import com.arenaflowers.arenaflowers.R
import deeplinklauncher.DeepLinkLauncher
import mapper.ErrorMapper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import result.Failure
import snackbar.CustomSnackBar

/**
 * The account screen: the account content rows of the account view model (a guest's sign-in and
 * sign-up entries, a signed-in user's profile and entries), reloaded when the session changes; the
 * profile row opens the profile form.
 */
class AccountActivity : AppCompatActivity() {

    /**
     * The view model is scoped to this activity and kept across configuration changes.
     */
    private val accountViewModel: AccountViewModelImpl by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        // The rest of onCreate uses only the interface, not the implementation.
        val viewModel: AccountViewModel = accountViewModel
        val adapter = AccountContentAdapter(viewModel)
        findViewById<RecyclerView>(R.id.account_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        val progress = findViewById<View>(R.id.account_progress)
        // A null list shows no rows.
        viewModel.accountContentList.observe(this) { adapter.rows = it.orEmpty() }
        viewModel.loadingState.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.errorEvent.observe(this) { showError(it) }
        // Both error events go through the same snackbar path.
        viewModel.poqResultEvent.observe(this) { showError(it) }
        // The launcher is fetched for each event with this activity as its parameter.
        viewModel.deepLinkPoqEvent.observe(this) { get<DeepLinkLauncher> { parametersOf(this) }.launch(this, it) }
        viewModel.openLoginEvent.observe(this) { startActivity(LoginActivity.createIntent(this)) }
        viewModel.openDetailsEvent.observe(this) { startActivity(EditProfileActivity.createIntent(this)) }
        // Loading starts only after every observer is attached.
        viewModel.load()
    }

    private fun showError(failure: Failure) {
        // The failure-to-message mapper is the one registered under the AppScopes label qualifier.
        val message = get<ErrorMapper<String, Failure>>(named(AppScopes.label())).map(failure)
        get<CustomSnackBar>().show(findViewById(R.id.account_list), message)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AccountActivity::class.java)
    }
}
