/*
 * Declares loading of one page of network banners as a single-shot result-or-failure stream.
 */
package banner2

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import io.reactivex.Single
import result.Failure
import result.Result

interface BannerRepository {
    fun fetchBanners(page: Int, headersMap: Map<String, String>, refresh: Boolean): Single<Result<List<NetworkBanner>, Failure>>
}
