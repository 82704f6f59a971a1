/*
 * Keeps a package-private EleveAffectationView reference and defines no methods.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.mvp.view.EleveAffectationView;

public class EleveAffectationPresenter {

    EleveAffectationView eleveAffectationView;

}
