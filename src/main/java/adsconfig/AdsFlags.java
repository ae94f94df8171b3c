package adsconfig;

import com.google.android.gms.internal.ads.gi;

import java.util.HashMap;
import java.util.Map;

/**
 * The ads flags in force.
 */
public final class AdsFlags {
	public static final AdsFlags instance = new AdsFlags();

	public final FlagStore store = new FlagStore();

	public static final class FlagStore {
		public final Map<gi, Object> values = new HashMap<>();

		/**
		 * The value set for the flag, else its default.
		 */
		public Object get(gi flag) {
			// containsKey rather than a null check, so a flag explicitly set to null yields null,
			// not its default.
			return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
		}
	}
}
