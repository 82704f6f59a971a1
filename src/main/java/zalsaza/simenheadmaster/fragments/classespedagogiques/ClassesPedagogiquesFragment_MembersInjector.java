/*
 * Sets the apiService field of a ClassesPedagogiquesFragment from one provider, calling get() on
 * each injection. injectMembers throws a NullPointerException for a null target first. The static
 * injectApiService sets the same field without that check.
 */
package zalsaza.simenheadmaster.fragments.classespedagogiques;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class ClassesPedagogiquesFragment_MembersInjector implements MembersInjector<ClassesPedagogiquesFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public ClassesPedagogiquesFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later at
    // get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ClassesPedagogiquesFragment> create(Provider<HeadApiService> apiServiceProvider) {  
      return new ClassesPedagogiquesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ClassesPedagogiquesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(ClassesPedagogiquesFragment instance, Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
