/*
 * Public static array with one string entry, "default"; final fixes only the reference, so the
 * element can still be replaced.
 */
package com.selrivia.frame10.skin;

/**
 * 皮肤的资源管理
 */
public class SkinResUtils {
    public final static String[] skinStrRes = {"default"};
}
