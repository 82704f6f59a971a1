/*
 * Shows "DashBoardAlertReminder", its class name without "Fragment", and keeps both newInstance
 * parameters as arguments.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class DashBoardAlertReminderFragment extends PlainFragment {

    public static DashBoardAlertReminderFragment newInstance(String param1, String param2) {
        return withArguments(new DashBoardAlertReminderFragment(), param1, param2);
    }
}
