/*
 * Declares how each shared object is made. Context, resources and preferences come from the
 * Application passed in. The HeadApiService comes from a Retrofit built on a plain OkHttpClient, a
 * Gson converter and an RxJava call adapter.
 */
package zalsaza.simenheadmaster.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.Provides;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.utils.Config;

/**
 * Every binding of the component: the application's context, resources and preferences, and the
 * Retrofit stack pointed at Config.BASE_URL as it stands when Retrofit is first built.
 */
@Singleton
@dagger.Module
public class NetWorkModule {

    private final Application mApplication;

    public NetWorkModule(Application application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    Context provideApplicationcvontext() {
        // Returns the Application itself, so code asking for a Context gets one that is not tied
        // to any screen.
        return mApplication;
    }

    @Singleton
    @Provides
    Resources provideresource() {
        return mApplication.getResources();
    }

    @Singleton
    @Provides
    SharedPreferences providesPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; its name comes from
        // Config.SHARED_PREF_NAME.
        return context.getSharedPreferences(Config.SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // A default client: no interceptors or timeouts are set here.
        return new OkHttpClient();
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Singleton
    @Provides
    RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, GsonConverterFactory converterFactory, RxJavaCallAdapterFactory madapterfactory) {
        // Retrofit rejects a base URL whose path does not end in a slash, so Config.BASE_URL must
        // follow that form.
        return new Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(madapterfactory)
                .build();
    }

    @Singleton
    @Provides
    HeadApiService provideHeadApiService(Retrofit retrofit) {
        // create returns a proxy that turns each HeadApiService method call into an HTTP request
        // through the built Retrofit.
        return retrofit.create(HeadApiService.class);
    }

    @Singleton
    @Provides
    RealmConfiguration provideRealmConfiguration() {
        return new RealmConfiguration.Builder().build();
    }
}
