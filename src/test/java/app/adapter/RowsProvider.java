/*
 * Test content provider that MeasurementTest registers under authority config.test; each query
 * ignores the URI, projection and sort order and returns every row of the static array.
 */
package app.adapter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Serves {@link #rows} as key/value rows and keeps the selection it was last asked for.
 */
public final class RowsProvider extends ContentProvider {
	/**
	 * Static, so a test can set the rows after registration; the value is shared by every instance
	 * and every test.
	 */
	public static String[][] rows = {};
	public static String selection;
	public static String[] selectionArgs;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Kept before the cursor is built, so a test can check which selection the reader sent.
		RowsProvider.selection = selection;
		RowsProvider.selectionArgs = selectionArgs;
		MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
		for (String[] row : rows)
			cursor.addRow(row);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
