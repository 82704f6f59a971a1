/*
 * Shows the text "EmploiTemps" through PlainFragment and keeps both newInstance parameters as
 * arguments.
 */
package zalsaza.simenheadmaster.fragments.emploitemps;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class EmploiTempsFragment extends PlainFragment {

    public static EmploiTempsFragment newInstance(String param1, String param2) {
        return withArguments(new EmploiTempsFragment(), param1, param2);
    }
}
