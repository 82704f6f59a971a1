/*
 * Declares an empty type with no fields, accessors or parcel support.
 */
package zalsaza.simenheadmaster.api.apimodels.dashboard.teacherplanning.get;

public class ApiGetDashListTeacherPlanning {
}
