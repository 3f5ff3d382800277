package buildoptions

/**
 * Global and mutable, like core.settings.coreSettingsFactory; an application may replace it
 * before super.onCreate().
 */
var analyticsBuildOptionsFactory: () -> AnalyticsBuildOptions = { AnalyticsBuildOptions() }
