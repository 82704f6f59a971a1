/*
 * Mutable holder of seven string fields with getters and setters. It has no Parcelable support or
 * other logic, and unlike ApiListBatimentsRecords it has no code_batiments field.
 */
package zalsaza.simenheadmaster.api.apimodels.batiments.post;

public class BatimentPost {

    private String long_batiments;
    private String etat_batiments;
    private String id_batiments;
    private String libelle_batiments;
    private String code_str;
    private String id_type_batiments;
    private String lat_batiments;

    /**
     * Leaves all seven fields null so a caller can fill them through the setters.
     */
    public BatimentPost() {
    }

    /**
     * The argument order is long, id, etat, libelle, code_str, id_type, lat, which differs from
     * the field declaration order because id comes second. Every parameter is a String, so
     * swapping two arguments still compiles and silently stores values in the wrong fields.
     */
    public BatimentPost(String long_batiments, String id_batiments, String etat_batiments, String libelle_batiments, String code_str, String id_type_batiments, String lat_batiments) {
        this.long_batiments = long_batiments;
        this.etat_batiments = etat_batiments;
        this.id_batiments = id_batiments;
        this.libelle_batiments = libelle_batiments;
        this.code_str = code_str;
        this.id_type_batiments = id_type_batiments;
        this.lat_batiments = lat_batiments;
    }

    public String getId_batiments() {
        return id_batiments;
    }

    public void setId_batiments(String id_batiments) {
        this.id_batiments = id_batiments;
    }

    public String getLong_batiments() {
        return long_batiments;
    }

    public void setLong_batiments(String long_batiments) {
        this.long_batiments = long_batiments;
    }

    public String getEtat_batiments() {
        return etat_batiments;
    }

    public void setEtat_batiments(String etat_batiments) {
        this.etat_batiments = etat_batiments;
    }

    public String getLibelle_batiments() {
        return libelle_batiments;
    }

    public void setLibelle_batiments(String libelle_batiments) {
        this.libelle_batiments = libelle_batiments;
    }

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
    }

    public String getId_type_batiments() {
        return id_type_batiments;
    }

    public void setId_type_batiments(String id_type_batiments) {
        this.id_type_batiments = id_type_batiments;
    }

    public String getLat_batiments() {
        return lat_batiments;
    }

    public void setLat_batiments(String lat_batiments) {
        this.lat_batiments = lat_batiments;
    }
}
