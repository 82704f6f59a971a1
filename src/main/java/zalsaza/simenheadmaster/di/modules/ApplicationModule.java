/*
 * Keeps the Application passed to the constructor and returns that same instance from
 * provideContext.
 */
package zalsaza.simenheadmaster.di.modules;

import android.app.Application;

public class ApplicationModule {

    private Application mContext;

    public ApplicationModule(Application context) {
        mContext =context;
    }

    Application provideContext(){return  mContext;}
}
