/*
 * Runs the two phases of service setup over what a ServiceRegistry holds: bootstrap calls
 * bootstrap on each Bootstrappable, and startServices calls start on each Startable.
 * runScheduledStart is a static entry point that forwards to startServices, and scheduleStart
 * begins a new thread.
 */
package app.bootstrap;

import androidx.activity.l_2;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import services.ServiceRegistry;

public final class ServiceBootstrapper {
  private final ServiceRegistry services;

  public ServiceBootstrapper(ServiceRegistry services) {
    Intrinsics.checkNotNullParameter(services, "services");
    this.services = services;
  }

  public static void runScheduledStart(ServiceBootstrapper bootstrapper) throws Exception {
    startServices(bootstrapper);
  }

  private static final void startServices(ServiceBootstrapper bootstrapper) throws Exception {
    Intrinsics.checkNotNullParameter(bootstrapper, "this$0");
    Iterator iterator = bootstrapper.services.getAllServices(Startable.class).iterator();

    // Services start one at a time in the order the registry returns them. An exception from one
    // stops the loop, leaves later services unstarted and propagates to the caller.
    while (iterator.hasNext()) {
      Startable startable = (Startable) iterator.next();
      startable.start();
    }
  }

  public final void bootstrap()
      throws IllegalAccessException, InstantiationException, InvocationTargetException {
    Iterator iterator = services.getAllServices(Bootstrappable.class).iterator();

    // An exception from any bootstrap call ends the loop and propagates, so later services are not
    // bootstrapped.
    while (iterator.hasNext()) {
      Bootstrappable bootstrappable = (Bootstrappable) iterator.next();
      bootstrappable.bootstrap();
    }
  }

  // Starts the services on a separate thread.
  public final void scheduleStart() {
    Thread thread = new Thread(new l_2(17, this));
    thread.start();
  }
}
