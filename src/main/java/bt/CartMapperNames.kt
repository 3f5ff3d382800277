/*
 * Holds the string qualifier used to look up the default cart mapper.
 */
package bt

/**
 * Koin names of the cart mappers; [defaultName] names the default network-to-domain cart mapper.
 */
object CartMapperNames {
    const val defaultName = "NetworkToDomainCartMapperName"
}
