/*
 * Period type for normals; it holds the period given to fillWithInfo.
 */
package com.lorlaza.aeris.model;

public class NormalPeriod extends AbstractPeriod {
}
