/*
 * Declares the three DAO getters as abstract. Room's generated subclass implements them, and
 * callers take each DAO from the built database instance.
 */
package com.obvador.platform.component.data.datasource.local.database

import androidx.room.RoomDatabase
import recentlyviewed.RecentlyViewedDao
import user.UserDao
import wishlist.WishlistDao

/**
 * The platform's Room database (recently viewed products, user, wishlist item ids); Room's
 * implementation is RoomPoqDatabase_Impl.
 */
abstract class RoomPoqDatabase : RoomDatabase() {
    abstract fun getRecentlyViewedDao(): RecentlyViewedDao

    abstract fun getUserDao(): UserDao

    abstract fun getWishlistDao(): WishlistDao
}
