/*
 * Builds presentation objects by hand: each method wraps its arguments in a concrete
 * implementation and returns it as an interface type, creating a new instance on every call.
 */
package app.di4

import addtobag.AddToBagViewModelFactory
import androidx.appcompat.app.AppCompatActivity
import navigation.Navigator
import navigation.NavigatorImpl
import screennavigation.ScreenNavigator
import sizeselector.SizeSelector
import wishlist.AddToBagAction
import wishlist.AddToBagActionImpl

class PresentationModule : org.koin.core.component.KoinComponent {


    fun provideNavigator(navigator: Navigator): ScreenNavigator = NavigatorImpl(navigator)
    fun provideAddToBag(
        sizeSelector: SizeSelector,
        addToBagViewModelFactory: AddToBagViewModelFactory,
        activity: AppCompatActivity
    ): AddToBagAction = AddToBagActionImpl(sizeSelector, addToBagViewModelFactory, activity)

}
