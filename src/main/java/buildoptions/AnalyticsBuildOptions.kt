package buildoptions

/**
 * Build options for analytics. Defaults to off, like CoreSettings' debug mode: the tree binds no
 * AnalyticsSetup, and the analytics SDKs start from their own startup initializers.
 */
data class AnalyticsBuildOptions(
    val isAnalyticsEnabled: Boolean = false,
)
