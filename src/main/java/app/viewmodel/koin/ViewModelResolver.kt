package app.viewmodel.koin

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * Owners that are also ComponentCallbacks resolve through bf0.a_2.a(this). Any other owner goes
 * through mf0.b_2.a.get(), and both pass the same owner lambda.
 */
fun <T : ViewModel> ViewModelStoreOwner.resolveViewModel(
    qualifier: tf0.a_2?,
    clazz: KClass<T>,
    parameters: (() -> sf0.a_2?)?
): T =
    when (this) {
        is ComponentCallbacks ->
            jf0.a_2.b(
                bf0.a_2.a(this),
                qualifier,
                null,
                { ff0.a_2.c.a(this) },
                clazz,
                parameters,
            )
        else ->
            if0.a_2.a(
                mf0.b_2.a.get(),
                qualifier,
                null,
                { ff0.a_2.c.a(this) },
                clazz,
                parameters,
            )
    }
