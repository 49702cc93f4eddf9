/*
 * Plain mutable holder for one country entry: a name, a selection flag, a locale and two strings.
 */
package com.calmeto.luminous_hpv_lite.util;

public class CountryData {
    public String name;
    public boolean select;
    public String locale;
    public String zh;
    public String en;
}
