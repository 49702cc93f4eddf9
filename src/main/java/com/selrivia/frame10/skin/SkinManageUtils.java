/*
 * Fills a SkinManageBean with colour resource ids for one of two palettes, chosen by mType (0 for
 * green, 1 for blue) and by isLight. Each role gets its light-mode resource when isLight is true
 * and its night-mode resource otherwise. The bean is changed in place and returned, so the call
 * can feed straight into QDPreferenceManager.saveSkinColorBean. The static isLight and mType
 * fields default to light blue, but setLightAndNightColor never reads them, because its parameters
 * of the same names shadow them.
 */
package com.selrivia.frame10.skin;

import com.calmeto.frame10.R;

public class SkinManageUtils {
    public static boolean isLight = true;
    /**
     * This uses the numbering of the switch below, where 1 means blue; in QDSkinManager's skin
     * ids, 1 is SKIN_DEFAULT, so the two sets of numbers cannot be swapped.
     */
    public static int mType = 1;

    /**
     * A null bean throws NullPointerException at the first setter when mType is 0 or 1, and is
     * returned as null for any other mType. For any mType other than 0 or 1 nothing is set, and
     * the bean comes back unchanged.
     */
    public static SkinManageBean setLightAndNightColor(SkinManageBean skinManageBean, boolean isLight, int mType) {
        // Both cases set all 29 fields, so a result from case 0 or 1 keeps nothing from the bean
        // passed in. Example: mType 1 with isLight false gives Primary calmeto_blue_primary80 and
        // Background calmeto_blue_primary_neutral10.
        switch (mType) {
            case 0:
                // Each pair swaps ends of the tone scale between modes: Primary goes from 50 in
                // light mode to 80 at night, while On_primary goes from 100 to 20.
                skinManageBean.setPrimary(isLight ? R.color.calmeto_green_primary50 : R.color.calmeto_green_primary80);
                skinManageBean.setOn_primary(isLight ? R.color.calmeto_green_primary100 : R.color.calmeto_green_primary20);
                skinManageBean.setPrimary_container(isLight ? R.color.calmeto_green_primary100 : R.color.calmeto_green_primary30);
                skinManageBean.setOn_primary_container(isLight ? R.color.calmeto_green_primary10 : R.color.calmeto_green_primary90);
                skinManageBean.setSecondary(isLight ? R.color.calmeto_green_secondary40 : R.color.calmeto_green_secondary80);
                skinManageBean.setOn_secondary(isLight ? R.color.calmeto_green_secondary100 : R.color.calmeto_green_secondary20);
                skinManageBean.setSecondary_container(isLight ? R.color.calmeto_green_secondary90 : R.color.calmeto_green_secondary30);
                skinManageBean.setOn_secondary_container(isLight ? R.color.calmeto_green_secondary10 : R.color.calmeto_green_secondary90);
                // Neutral, Background and Surface come from the neutral scale: 98 or 99 in light
                // mode and 10 at night.
                skinManageBean.setNeutral(isLight ? R.color.calmeto_green_primary_neutral98 : R.color.calmeto_green_primary_neutral10);
                skinManageBean.setError(isLight ? R.color.calmeto_green_error50 : R.color.calmeto_green_error80);
                skinManageBean.setOn_error(isLight ? R.color.calmeto_green_error100 : R.color.calmeto_green_error20);
                skinManageBean.setError_container(isLight ? R.color.calmeto_green_error90 : R.color.calmeto_green_error30);
                skinManageBean.setOn_error_container(isLight ? R.color.calmeto_green_error10 : R.color.calmeto_green_error90);
                skinManageBean.setBackground(isLight ? R.color.calmeto_green_primary_neutral99 : R.color.calmeto_green_primary_neutral10);
                skinManageBean.setOn_background(isLight ? R.color.calmeto_green_primary_neutral10 : R.color.calmeto_green_primary_neutral90);
                skinManageBean.setSurface(isLight ? R.color.calmeto_green_primary_neutral99 : R.color.calmeto_green_primary_neutral10);
                skinManageBean.setOn_surface(isLight ? R.color.calmeto_green_primary_neutral10 : R.color.calmeto_green_primary_neutral90);
                skinManageBean.setSurface_variant(isLight ? R.color.color_99b9e3 : R.color.calmeto_green_primary_neutral_variant30);
                skinManageBean.setOn_surface_variant(isLight ? R.color.calmeto_green_primary_neutral_variant30 : R.color.calmeto_green_primary_neutral_variant80);
                // Outline barely moves between modes, using neutral_variant50 in light mode and
                // neutral_variant60 at night.
                skinManageBean.setOutline(isLight ? R.color.calmeto_green_primary_neutral_variant50 : R.color.calmeto_green_primary_neutral_variant60);
                skinManageBean.setInverse_surface(isLight ? R.color.calmeto_green_primary_neutral20 : R.color.calmeto_green_primary_neutral90);
                skinManageBean.setInverse_on_surface(isLight ? R.color.calmeto_green_primary_neutral95 : R.color.calmeto_green_primary_neutral20);
                skinManageBean.setInverse_primary(isLight ? R.color.calmeto_green_primary80 : R.color.calmeto_green_primary40);
                skinManageBean.setNeutral1(isLight ? R.color.calmeto_green_primary_neutral100 : R.color.calmeto_green_primary_neutral10);
                // The five surface levels are named resources with _light and _night suffixes
                // rather than numbered tones.
                skinManageBean.setSurface01(isLight ? R.color.calmeto_green_surface01_light : R.color.calmeto_green_surface01_night);
                skinManageBean.setSurface02(isLight ? R.color.calmeto_green_surface02_light : R.color.calmeto_green_surface02_night);
                skinManageBean.setSurface03(isLight ? R.color.calmeto_green_surface03_light : R.color.calmeto_green_surface03_night);
                skinManageBean.setSurface04(isLight ? R.color.calmeto_green_surface04_light : R.color.calmeto_green_surface04_night);
                skinManageBean.setSurface05(isLight ? R.color.calmeto_green_surface05_light : R.color.calmeto_green_surface05_night);
                break;
            // The blue case repeats the green one role for role with calmeto_blue_ resources and
            // mostly the same tone numbers; only the light-mode Primary_container and
            // Surface_variant use different resources from green.
            case 1:
                skinManageBean.setPrimary(isLight ? R.color.calmeto_blue_primary50 : R.color.calmeto_blue_primary80);
                skinManageBean.setOn_primary(isLight ? R.color.calmeto_blue_primary100 : R.color.calmeto_blue_primary20);
                skinManageBean.setPrimary_container(isLight ? R.color.calmeto_blue_primary90 : R.color.calmeto_blue_primary30);
                skinManageBean.setOn_primary_container(isLight ? R.color.calmeto_blue_primary10 : R.color.calmeto_blue_primary90);
                skinManageBean.setSecondary(isLight ? R.color.calmeto_blue_secondary40 : R.color.calmeto_blue_secondary80);
                skinManageBean.setOn_secondary(isLight ? R.color.calmeto_blue_secondary100 : R.color.calmeto_blue_secondary20);
                skinManageBean.setSecondary_container(isLight ? R.color.calmeto_blue_secondary90 : R.color.calmeto_blue_secondary30);
                skinManageBean.setOn_secondary_container(isLight ? R.color.calmeto_blue_secondary10 : R.color.calmeto_blue_secondary90);
                skinManageBean.setNeutral(isLight ? R.color.calmeto_blue_primary_neutral98 : R.color.calmeto_blue_primary_neutral10);
                skinManageBean.setError(isLight ? R.color.calmeto_blue_error50 : R.color.calmeto_blue_error80);
                skinManageBean.setOn_error(isLight ? R.color.calmeto_blue_error100 : R.color.calmeto_blue_error20);
                skinManageBean.setError_container(isLight ? R.color.calmeto_blue_error90 : R.color.calmeto_blue_error30);
                skinManageBean.setOn_error_container(isLight ? R.color.calmeto_blue_error10 : R.color.calmeto_blue_error90);
                skinManageBean.setBackground(isLight ? R.color.calmeto_blue_primary_neutral99 : R.color.calmeto_blue_primary_neutral10);
                skinManageBean.setOn_background(isLight ? R.color.calmeto_blue_primary_neutral10 : R.color.calmeto_blue_primary_neutral90);
                skinManageBean.setSurface(isLight ? R.color.calmeto_blue_primary_neutral99 : R.color.calmeto_blue_primary_neutral10);
                skinManageBean.setOn_surface(isLight ? R.color.calmeto_blue_primary_neutral10 : R.color.calmeto_blue_primary_neutral90);
                skinManageBean.setSurface_variant(isLight ? R.color.calmeto_blue_primary_neutral_variant90 : R.color.calmeto_blue_primary_neutral_variant30);
                skinManageBean.setOn_surface_variant(isLight ? R.color.calmeto_blue_primary_neutral_variant30 : R.color.calmeto_blue_primary_neutral_variant80);
                skinManageBean.setOutline(isLight ? R.color.calmeto_blue_primary_neutral_variant50 : R.color.calmeto_blue_primary_neutral_variant60);
                skinManageBean.setInverse_surface(isLight ? R.color.calmeto_blue_primary_neutral20 : R.color.calmeto_blue_primary_neutral90);
                skinManageBean.setInverse_on_surface(isLight ? R.color.calmeto_blue_primary_neutral95 : R.color.calmeto_blue_primary_neutral20);
                skinManageBean.setInverse_primary(isLight ? R.color.calmeto_blue_primary80 : R.color.calmeto_blue_primary40);
                skinManageBean.setNeutral1(isLight ? R.color.calmeto_blue_primary_neutral100 : R.color.calmeto_blue_primary_neutral10);
                skinManageBean.setSurface01(isLight ? R.color.calmeto_blue_surface01_light : R.color.calmeto_blue_surface01_night);
                skinManageBean.setSurface02(isLight ? R.color.calmeto_blue_surface02_light : R.color.calmeto_blue_surface02_night);
                skinManageBean.setSurface03(isLight ? R.color.calmeto_blue_surface03_light : R.color.calmeto_blue_surface03_night);
                skinManageBean.setSurface04(isLight ? R.color.calmeto_blue_surface04_light : R.color.calmeto_blue_surface04_night);
                skinManageBean.setSurface05(isLight ? R.color.calmeto_blue_surface05_light : R.color.calmeto_blue_surface05_night);
                break;
        }
        // This returns the same instance that was passed in, not a copy.
        return skinManageBean;
    }
}
