/*
 * Declares an empty Options class that has no fields or methods.
 */
package zalsaza.simenheadmaster.mapper;

public class Options {}
