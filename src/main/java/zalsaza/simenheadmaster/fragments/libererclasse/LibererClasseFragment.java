/*
 * Adds no behaviour of its own: the factory passes a new instance and both strings to the
 * inherited withArguments.
 */
package zalsaza.simenheadmaster.fragments.libererclasse;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class LibererClasseFragment extends PlainFragment {

    public static LibererClasseFragment newInstance(String param1, String param2) {
        return withArguments(new LibererClasseFragment(), param1, param2);
    }
}
