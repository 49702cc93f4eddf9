/*
 * Callback for closing and for a selection made of one string and four ints.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

public interface SelectProjectListener {
    void close();
    void selectProject(String publicity,int San_light,int San_water,int dry_hot,int clothing);
}
