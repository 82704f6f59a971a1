/*
 * Keeps a package-private ElevesInscriptionsView reference and defines no methods.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.mvp.view.ElevesInscriptionsView;

public class ElevesInscriptionsPresenter {

    ElevesInscriptionsView elevesInscriptionsView;
}
