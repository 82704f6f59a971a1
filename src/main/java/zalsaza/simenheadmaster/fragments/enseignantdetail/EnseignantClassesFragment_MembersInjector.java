/*
 * Dagger members injector for the teacher classes fragment: it holds a HeadApiService provider
 * and, on injection, writes provider.get() into the fragment's apiService field.
 */
package zalsaza.simenheadmaster.fragments.enseignantdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class EnseignantClassesFragment_MembersInjector implements MembersInjector<EnseignantClassesFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public EnseignantClassesFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EnseignantClassesFragment> create(Provider<HeadApiService> apiServiceProvider) {
    return new EnseignantClassesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EnseignantClassesFragment instance) {
    // A null fragment is rejected with an explicit exception before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on the fragment.
   */
  public static void injectApiService(EnseignantClassesFragment instance, Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
