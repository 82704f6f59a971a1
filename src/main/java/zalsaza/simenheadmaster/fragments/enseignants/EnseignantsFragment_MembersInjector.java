/*
 * Dagger members injector that sets the fragment's apiService field from a provider. injectMembers
 * rejects a null fragment with a NullPointerException. The static injectApiService writes the
 * field directly, without that check.
 */
package zalsaza.simenheadmaster.fragments.enseignants;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class EnseignantsFragment_MembersInjector implements MembersInjector<EnseignantsFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public EnseignantsFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    // A Java assert is checked only when assertions are enabled, so a null provider may otherwise
    // pass here unnoticed.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EnseignantsFragment> create(Provider<HeadApiService> apiServiceProvider) {  
      return new EnseignantsFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EnseignantsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; whether that returns a new or a shared service depends on the
    // provider.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(EnseignantsFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
