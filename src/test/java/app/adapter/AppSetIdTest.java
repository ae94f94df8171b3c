/*
 * Checks how the tag-0 dispatcher over an AppSetIdSource continues an app set ID task: ApiFailure
 * codes 17 and 43002 fall back to the locally kept ID, code 15 becomes a readable timeout failure,
 * and any other outcome passes through.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import apierror.ApiFailure;

import appset.AppSetIdSource;

import com.google.android.gms.internal.ads.mi1;

import connectivity.ConnectionOutcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
	private final TaggedDispatcher continuation = new TaggedDispatcher(0, new AppSetIdSource(RuntimeEnvironment.getApplication()));

	private TaskImpl failWith(int code) {
		return (TaskImpl) continuation.continueAfter(mi1.l(new ApiFailure(new ConnectionOutcome(code))));
	}

	@Test
	public void unavailableServicesFallBackToTheKeptId() {
		Object id = failWith(17).getResult();
		// A random UUID string has 36 characters, so the fallback produced a generated ID; the
		// second failure must read that same stored ID back.
		assertEquals(36, id.toString().length());
		assertEquals(id, failWith(43002).getResult());
	}

	@Test
	public void timeoutGivesAReadableFailure() {
		TaskImpl task = failWith(15);
		assertFalse(task.isSuccessful());
		assertEquals("The operation to get app set ID timed out. Please try again later.", task.getException().getMessage());
	}

	@Test
	public void successAndOtherErrorsPassThrough() {
		TaskImpl success = mi1.m("id");
		// assertSame proves that the very same task object comes back, not a new task carrying the
		// same outcome.
		assertSame(success, continuation.continueAfter(success));
		TaskImpl other = mi1.l(new IllegalStateException());
		assertSame(other, continuation.continueAfter(other));
	}
}
