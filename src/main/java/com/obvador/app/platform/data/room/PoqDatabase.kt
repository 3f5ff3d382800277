/*
 * Abstract Room database whose only member returns a searchhistory.SearchHistoryDao accessor.
 */
package com.obvador.app.platform.data.room

import androidx.room.RoomDatabase

abstract class PoqDatabase : RoomDatabase() {
    abstract fun getSearchDao(): searchhistory.SearchHistoryDao
}
