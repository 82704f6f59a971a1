/*
 * Dagger module for Realm storage. It provides a RealmConfiguration, built with default builder
 * settings, as one singleton per component, and it has a method that returns Realm's default
 * instance.
 */
package zalsaza.simenheadmaster.di.modules;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@Singleton
@dagger.Module
public class DataStorageModule {

    @Singleton
    @Provides
    RealmConfiguration provideRealmConfiguration() {
        return new RealmConfiguration.Builder().build();
    }

    Realm provideRealm() {
        return Realm.getDefaultInstance();
    }
}
