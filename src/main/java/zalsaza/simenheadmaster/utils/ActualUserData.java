/*
 * String constants used as SharedPreferences keys by Config when saving and reading the signed-in
 * user's fields; each value is the literal key, so changing one leaves data already saved under
 * the old key unreadable.
 */
package zalsaza.simenheadmaster.utils;

public class ActualUserData {
    public final static String ien = "Uien";
    public final static String code_cycle = "Ucode_cycle";
    public final static String code_str = "U";
    public final static String libelle_cycle = "Ulibelle_cycle";
    public final static String libelle = "Ucode_str";
    public final static String code = "Ucode";
    public final static String nomcomplet = "Unomcomplet";
    public final static String statut_etablissement = "Ustatut_etablissement";
    public final static String message = "Umessage";
}
