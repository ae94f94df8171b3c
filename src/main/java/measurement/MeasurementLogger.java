/*
 * Each Level writes through Log.println under the tag "FA" at its fixed priority, and its helpers
 * append their arguments after a colon, separated by commas.
 */
package measurement;

import android.util.Log;

/**
 * Writes measurement messages to the log at three levels.
 */
public final class MeasurementLogger {
	public final Level info = new Level(Log.INFO);
	public final Level warning = new Level(Log.WARN);
	public final Level error = new Level(Log.ERROR);

	public static final class Level {
		public final int priority;

		public Level(int priority) {
			this.priority = priority;
		}

		public void log(String message) {
			Log.println(priority, "FA", message);
		}

		public void logOne(Object arg, String message) {
			log(message + ": " + arg);
		}

		public void logTwo(Object arg1, Object arg2, String message) {
			log(message + ": " + arg1 + ", " + arg2);
		}

		/**
		 * Unlike logOne and logTwo, the message comes first here; logThree("m", 1, 2, 3) logs "m:
		 * 1, 2, 3".
		 */
		public void logThree(String message, Object arg1, Object arg2, Object arg3) {
			log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
		}
	}
}
