package label

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

object QualifierFactory {

    /**
     * Creates an instance of a qualifier based on it's name.
     *
     * @param name The name of the instance of the qualifier to create.
     * @return A qualifier based on it's name.
     */
    fun fromName(name: String): Qualifier {
        // The name goes into Qualifier unchanged.
        return StringQualifier(name)
    }

    /**
     * Creates an instance of a qualifier based on it's name.
     * @param name The name of the instance of the qualifier to create.
     * @return A qualifier based on it's name.
     */
    fun fromLabel(name: String): Qualifier {
        // Same as fromName: the argument is passed to Qualifier unchanged.
        return StringQualifier(name)
    }
}
