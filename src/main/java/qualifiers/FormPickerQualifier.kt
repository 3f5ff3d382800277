package qualifiers

/**
 * The Koin name of the form picker's list adapter.
 */
object FormPickerQualifier {
    fun get() = "formPickerAdapterName"
}
