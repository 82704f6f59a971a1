/*
 * Shows "DashBoardClassProgress", its class name without "Fragment", and keeps both newInstance
 * parameters as arguments.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class DashBoardClassProgressFragment extends PlainFragment {

    public static DashBoardClassProgressFragment newInstance(String param1, String param2) {
        return withArguments(new DashBoardClassProgressFragment(), param1, param2);
    }
}
