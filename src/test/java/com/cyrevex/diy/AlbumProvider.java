package com.cyrevex.diy;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The media store for tests: Robolectric's own refuses the "image/*" type that blankj's
 * save2Album inserts, so this one keeps each inserted picture as a file under the external storage
 * at the row's relative path, as the device's media store does.
 */
public class AlbumProvider extends ContentProvider {
    /**
     * Only insert adds here and nothing removes, so the row id handed back is a lasting index into
     * this list.
     */
    public final List<File> files = new ArrayList<>();
    /** Set by a test to refuse each insert, as a full or missing media store does. */
    public boolean full;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A null Uri is what the caller sees as a failed insert.
        if (full) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
        dir.mkdirs();
        files.add(new File(dir, values.getAsString("_display_name")));
        // The id is the list index, so the first insert returns .../0, which file(uri) maps back.
        return ContentUris.withAppendedId(uri, files.size() - 1);
    }

    /**
     * An id that insert never handed out throws IndexOutOfBoundsException, not
     * FileNotFoundException.
     */
    private File file(Uri uri) {
        return files.get((int) ContentUris.parseId(uri));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opening for writing creates the file at the path insert chose, so tests can read the
        // saved picture from files.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Only the _data column is answered, whatever the projection asks for.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        cursor.addRow(new Object[]{file(uri).getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }
}
