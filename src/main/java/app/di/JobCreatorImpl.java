/*
 * On each create() call, takes an ApiClient from the network module's apiClientProvider and wraps
 * it with the domain in a new ApiClientHolder.
 */
package app.di;

import network.NetworkModule;

public final class JobCreatorImpl implements JobCreator {

  public final NetworkModule component;

  public JobCreatorImpl(NetworkModule component) {
    this.component = component;
  }

  @Override public ApiClientHolder create(String domain) {
    ApiClient apiClient = component.apiClientProvider.get();
    return new ApiClientHolder(domain, apiClient);
  }
}
