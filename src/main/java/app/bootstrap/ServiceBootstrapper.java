package app.bootstrap;

import java.util.Iterator;

import services.ServiceProvider;
import un.t;

public final class ServiceBootstrapper {
    private final ServiceProvider services;

    public ServiceBootstrapper(ServiceProvider services) {
        t.i(services, "services");
        this.services = services;
    }

    /**
     * Runs on the caller's thread, and every bootstrap() call has returned before this returns.
     */
    public final void bootstrap() {
        Iterator it = ((Iterable) this.services.getAllServices(Bootstrappable.class)).iterator();
        while (it.hasNext()) {
            ((Bootstrappable) it.next()).bootstrap();
        }
    }

    /**
     * Returns immediately. start() calls run in order on one new thread, and an exception stops
     * the rest.
     */
    public final void scheduleStart() {
        new Thread(() -> {
            Iterator it = ((Iterable) this.services.getAllServices(Startable.class)).iterator();
            while (it.hasNext()) {
                ((Startable) it.next()).start();
            }
        }).start();
    }
}
