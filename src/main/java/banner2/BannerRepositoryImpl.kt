/*
 * Fetches a page of banners from the banner API, passing the refresh flag through refreshMapMapper
 * to get the value the API call takes. The raw network response is then converted into a
 * result-or-failure by the result mapper.
 */
package banner2

import com.obvador.platform.component.banner.data.datasource.network.api.BannerApi
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import mapper.ErrorMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import mapper.ResultMapper as NetworkResultMapper
import result.Failure
import result.Result

class BannerRepositoryImpl(
    private val bannerApi: BannerApi,
    private val networkResultToPoqResultMapper: NetworkResultMapper<Failure>,
    private val refreshMapMapper: ErrorMapper<Map<String, String>, Boolean>
) : BannerRepository {

    override fun fetchBanners(page: Int, headersMap: Map<String, String>, refresh: Boolean): Single<Result<List<NetworkBanner>, Failure>> =
        networkResultToPoqResultMapper.map(bannerApi.getHomeBanners(page, headersMap, refreshMapMapper.map(refresh)))
            .subscribeOn(Schedulers.io())
}
