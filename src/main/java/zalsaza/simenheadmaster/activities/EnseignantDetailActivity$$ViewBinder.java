/*
 * Connects an EnseignantDetailActivity to its views. bind looks up each view by resource id inside
 * the given source, casts it to the type of the matching field, and stores it. For the four
 * buttons it also adds click listeners that call the activity's handler methods. unbind sets the
 * same fields back to null. All of the activity's view fields stay null until bind has run.
 */
package zalsaza.simenheadmaster.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

public class EnseignantDetailActivity$$ViewBinder<T extends EnseignantDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enseignantdetaildateentreeetab, "field 'Date_Entree_Etablissement'");
    target.Date_Entree_Etablissement = finder.castView(view, R.id.enseignantdetaildateentreeetab, "field 'Date_Entree_Etablissement'");
    view = finder.findRequiredView(source, R.id.enseignantdetailcorps, "field 'Corps'");
    target.Corps = finder.castView(view, R.id.enseignantdetailcorps, "field 'Corps'");
    view = finder.findRequiredView(source, R.id.enseignantdetaildatenaissance, "field 'Date_Naissance'");
    target.Date_Naissance = finder.castView(view, R.id.enseignantdetaildatenaissance, "field 'Date_Naissance'");
    view = finder.findRequiredView(source, R.id.enseignantdetailentreeeseignement, "field 'Date_Entree_Enseignement'");
    target.Date_Entree_Enseignement = finder.castView(view, R.id.enseignantdetailentreeeseignement, "field 'Date_Entree_Enseignement'");
    view = finder.findRequiredView(source, R.id.enseignantdetailfonction, "field 'Fonction'");
    target.Fonction = finder.castView(view, R.id.enseignantdetailfonction, "field 'Fonction'");
    view = finder.findRequiredView(source, R.id.enseignantdetailgrade, "field 'Grade'");
    target.Grade = finder.castView(view, R.id.enseignantdetailgrade, "field 'Grade'");
    view = finder.findRequiredView(source, R.id.enseignantdetailspecialite, "field 'Specialite'");
    target.Specialite = finder.castView(view, R.id.enseignantdetailspecialite, "field 'Specialite'");
    view = finder.findRequiredView(source, R.id.enseignantdetailfullname, "field 'NomComplet'");
    target.NomComplet = finder.castView(view, R.id.enseignantdetailfullname, "field 'NomComplet'");
    view = finder.findRequiredView(source, R.id.enseignantdetailien, "field 'Ien'");
    target.Ien = finder.castView(view, R.id.enseignantdetailien, "field 'Ien'");
    view = finder.findRequiredView(source, R.id.enseignantdetailmatricule, "field 'Matricule'");
    target.Matricule = finder.castView(view, R.id.enseignantdetailmatricule, "field 'Matricule'");
    view = finder.findRequiredView(source, R.id.listenseignantdetaildisciplines, "field 'disciplinesenseignesrecycle'");
    target.disciplinesenseignesrecycle = finder.castView(view, R.id.listenseignantdetaildisciplines, "field 'disciplinesenseignesrecycle'");
    // The description names both the field and the handler method, because this one view fills
    // ClassesBtn and also triggers onClassesClick.
    view = finder.findRequiredView(source, R.id.enseignantdetailbtnclasses, "field 'ClassesBtn' and method 'onClassesClick'");
    target.ClassesBtn = finder.castView(view, R.id.enseignantdetailbtnclasses, "field 'ClassesBtn'");
    // The listener goes on the looked-up view, which is the same object now held in ClassesBtn.
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a double tap does not swap the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassesClick();
      }
    });
    view = finder.findRequiredView(source, R.id.enseignantdetailbtnabsences, "field 'AbscencesBtn' and method 'onAbscencesClick'");
    target.AbscencesBtn = finder.castView(view, R.id.enseignantdetailbtnabsences, "field 'AbscencesBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbscencesClick();
      }
    });
    view = finder.findRequiredView(source, R.id.enseignantdetailbtnficheleve, "field 'FicheEleveBtn' and method 'onFicheEleveClick'");
    target.FicheEleveBtn = finder.castView(view, R.id.enseignantdetailbtnficheleve, "field 'FicheEleveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFicheEleveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.enseignantdetailbtnoption, "field 'OptionBtn' and method 'onOptionClick'");
    target.OptionBtn = finder.castView(view, R.id.enseignantdetailbtnoption, "field 'OptionBtn'");
    // Same pattern as the other buttons: the option button opens the option fragment through
    // onOptionClick, with debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick();
      }
    });
  }

  /**
   * unbind only clears the fields. The click listeners stay on the views, and they still hold a
   * reference to the target.
   */
  @Override
  public void unbind(T target) {
    target.Date_Entree_Etablissement = null;
    target.Corps = null;
    target.Date_Naissance = null;
    target.Date_Entree_Enseignement = null;
    target.Fonction = null;
    target.Grade = null;
    target.Specialite = null;
    target.NomComplet = null;
    target.Ien = null;
    target.Matricule = null;
    target.disciplinesenseignesrecycle = null;
    target.ClassesBtn = null;
    target.AbscencesBtn = null;
    target.FicheEleveBtn = null;
    target.OptionBtn = null;
  }
}
