/*
 * Shows the text "Configuration" through PlainFragment and keeps both newInstance parameters as
 * arguments.
 */
package zalsaza.simenheadmaster.fragments.configuration;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class ConfigurationFragment extends PlainFragment {

    public static ConfigurationFragment newInstance(String param1, String param2) {
        return withArguments(new ConfigurationFragment(), param1, param2);
    }
}
