/*
 * Looks up each view that the screen's fields need in source, casts it to the field's type and
 * stores it on target, and makes the classecreatebtn view call LaunchPost when clicked. unbind
 * clears the same eight fields. The click listener set in bind stays on the button.
 */
package zalsaza.simenheadmaster.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

public class ClassePhysiqueCreateActivity$$ViewBinder<T extends ClassePhysiqueCreateActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from source,
        // so every one of these views must be in the layout.
        view = finder.findRequiredView(source, R.id.classcreatebatiname, "field 'nombatiment'");
        target.nombatiment = finder.castView(view, R.id.classcreatebatiname, "field 'nombatiment'");


        view = finder.findRequiredView(source, R.id.classecreatename, "field 'nomclasse'");
        target.nomclasse = finder.castView(view, R.id.classecreatename, "field 'nomclasse'");


        view = finder.findRequiredView(source, R.id.classecreatelong, "field 'longclasse'");
        target.longclasse = finder.castView(view, R.id.classecreatelong, "field 'longclasse'");


        view = finder.findRequiredView(source, R.id.classecreatelarg, "field 'largclasse'");
        target.largclasse = finder.castView(view, R.id.classecreatelarg, "field 'largclasse'");


        view = finder.findRequiredView(source, R.id.classecreatecap, "field 'capclasse'");
        target.capclasse = finder.castView(view, R.id.classecreatecap, "field 'capclasse'");


        view = finder.findRequiredView(source, R.id.classecreatebtn, "field 'go' and method " +
                "'LaunchPost'");
        target.go = finder.castView(view, R.id.classecreatebtn, "field 'go'");
        // The debouncing listener ignores further clicks until its re-enable step runs on the main
        // thread, so a fast double tap calls LaunchPost once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.LaunchPost();
            }
        });


        view = finder.findRequiredView(source, R.id.classecreatespinnerclassetype, "field 'spinner'");
        target.spinner = finder.castView(view, R.id.classecreatespinnerclassetype, "field 'spinner'");


        view = finder.findRequiredView(source, R.id.buildview, "field 'insertPoint'");
        target.insertPoint = finder.castView(view, R.id.buildview, "field 'insertPoint'");

    }

    @Override
    public void unbind(T target)
    {
        // Only the fields are cleared, so any later use of these views through target meets null.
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
