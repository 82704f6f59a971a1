/*
 * Response holder with a status code, a message and an array of physical class types, each
 * carrying its equipment types. It only stores values and is not Parcelable.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.type;

public class ApiListMat_by_Class {
    private String code;

    /**
     * Each element pairs a type id and label with its own equipment list.
     */
    private ApiListMat_by_ClassTypes_classe_phy[] types_classe_phy;

    private String message;

    public String getCode ()
    {
        return code;
    }

    public void setCode (String code)
    {
        this.code = code;
    }

    public ApiListMat_by_ClassTypes_classe_phy[] getTypes_classe_phy ()
    {
        return types_classe_phy;
    }

    public void setTypes_classe_phy (ApiListMat_by_ClassTypes_classe_phy[] types_classe_phy)
    {
        this.types_classe_phy = types_classe_phy;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }
}
