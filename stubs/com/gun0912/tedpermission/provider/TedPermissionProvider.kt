// Stand-in for TedPermission's content provider (io.github.ParkSangGwon:tedpermission-coroutine's
// core, com.gun0912.tedpermission.provider.TedPermissionProvider), which no registry here serves.
// Like the library's provider it starts with the app and keeps the application context for code
// that has none at hand.
package com.gun0912.tedpermission.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class TedPermissionProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        getContext()?.applicationContext?.let { Companion.context = it }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        lateinit var context: Context
            private set
    }
}
