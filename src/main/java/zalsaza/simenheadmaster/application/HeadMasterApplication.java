/*
 * Builds the Dagger component in onCreate with a NetWorkModule bound to this Application and keeps
 * it for callers of getComponent.
 */
package zalsaza.simenheadmaster.application;

import android.app.Application;

import zalsaza.simenheadmaster.di.components.ApplicationComponent;
import zalsaza.simenheadmaster.di.components.DaggerApplicationComponent;
import zalsaza.simenheadmaster.di.modules.NetWorkModule;

/**
 * Builds the dependency graph once, when the process starts, and hands it to every screen.
 */
public class HeadMasterApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // getComponent returns null until this assignment runs in onCreate.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .netWorkModule(new NetWorkModule(this))
                .build();
        // Runs after the component is built, so the graph exists when injection happens.
        mApplicationComponent.inject(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
