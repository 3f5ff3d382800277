/*
 * Returns the UI configuration as the injected settings provider's settings property, read on each
 * call.
 */
package app.data.repository

import app.contracts.SettingsProvider
import app.data.repository.UiConfigRepository
import javax.inject.Inject

internal class UiConfigRepositoryImpl @Inject constructor(
    private val uiConfigStorage: SettingsProvider,
) : UiConfigRepository {
    override fun getUiConfig() = uiConfigStorage.settings
}
