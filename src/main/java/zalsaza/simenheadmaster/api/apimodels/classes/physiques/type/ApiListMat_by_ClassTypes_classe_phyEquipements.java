/*
 * One equipment type with an id and a display label, nested inside a physical class type. It only
 * stores the two values through plain accessors.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.type;

public class ApiListMat_by_ClassTypes_classe_phyEquipements {
    private String libelle_type_equipement;

    private String id_type_equipement;

    public String getLibelle_type_equipement ()
    {
        return libelle_type_equipement;
    }

    public void setLibelle_type_equipement (String libelle_type_equipement)
    {
        this.libelle_type_equipement = libelle_type_equipement;
    }

    public String getId_type_equipement ()
    {
        return id_type_equipement;
    }

    public void setId_type_equipement (String id_type_equipement)
    {
        this.id_type_equipement = id_type_equipement;
    }
}
