/*
 * Runs services from a ServiceProvider in two phases. bootstrap() calls bootstrap() on every
 * IBootstrapService on the caller's thread, and scheduleStart() calls start() on every
 * IStartableService on one new background thread. The class itself does not require bootstrap() to
 * run before scheduleStart().
 */
package app.bootstrap;

import java.util.Iterator;

import com.onesignal.common.services.ServiceProvider;
import com.onesignal.core.internal.startup.IBootstrapService;
import com.onesignal.core.internal.startup.IStartableService;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceBootstrapper {
    private final ServiceProvider services;

    public ServiceBootstrapper(ServiceProvider services) {
        Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }

    public final void bootstrap() {
        Iterator it = ((Iterable) this.services.getAllServices(IBootstrapService.class)).iterator();
        while (it.hasNext()) {
            ((IBootstrapService) it.next()).bootstrap();
        }
    }

    public final void scheduleStart() {
        // One thread starts the services one after another, so an exception thrown by one start()
        // ends the loop and the services after it are not started.
        new Thread(() -> {
            Iterator it = ((Iterable) this.services.getAllServices(IStartableService.class)).iterator();
            while (it.hasNext()) {
                ((IStartableService) it.next()).start();
            }
        }).start();
    }
}
