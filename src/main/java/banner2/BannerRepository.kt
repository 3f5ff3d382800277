package banner2

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import u90.s_2
import result.Failure
import result.Result

/**
 * Banner fetch for one page, with request headers and a refresh flag.
 */
interface BannerRepository {
    fun fetchBanners(page: Int, headersMap: Map<String, String>, refresh: Boolean): s_2<Result<List<NetworkBanner>, Failure>>
}
