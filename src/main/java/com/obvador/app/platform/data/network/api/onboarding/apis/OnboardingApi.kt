/*
 * Retrofit GET on onboarding/{appId}; the Single emits the full NetworkOnboarding list once, or an
 * error.
 */
package com.obvador.app.platform.data.network.api.onboarding.apis

import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface OnboardingApi {

    @GET("onboarding/{appId}")
    fun getOnboardings(@Path("appId") appId: Int): Single<List<NetworkOnboarding>>
}
