/*
 * One physical class type as returned in the ApiListMat_by_Class response: an id, a display label
 * and the equipment types attached to that type. It has no behaviour beyond plain accessors, and
 * the getters return the stored array itself, so any change made through it alters this object.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.type;

public class ApiListMat_by_ClassTypes_classe_phy {
    private String libelle_type_classe_physique;

    private String id_type_classe_physique;

    /**
     * Equipment types linked to this class type, kept in the order they were received.
     */
    private ApiListMat_by_ClassTypes_classe_phyEquipements[] equipements;

    public String getLibelle_type_classe_physique ()
    {
        return libelle_type_classe_physique;
    }

    public void setLibelle_type_classe_physique (String libelle_type_classe_physique)
    {
        this.libelle_type_classe_physique = libelle_type_classe_physique;
    }

    public String getId_type_classe_physique ()
    {
        return id_type_classe_physique;
    }

    public void setId_type_classe_physique (String id_type_classe_physique)
    {
        this.id_type_classe_physique = id_type_classe_physique;
    }

    public ApiListMat_by_ClassTypes_classe_phyEquipements[] getEquipements ()
    {
        return equipements;
    }

    public void setEquipements (ApiListMat_by_ClassTypes_classe_phyEquipements[] equipements)
    {
        this.equipements = equipements;
    }
}
