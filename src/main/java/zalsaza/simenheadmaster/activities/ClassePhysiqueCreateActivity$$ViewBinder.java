package zalsaza.simenheadmaster.activities;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

/**
 * Wires the activity's bound fields and the button's click handler by view id. Every view is
 * required, so a missing id fails at bind time rather than at first use.
 */
public class ClassePhysiqueCreateActivity$$ViewBinder<T extends ClassePhysiqueCreateActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = (View) finder.findRequiredView(source, R.id.classcreatebatiname, "field 'nombatiment'");
        target.nombatiment = (TextView) finder.castView(view, R.id.classcreatebatiname, "field 'nombatiment'");


        view = (View) finder.findRequiredView(source, R.id.classecreatename, "field 'nomclasse'");
        target.nomclasse = (EditText) finder.castView(view, R.id.classecreatename, "field 'nomclasse'");


        view = (View) finder.findRequiredView(source, R.id.classecreatelong, "field 'longclasse'");
        target.longclasse = (EditText) finder.castView(view, R.id.classecreatelong, "field 'longclasse'");


        view = (View) finder.findRequiredView(source, R.id.classecreatelarg, "field 'largclasse'");
        target.largclasse = (EditText) finder.castView(view, R.id.classecreatelarg, "field 'largclasse'");


        view = (View) finder.findRequiredView(source, R.id.classecreatecap, "field 'capclasse'");
        target.capclasse = (EditText) finder.castView(view, R.id.classecreatecap, "field 'capclasse'");


        view = (View) finder.findRequiredView(source, R.id.classecreatebtn, "field 'go' and method " +
                "'LaunchPost'");
        target.go = (Button) finder.castView(view, R.id.classecreatebtn, "field 'go'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap does not run LaunchPost twice at once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.LaunchPost();
            }
        });


        view = (View) finder.findRequiredView(source, R.id.classecreatespinnerclassetype, "field 'spinner'");
        target.spinner = (AppCompatSpinner) finder.castView(view, R.id.classecreatespinnerclassetype, "field 'spinner'");


        view = (View) finder.findRequiredView(source, R.id.buildview, "field 'insertPoint'");
        target.insertPoint = (LinearLayout) finder.castView(view, R.id.buildview, "field 'insertPoint'");

    }

    /**
     * Clears only the view references; the click listener stays on the button.
     */
    @Override
    public void unbind(T target)
    {
        target.nombatiment = null;
        target.nomclasse = null;
        target.longclasse = null;
        target.largclasse = null;
        target.capclasse = null;
        target.go = null;
        target.spinner = null;
        target.insertPoint = null;
    }
}
