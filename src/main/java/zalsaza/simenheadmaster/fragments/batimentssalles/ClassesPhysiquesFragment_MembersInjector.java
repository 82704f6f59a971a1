/*
 * Fills the apiService and pref fields of a ClassesPhysiquesFragment from two providers, calling
 * get() on each provider every time a fragment is injected. injectMembers throws a
 * NullPointerException for a null target before it touches either field. The two static helpers
 * each set one field and do no null check.
 */
package zalsaza.simenheadmaster.fragments.batimentssalles;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class ClassesPhysiquesFragment_MembersInjector implements MembersInjector<ClassesPhysiquesFragment> {
  private final Provider<HeadApiService> apiServiceProvider;
  private final Provider<SharedPreferences> prefProvider;

  public ClassesPhysiquesFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider, Provider<SharedPreferences> prefProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails with a NullPointerException at the first get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ClassesPhysiquesFragment> create(Provider<HeadApiService> apiServiceProvider, Provider<SharedPreferences> prefProvider) {  
      return new ClassesPhysiquesFragment_MembersInjector(apiServiceProvider, prefProvider);
  }

  @Override
  public void injectMembers(ClassesPhysiquesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.pref = prefProvider.get();
  }

  public static void injectApiService(ClassesPhysiquesFragment instance, Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectPref(ClassesPhysiquesFragment instance, Provider<SharedPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
