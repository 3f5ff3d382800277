/*
 * Fixed Koin qualifier strings; the picker's adapter and the view holder factory are registered
 * and resolved under them.
 */
package qualifiers

/**
 * The Koin name of the form picker's list adapter.
 */
object FormPickerQualifier {
    fun get() = "formPickerAdapterName"
}

/** The Koin name of the subscription picker's view holder factory. */
fun subscriptionViewHolderName() = "subscriptionViewHolderName"
