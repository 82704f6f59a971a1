/*
 * An empty interface: implementing it adds no methods to fulfil.
 */
package zalsaza.simenheadmaster.mvp.view;

public interface ElevesInscriptionsView {
}
