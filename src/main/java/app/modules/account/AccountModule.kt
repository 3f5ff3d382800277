/*
 * Declares the account area's Koin definitions, each built lazily when it is first requested. The
 * two APIs are singletons created from the shared Retrofit. Use cases, validators, trackers and
 * presenters are factories rebuilt on every request, and screens get their view models through
 * Koin's viewModel DSL. Mappers and HttpErrorMapper are constructed inline instead of resolved, so
 * every resolution gets fresh ones. The parameterised definitions expect the caller to pass an
 * Activity, and in one case a subject as well, when resolving.
 */
package app.modules.account

import account.ui.AccountFooterViewModel
import account.ui.AccountFooterViewModelImpl
import account.ui.AccountHeaderViewModel
import account.ui.AccountHeaderViewModelImpl
import account.ui.AccountViewModelImpl
import accounttracking.AccountTracker
import accounttracking.AccountTrackerImpl
import accountusecase.LoginUseCase
import accountusecase.LoginUseCaseImpl
import app.account.mapper.AccountContentListMapper
import app.account.mapper.DomainToUiAccountContentListMapper
import app.account.mapper.FallbackAccountContentMapper
import app.account.mapper.NetworkAccountContentListMapper
import app.contentmapper.NetworkToDomainAccountContentMapperImpl
import app.error2.HttpErrorMapper
import app.json.GsonJsonParser
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import login.LoginViewModelImpl
import app.profile.viewmodel.ProfileViewModelImpl
import app.profile.viewmodel.ProfileViewModelToCredentialsMapper
import app.profile.viewmodel.ProfileViewModelToProfileMapper
import registration.Register
import editprofile.EditProfileDirtyStateSource
import editprofile.EditProfileViewModelImpl
import editprofile.EditProfileViewModelToProfileMapper
import org.koin.core.qualifier.named
import profileusecase.GetProfileImpl
import profileusecase.UpdateProfileImpl
import validation.PhoneValidation
import validation.MaxCharacterValidation
import login.LoginViewModelToCredentialsMapper
import mapper.ErrorMapper
import android.app.Activity
import config.CountryConfig
import country.CountrySelectionViewModelImpl
import country.CurrentCountryItemViewModelImpl
import io.reactivex.subjects.PublishSubject
import org.koin.core.parameter.parametersOf
import usecase.LogoutAndProcessChangeCountryUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import result.Failure
import retrofit2.Retrofit
import usecase.LogoutUseCase
import usecase.LogoutUseCaseImpl
import usecase.ObserveAccountContent
import usecase.ObserveAccountContentImpl
import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi
import navigation.Navigator
import picker.AddressFormPresenter
import picker.CountryPickerViewModel
import dialog.PickerDialogWrapper
import repository.CountriesRepository
import presentation.PoqAddressBookPresenter
import repository.AddressBookRepository
import scopes.AppScopes

/**
 * The account screens: the account screen's view model and row view models, the account content
 * (loaded for the current session and mapped to rows), logout, login, the country switcher and
 * the account tracking; the address book (its API, repository and the presenters of its screens).
 */
object AccountModule {
    /**
     * Built once, when the object is first used; getModule hands out this same instance every
     * time.
     */
    private val accountModule: Module = module {
        // One AccountContentApi proxy per Koin container, created on the first request.
        single { get<Retrofit>().create(AccountContentApi::class.java) }
        factory<AccountTracker> { AccountTrackerImpl(get()) }
        factory<LogoutUseCase> { LogoutUseCaseImpl(get(), get()) }
        factory<ObserveAccountContent> {
            // The fallback's error mapper is an identity that returns the raw network map as Any.
            // This one networkToDomain instance is shared by both list mappers below.
            val networkToDomain = FallbackAccountContentMapper(NetworkToDomainAccountContentMapperImpl(), object : ErrorMapper<Any, Map<String, Any?>> {
                override fun map(origin: Map<String, Any?>): Any = origin
            })
            // Each get() resolves by the parameter type it fills, so a dependency missing from the
            // graph fails when this factory runs, not when the module loads.
            ObserveAccountContentImpl(
                get(), get(), get(),
                AccountContentListMapper(NetworkAccountContentListMapper(networkToDomain, get()), networkToDomain, get()),
                HttpErrorMapper(GsonJsonParser(get())),
            )
        }
        viewModel { AccountViewModelImpl(get(), DomainToUiAccountContentListMapper(), get(), get(), get()) }
        factory<LoginUseCase> { LoginUseCaseImpl(get(), get(), get(), HttpErrorMapper(GsonJsonParser(get()))) }
        viewModel { LoginViewModelImpl(LoginViewModelToCredentialsMapper(), get(), get()) }
        viewModel {
            ProfileViewModelImpl(ProfileViewModelToProfileMapper(), ProfileViewModelToCredentialsMapper(),
                Register(get(), get(), get(), HttpErrorMapper(GsonJsonParser(get()))), get())
        }
        // Every request for MaxCharacterValidation gets one with a limit of 50.
        factory { MaxCharacterValidation(50) }
        viewModel {
            EditProfileViewModelImpl(
                GetProfileImpl(get(), get(), get(), HttpErrorMapper(GsonJsonParser(get()))),
                UpdateProfileImpl(get(), get(), get(), HttpErrorMapper(GsonJsonParser(get()))),
                EditProfileViewModelToProfileMapper(), EditProfileDirtyStateSource(), get(), get(),
            )
        }
        factory { PhoneValidation(get()) }
        // This Int is reachable only with this qualifier; get<Int>(named("numberCharactersName"))
        // returns 10.
        factory(named("numberCharactersName")) { 10 }
        // The caller passes the activity and the selections subject, in that order. The same
        // subject feeds the current-country row and the view model, so one emission reaches both.
        // The activity is passed on as the parameter of the fourth argument's definition.
        viewModel { (activity: Activity, selections: PublishSubject<CountryConfig>) ->
            CountrySelectionViewModelImpl(
                CurrentCountryItemViewModelImpl(selections), get(), LogoutAndProcessChangeCountryUseCaseImpl(get(), get()),
                get { parametersOf(activity) }, get(), selections,
            )
        }
        factory<AccountHeaderViewModel> { AccountHeaderViewModelImpl() }
        factory<AccountFooterViewModel> { AccountFooterViewModelImpl() }
        single { get<Retrofit>().create(AddressBookApi::class.java) }
        factory { AddressBookRepository(get(), get(), get()) }
        // The last argument is looked up by the name that AppScopes.label() returns, and
        // resolution fails if nothing in the graph carries that name.
        factory { PoqAddressBookPresenter(get(), HttpErrorMapper(GsonJsonParser(get())), get(named(AppScopes.label()))) }
        // Each form presenter is built around the Activity passed in: its picker dialog and its
        // Navigator both receive it.
        factory { (activity: Activity) ->
            AddressFormPresenter(get(), CountryPickerViewModel(PickerDialogWrapper(activity), CountriesRepository(get())),
                get<Navigator> { parametersOf(activity) }, HttpErrorMapper(GsonJsonParser(get())), get(named(AppScopes.label())))
        }
    }

    fun getModule(): Module = accountModule
}
