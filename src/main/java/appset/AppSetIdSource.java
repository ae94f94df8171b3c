package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.mi1;

import java.util.UUID;

import tasks.TaskImpl;

/**
 * Source of the app set ID, with the app's own ID as its fallback.
 */
public final class AppSetIdSource {
	public final LocalIdSource fallback;

	public AppSetIdSource(Context context) {
		this.fallback = new LocalIdSource(context);
	}

	/**
	 * The app's own ID, made at random once and kept in SharedPreferences.
	 */
	public static final class LocalIdSource {
		private final Context context;

		public LocalIdSource(Context context) {
			this.context = context;
		}

		public TaskImpl fetchInfo() {
			SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
			String id = prefs.getString("app_set_id", null);
			// Only the first call stores a new random UUID. Later calls, from any instance on the
			// same context, read that value back.
			if (id == null) {
				id = UUID.randomUUID().toString();
				// apply() updates the in-memory value at once, so the next read sees the ID before
				// the disk write ends.
				prefs.edit().putString("app_set_id", id).apply();
			}
			return mi1.m(id);
		}
	}
}
