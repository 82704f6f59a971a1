/*
 * Assigns ProgrammesFragment.apiService from a Provider. injectMembers first rejects a null
 * fragment, while the static injectApiService makes the same assignment with no null check. Each
 * call asks the provider again, so whether fragments share one service is up to the provider.
 */
package zalsaza.simenheadmaster.fragments.programmes;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

/**
 * Writes ProgrammesFragment.apiService directly, so that field must not become private.
 */
public final class ProgrammesFragment_MembersInjector implements MembersInjector<ProgrammesFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public ProgrammesFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ProgrammesFragment> create(Provider<HeadApiService> apiServiceProvider) {  
    return new ProgrammesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProgrammesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(ProgrammesFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
