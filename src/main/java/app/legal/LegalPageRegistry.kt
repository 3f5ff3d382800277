/*
 * Keeps one process-wide factory; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.legal

/**
 * Holds how to build the legal page settings. The application sets the factory before
 * super.onCreate(); the factory reads its strings when invoked.
 */
object LegalPageRegistry {
    lateinit var legalPageConfigFactory: () -> LegalPageConfig
}
