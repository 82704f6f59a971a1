/*
 * Declares presenter callbacks matching the create, pause, resume and destroy lifecycle steps.
 */
package zalsaza.simenheadmaster.base;

public interface Presenter {

    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();
}
