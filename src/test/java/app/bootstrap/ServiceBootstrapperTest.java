/*
 * Tests ServiceBootstrapper on a ServiceBuilder holding lambda services. bootstrap runs every
 * IBootstrapService in registration order on the calling thread before it returns. scheduleStart
 * returns at once and runs the IStartableService instances one after another on a single other
 * thread, stopping at the first exception. The second test blocks the first start() on a latch so
 * it can see scheduleStart return before any start runs. It then joins that thread before reading
 * the results.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.onesignal.common.services.ServiceBuilder;
import com.onesignal.core.internal.startup.IBootstrapService;
import com.onesignal.core.internal.startup.IStartableService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Robolectric, because the push library's service provider logs through android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class ServiceBootstrapperTest {

    @Test
    public void bootstrapRunsEveryBootstrappableOnTheCallersThreadBeforeReturning() {
        List<String> calls = new ArrayList<>();
        Thread caller = Thread.currentThread();
        ServiceBuilder builder = new ServiceBuilder();
        // Each service records whether it ran on the caller's thread, so the expected list checks
        // both order and thread: a call from any other thread would record false.
        builder.register((IBootstrapService) () -> calls.add("first on caller: " + (Thread.currentThread() == caller)))
                .provides(IBootstrapService.class);
        builder.register((IBootstrapService) () -> calls.add("second on caller: " + (Thread.currentThread() == caller)))
                .provides(IBootstrapService.class);

        new ServiceBootstrapper(builder.build()).bootstrap();

        assertEquals(List.of("first on caller: true", "second on caller: true"), calls);
    }

    @Test
    public void scheduleStartRunsStartablesInOrderOnOneOtherThreadAndStopsAtTheFirstException() throws Exception {
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
        List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch release = new CountDownLatch(1);
        ServiceBuilder builder = new ServiceBuilder();
        builder.register((IStartableService) () -> {
            threads.add(Thread.currentThread());
            // Set from inside the start thread, so the exception the second service throws reaches
            // this handler and is kept in uncaught.
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            calls.add("first");
        }).provides(IStartableService.class);
        builder.register((IStartableService) () -> {
            threads.add(Thread.currentThread());
            calls.add("second");
            throw new IllegalStateException("second failed");
        }).provides(IStartableService.class);
        builder.register((IStartableService) () -> calls.add("third")).provides(IStartableService.class);

        new ServiceBootstrapper(builder.build()).scheduleStart();
        // Returned while the first start() is still blocked on the other thread.
        assertTrue(calls.isEmpty());
        release.countDown();
        // The first service adds its thread before it waits on the latch, so once the list is
        // non-empty the start thread is known and can be joined.
        while (threads.isEmpty()) {
            Thread.sleep(5);
        }
        Thread startThread = threads.get(0);
        startThread.join(5000);

        assertEquals(List.of("first", "second"), calls);
        assertNotSame(Thread.currentThread(), startThread);
        // The second service ran on the same thread as the first, and third never ran because the
        // exception ended the sequence.
        assertSame(startThread, threads.get(1));
        assertEquals("second failed", uncaught.get(0).getMessage());
    }
}
