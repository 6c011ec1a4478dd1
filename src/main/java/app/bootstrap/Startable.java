/*
 * Implemented by services that ServiceBootstrapper starts one by one.
 */
package app.bootstrap;

public interface Startable {
  void start() throws Exception;
}
