/*
 * Adds no behaviour of its own: the factory passes a new instance and both strings to the
 * inherited withArguments.
 */
package zalsaza.simenheadmaster.fragments.noteservice;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class Notes_ServicesFragment extends PlainFragment {

    public static Notes_ServicesFragment newInstance(String param1, String param2) {
        return withArguments(new Notes_ServicesFragment(), param1, param2);
    }
}
