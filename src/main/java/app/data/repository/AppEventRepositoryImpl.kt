/*
 * Forwards dismissal and visibility checks straight to the injected toggleable storage, reading
 * isVisible again on every call.
 */
package app.data.repository

import app.contracts.Toggleable
import app.data.repository.AppEventRepository
import javax.inject.Inject

internal class AppEventRepositoryImpl @Inject constructor(
    private val appEventStorage: Toggleable,
) : AppEventRepository {

    override fun dismiss() = appEventStorage.dismiss()

    override fun isVisible() = appEventStorage.isVisible
}
