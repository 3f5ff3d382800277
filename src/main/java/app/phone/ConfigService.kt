package app.phone

import androidx.databinding.ObservableInt

/**
 * Validates a phone number field. Each call sets the field's error resources (a plain error and a
 * plural error, 0 meaning none) and returns whether the value is valid.
 */
interface ConfigService {

    /** An optional field: a blank value is valid. */
    fun validate(value: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean

    /** A required field: a blank value is an error. */
    fun validateRequired(value: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean
}
