package buildoptions

/**
 * Build options for analytics. Defaults to off, like CoreSettings' debug mode: nothing binds an
 * AnalyticsSetup, and the analytics SDKs start from their own startup initializers.
 */
data class AnalyticsBuildOptions(
    val isAnalyticsEnabled: Boolean = false,
)
