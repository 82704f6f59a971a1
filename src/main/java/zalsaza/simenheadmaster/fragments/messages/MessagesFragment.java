/*
 * Adds no behaviour of its own: the factory passes a new instance and both strings to the
 * inherited withArguments.
 */
package zalsaza.simenheadmaster.fragments.messages;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class MessagesFragment extends PlainFragment {

    public static MessagesFragment newInstance(String param1, String param2) {
        return withArguments(new MessagesFragment(), param1, param2);
    }
}
