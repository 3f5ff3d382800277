package com.obvador.app.platform.data.network.api.product.search.apis

/** The server's search API (predictions), as app/di/network's SearchApiDefinition names it. */
typealias SearchApi = app.data.api.SearchApiService
