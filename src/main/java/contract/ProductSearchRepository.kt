package contract

/** The searches' repository (history and predictions), as app/di/network's definitions name it. */
typealias ProductSearchRepository = app.data.repository.SearchRepository
