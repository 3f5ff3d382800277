package constants

/**
 * Provides the app's constants (Constants is the provider).
 */
interface ConstantsProvider
