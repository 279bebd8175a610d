/*
 * Queries MediaStore for images whose album name contains a given string, newest first, and turns
 * each row into a Picture holding a URI. From Android Q the album name is matched and the URI is
 * built from the row id; on older versions the file path is matched and a file URI is built from
 * it. getImages runs the query inside a Single, and getPicturesFromCursor reads the rows.
 */
package com.oblera.ui.gallerypicker.image.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.MediaStore.Images.ImageColumns
import androidx.annotation.RequiresApi
import com.oblera.ui.gallerypicker.models.Picture
import io.reactivex.rxjava3.core.Single

class MediastoreImagesRepository(private val context: Context) : ImagesRepository {

    @RequiresApi(Build.VERSION_CODES.Q)
    internal fun getPictureFromCursorNewApi(column: Int, cursor: Cursor): Picture {
        val imageId = cursor.getLong(column)
        // Appends the row id to the external images URI, so id 42 gives that URI followed by /42.
        val imageUri = ContentUris.withAppendedId(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId
        )
        return Picture(imageUri)
    }

    private fun getMediaColumnProjection(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media._ID
        } else {
            MediaStore.Images.Media.DATA
        }

    private fun getMediaColumnSelection(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageColumns.BUCKET_DISPLAY_NAME
        } else {
            // Below Q the filter matches the full file path, so the bucket text can match any part
            // of the path.
            MediaStore.Images.Media.DATA
        }

    private fun getPicturesFromCursor(cursor: Cursor): List<Picture> {
        // The index is looked up once, since the projection holds only this column.
        val mediaColumn = cursor.getColumnIndex(getMediaColumnProjection())
        // The sequence ends at the first null, which comes once moveToNext fails, so each row is
        // read exactly once.
        return generateSequence {
            if (cursor.moveToNext()) {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getPictureFromCursorNewApi(
                        mediaColumn,
                        cursor
                    )
                    else -> getPictureFromCursor(mediaColumn, cursor)
                }
            } else {
                null
            }
        }.toList()
    }

    internal fun getPictureFromCursor(column: Int, cursor: Cursor): Picture {
        return Picture(Uri.parse(FILE_PREFIX + cursor.getString(column)))
    }

    companion object {
        const val FILE_PREFIX = "file://"
    }

    override fun getImages(bucket: String): Single<List<Picture>> =
        Single.fromCallable<List<Picture>> {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(getMediaColumnProjection()),
                "${MediaStore.Images.Media.SIZE} > 0 AND " +
                    "${getMediaColumnSelection()} LIKE ?",
                arrayOf("%$bucket%"),
                Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor -> getPicturesFromCursor(cursor) } ?: emptyList()
        }
}
