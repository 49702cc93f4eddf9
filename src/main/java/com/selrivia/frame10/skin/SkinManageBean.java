/*
 * Holds one colour scheme for the skin. Each int field names a colour role: primary, secondary,
 * error, background, surface, outline, inverse and neutral tones, plus five numbered surface
 * levels. As SkinManageUtils fills it, each field holds an R.color resource id, not an ARGB value.
 * QDPreferenceManager saves and loads instances as JSON through Gson, which matches JSON keys to
 * these field names. Renaming or removing a field therefore makes its stored value load as 0. A
 * bean built with the default constructor has every field set to 0, which is not a valid resource
 * id.
 */
package com.selrivia.frame10.skin;

public class SkinManageBean {
    /**
     * Most roles come in pairs with an On_ counterpart, and SkinManageUtils picks both from the
     * same palette; for light green, for example, Primary takes primary50 and On_primary takes
     * primary100.
     */
    private int Primary;
    private int On_primary;
    private int Primary_container;
    private int On_primary_container;
    private int Secondary;
    private int On_secondary;
    private int Secondary_container;
    private int On_secondary_container;
    /**
     * Neutral and Neutral1 are separate roles: light skins set Neutral to neutral98 and Neutral1
     * to neutral100, while night skins set both to neutral10.
     */
    private int Neutral;
    private int Error;
    private int On_error;
    private int Error_container;
    private int On_error_container;
    /**
     * Background and Surface receive the same resource in both palettes that SkinManageUtils
     * fills: neutral99 in light mode and neutral10 at night.
     */
    private int Background;
    private int On_background;
    private int Surface;
    private int On_surface;
    private int Surface_variant;
    private int On_surface_variant;
    private int Outline;
    /**
     * The inverse roles run the tone scale the other way: Inverse_surface takes neutral20 in light
     * mode and neutral90 at night, the reverse of Surface.
     */
    private int Inverse_surface;
    private int Inverse_on_surface;
    private int Inverse_primary;
    private int Neutral1;
    /**
     * These lowercase fields become lowercase JSON keys under Gson, unlike the capitalised fields
     * above; surface01 to surface05 hold named _light and _night resources rather than numbered
     * tones.
     */
    private int surface01;
    private int surface02;
    private int surface03;
    private int surface04;
    private int surface05;

    /**
     * The getters and setters keep the field names, underscores included, and accept any int
     * without checking it.
     */
    public int getPrimary() {
        return Primary;
    }

    public void setPrimary(int primary) {
        Primary = primary;
    }

    public int getOn_primary() {
        return On_primary;
    }

    public void setOn_primary(int on_primary) {
        On_primary = on_primary;
    }

    public int getPrimary_container() {
        return Primary_container;
    }

    public void setPrimary_container(int primary_container) {
        Primary_container = primary_container;
    }

    public int getOn_primary_container() {
        return On_primary_container;
    }

    public void setOn_primary_container(int on_primary_container) {
        On_primary_container = on_primary_container;
    }

    public int getSecondary() {
        return Secondary;
    }

    public void setSecondary(int secondary) {
        Secondary = secondary;
    }

    public int getOn_secondary() {
        return On_secondary;
    }

    public void setOn_secondary(int on_secondary) {
        On_secondary = on_secondary;
    }

    public int getSecondary_container() {
        return Secondary_container;
    }

    public void setSecondary_container(int secondary_container) {
        Secondary_container = secondary_container;
    }

    public int getOn_secondary_container() {
        return On_secondary_container;
    }

    public void setOn_secondary_container(int on_secondary_container) {
        On_secondary_container = on_secondary_container;
    }

    public int getNeutral() {
        return Neutral;
    }

    public void setNeutral(int neutral) {
        Neutral = neutral;
    }

    public int getError() {
        return Error;
    }

    public void setError(int error) {
        Error = error;
    }

    public int getOn_error() {
        return On_error;
    }

    public void setOn_error(int on_error) {
        On_error = on_error;
    }

    public int getError_container() {
        return Error_container;
    }

    public void setError_container(int error_container) {
        Error_container = error_container;
    }

    public int getOn_error_container() {
        return On_error_container;
    }

    public void setOn_error_container(int on_error_container) {
        On_error_container = on_error_container;
    }

    public int getBackground() {
        return Background;
    }

    public void setBackground(int background) {
        Background = background;
    }

    public int getOn_background() {
        return On_background;
    }

    public void setOn_background(int on_background) {
        On_background = on_background;
    }

    public int getSurface() {
        return Surface;
    }

    public void setSurface(int surface) {
        Surface = surface;
    }

    public int getOn_surface() {
        return On_surface;
    }

    public void setOn_surface(int on_surface) {
        On_surface = on_surface;
    }

    public int getSurface_variant() {
        return Surface_variant;
    }

    public void setSurface_variant(int surface_variant) {
        Surface_variant = surface_variant;
    }

    public int getOn_surface_variant() {
        return On_surface_variant;
    }

    public void setOn_surface_variant(int on_surface_variant) {
        On_surface_variant = on_surface_variant;
    }

    public int getOutline() {
        return Outline;
    }

    public void setOutline(int outline) {
        Outline = outline;
    }

    public int getInverse_surface() {
        return Inverse_surface;
    }

    public void setInverse_surface(int inverse_surface) {
        Inverse_surface = inverse_surface;
    }

    public int getInverse_on_surface() {
        return Inverse_on_surface;
    }

    public void setInverse_on_surface(int inverse_on_surface) {
        Inverse_on_surface = inverse_on_surface;
    }

    public int getInverse_primary() {
        return Inverse_primary;
    }

    public void setInverse_primary(int inverse_primary) {
        Inverse_primary = inverse_primary;
    }

    public int getNeutral1() {
        return Neutral1;
    }

    public void setNeutral1(int neutral1) {
        Neutral1 = neutral1;
    }

    public int getSurface01() {
        return surface01;
    }

    public void setSurface01(int surface01) {
        this.surface01 = surface01;
    }

    public int getSurface02() {
        return surface02;
    }

    public void setSurface02(int surface02) {
        this.surface02 = surface02;
    }

    public int getSurface03() {
        return surface03;
    }

    public void setSurface03(int surface03) {
        this.surface03 = surface03;
    }

    public int getSurface04() {
        return surface04;
    }

    public void setSurface04(int surface04) {
        this.surface04 = surface04;
    }

    public int getSurface05() {
        return surface05;
    }

    public void setSurface05(int surface05) {
        this.surface05 = surface05;
    }
}
