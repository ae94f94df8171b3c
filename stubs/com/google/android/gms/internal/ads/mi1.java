// Stand-in for the ads SDK's internals: its task helpers.
package com.google.android.gms.internal.ads;

import tasks.TaskImpl;

public final class mi1 {
	private mi1() {
	}

	/**
	 * A task that failed with {@code exception}.
	 */
	public static TaskImpl l(Exception exception) {
		TaskImpl task = new TaskImpl();
		task.fail(exception);
		return task;
	}

	/**
	 * A task that succeeded with {@code result}.
	 */
	public static TaskImpl m(Object result) {
		TaskImpl task = new TaskImpl();
		task.complete(result);
		return task;
	}
}
