/*
 * Puts one ProductListFragment into its container, with the intent's extras as the fragment's
 * arguments. The two factories build those extras, one for a category list and one for a search.
 */
package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.arenaflowers.arenaflowers.R

/**
 * The product list screen: a category's products, or a search's (with its search field), in the
 * product list fragment.
 */
class ProductListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        // On recreation the fragment manager restores the fragment with its arguments, so it is
        // added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.product_list_container, ProductListFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }

    companion object {
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SEARCH = "search"
        const val EXTRA_KEYWORD = "keyword"

        /**
         * EXTRA_SEARCH is left out, so the fragment's getBoolean reads false and takes the
         * category path.
         */
        fun createIntent(context: Context, categoryId: Int, title: String?): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_TITLE, title)

        /**
         * A null keyword opens the search without running one.
         */
        fun createSearchIntent(context: Context, keyword: String?): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_SEARCH, true)
                .putExtra(EXTRA_KEYWORD, keyword)
    }
}
