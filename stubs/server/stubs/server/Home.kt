// Part of the shop's server stand-in: the home's banners, the app's stories, the category tree and the app's content
// blocks (a carousel block names a product list page), in the JSON shapes the app's BannerApi, StoriesApi and
// ContentBlocksApiService read.
package stubs.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

data class Banner(val id: Int, val title: String, val imageUrl: String?, val videoUrl: String? = null, val deepLink: String? = null)

data class Story(val identifier: String, val title: String, val imageUrl: String)

data class ContentBlock(val id: Int, val title: String, val type: String, val link: String? = null, val sortIndex: Int = 0)

class Home {

    val banners = mutableListOf(
        Banner(1, "Spring bouquets", imageUrl("banner.png"), deepLink = "arenaflowers://category/1"),
        Banner(2, "Roses for every day", imageUrl("banner.png"), deepLink = "arenaflowers://category/11"),
        Banner(3, "Plants that last", imageUrl("banner.png")),
    )

    val stories = mutableListOf(
        Story("story-1", "Meet our florists", imageUrl("story.png")),
        Story("story-2", "Caring for tulips", imageUrl("story.png")),
    )

    /** The content blocks of each of the shop's apps: a carousel of three roses, and a note. */
    val contentBlocks = mutableListOf(
        ContentBlock(1, "Bestselling roses", "carousel", "products/filter/1?categoryId=11&pageSize=3"),
        ContentBlock(2, "Free delivery on orders over 40", "text", sortIndex = 1),
    )

    /** When set, banner requests are refused (the server fails). */
    var refuseBanners = false

    /** When set, content block requests are refused (the server fails). */
    var refuseContentBlocks = false

    /** The refresh flags of the banner requests received, in order. */
    val bannerRefreshes = mutableListOf<Boolean>()

    /** A page of 10 banners; the request must name its country. */
    fun banners(request: RecordedRequest): MockResponse {
        if (refuseBanners) return MockResponse().setResponseCode(500).setBody("""{"message":"Banners are unavailable"}""")
        if (request.getHeader("X-Country-Code") == null) return MockResponse().setResponseCode(400)
        bannerRefreshes += request.requestUrl!!.queryParameter("refresh") == "true"
        val page = request.requestUrl!!.queryParameter("page")?.toIntOrNull() ?: 1
        return json(banners.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE))
    }

    /** The stories of the app that `appstories/apps/{appId}/{bundleId}` names: the same for each of the shop's apps. */
    fun storiesCarousel(request: RecordedRequest): MockResponse {
        val (appId, bundleId) = request.requestUrl!!.pathSegments.drop(2)
        return if (appId.toIntOrNull() in APP_IDS && bundleId == BUNDLE_ID) json(mapOf("stories" to stories)) else MockResponse().setResponseCode(404)
    }

    /** The content blocks of the app that `contentblocks/{appId}` names: the same for each of the shop's apps. */
    fun contentBlocks(request: RecordedRequest) = when {
        refuseContentBlocks -> MockResponse().setResponseCode(503).setBody("""{"message":"Content is unavailable"}""")
        request.requestUrl!!.pathSegments[1].toIntOrNull() in APP_IDS -> json(contentBlocks)
        else -> MockResponse().setResponseCode(404)
    }

    /** The catalog's categories as a tree (top level, each with its children); the request must name its country. */
    fun categoryTree(catalog: Catalog, request: RecordedRequest): MockResponse {
        if (request.getHeader("X-Country-Code") == null) return MockResponse().setResponseCode(400)
        fun node(category: Category): Map<String, Any?> = mapOf("id" to category.id, "title" to category.title, "imageUrl" to imageUrl("category.png"),
            "children" to catalog.categories.filter { it.parent == category.id }.map(::node))
        return json(mapOf("categories" to catalog.categories.filter { it.parent == null }.map(::node)))
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))

    companion object {
        const val PAGE_SIZE = 10
        /** The shop's apps, one a country (the app ids of the app's country configs), and their bundle id. */
        val APP_IDS = setOf(1, 2)
        const val BUNDLE_ID = "com.arenaflowers.arenaflowers"
    }
}
