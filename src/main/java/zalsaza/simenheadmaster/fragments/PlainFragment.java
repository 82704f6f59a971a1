package zalsaza.simenheadmaster.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A screen that has nothing yet but its name: it shows that name. The two parameters of
 * newInstance are kept in the arguments.
 */
public class PlainFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    protected static <F extends PlainFragment> F withArguments(F fragment, String param1, String param2) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView name = new TextView(getActivity());
        name.setGravity(Gravity.CENTER);
        name.setTextSize(20);
        name.setText(getClass().getSimpleName().replace("Fragment", "").replace('_', ' '));
        return name;
    }
}
