/*
 * Declares no members, unlike the interface-based views in this package.
 */
package zalsaza.simenheadmaster.mvp.view;

public class EleveAffectationView  {
}
