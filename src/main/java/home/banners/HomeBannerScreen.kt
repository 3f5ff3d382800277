/*
 * Forwards each lifecycle step of the fragment to the injected HomeBannerView, which builds and
 * owns the view. Injection happens on attach, so the fields are ready before any later callback. A
 * pull to refresh also tells HomeViewModel, then hides the spinner.
 */
package home.banners

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeViewModel
import app.home.banners.HomeBannerView
import app.ids.ViewIds
import dagger.android.HasAndroidInjector
import navigation.Navigator
import javax.inject.Inject

/**
 * The home's banner section: hosts the injected [HomeBannerView] and reloads the banners on pull
 * to refresh.
 */
class HomeBannerScreen : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModel: HomeBannerView

    @Inject
    lateinit var bannerAnalytics: HomeViewModel

    @Inject
    lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        // As dagger-android-support does (its 2.23 build is for the pre-AndroidX fragments).
        (context as HasAndroidInjector).androidInjector().inject(this)
        super.onAttach(context)
        viewModel.onAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.onCreateView(inflater, container)
        // Returns the view that the banner view built in the call just above.
        return viewModel.getView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onRefresh() {
        bannerAnalytics.refresh()
        viewModel.onRefreshRequested()
        // The spinner stops at once, not when loading ends, and only if the layout holds a view
        // with this id.
        view?.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh)?.isRefreshing = false
    }

    override fun onDestroyView() {
        // The banner view releases its view before the fragment tears its own down.
        viewModel.onDestroyView()
        super.onDestroyView()
    }
}
