/*
 * Adds no behaviour of its own: the factory passes a new instance and both strings to the
 * inherited withArguments.
 */
package zalsaza.simenheadmaster.fragments.statistiques;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class StatistiquesFragment extends PlainFragment {

    public static StatistiquesFragment newInstance(String param1, String param2) {
        return withArguments(new StatistiquesFragment(), param1, param2);
    }
}
