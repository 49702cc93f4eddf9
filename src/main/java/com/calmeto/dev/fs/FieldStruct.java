/*
 * Base class and registry for field formats that turn register bytes into values. Subclasses named
 * Fs_<key> override decode, encode and sometimes seekbit, passing their bit width to the
 * constructor. loadDefault scans the package either from jars (loadNewFs) or from a class
 * directory (loadDefaultFsFromClass); both hand each found class to putCls, which checks its
 * superclass and constructor arity and stores it in fs. parse then builds a fresh instance by key.
 */
package com.calmeto.dev.fs;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import misc.Log;
import misc.Misc;

public class FieldStruct {
    /**
     * Key is the class-name text after ".Fs_"; a key loaded twice keeps the last class put.
     */
    public static final ConcurrentHashMap<String, Class<FieldStruct>> fs = new ConcurrentHashMap<String, Class<FieldStruct>>();
    public static boolean checkField;

    protected String desc = null;
    protected int bits = 0;

    public static final void setCheckField(boolean checkField) {
        FieldStruct.checkField = checkField;
    }

    /**
     * newInstance needs a public no-arg constructor; if creation throws, the exception is logged
     * at debug and null is returned, as it is for an unknown key.
     */
    public static final FieldStruct parse(String fsbody) {
        if (fsbody == null) {
            return null;
        }
        try {
            final Class<FieldStruct> c = fs.get(fsbody);
            return c != null ? c.newInstance() : null;
        } catch (Exception e) {
            if (Log.isDebug()) {
                Log.debug("%s", Log.trace(e));
            }
            return null;
        }
    }

    /**
     * desc is the class-name suffix, e.g. "com.calmeto.dev.fs.Fs_0942_software_version" gives
     * "0942_software_version".
     */
    public FieldStruct(int bits) {
        String name = this.getClass().getName();
        // A subclass name without ".Fs_" gives indexOf -1, so desc then starts at character 3 of
        // the full name.
        this.desc = name.substring(name.indexOf(".Fs_") + 4, name.length());
        this.bits = bits;
    }

    /**
     * Base formats decode and encode to null; the Fs_ subclasses override these.
     */
    public Object decode(byte[] data, int offset) {
        return null;
    }

    public byte[] encode(String object) {
        return null;
    }

    // 专为Fs_xbitx类定位bit，返回需要位移的次数
    public int seekbit() {
        // Default of no shift for formats that are not bit fields.
        return 0;
    }

    public int bits() {
        return this.bits;
    }

    public boolean isEnum() {
        // E.g. Fs_enum_bit counts as an enum, Fs_bit does not.
        return this.getClass().getName().indexOf("Fs_enum") >= 0;
    }

    public String toString() {
        return this.desc;
    }

    public static final boolean loadDefault(boolean jar) {
        // With jar true, a context class loader that is not a URLClassLoader is wrapped in an
        // empty URLClassLoader that delegates to it.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // With jar true, onlylib is false, so every jar that has the package is scanned.
        return jar ? loadNewFs(cl instanceof URLClassLoader ? (URLClassLoader) cl : new URLClassLoader(new URL[0], cl), false) : loadDefaultFsFromClass();
    }

    public static final boolean loadNewFs(URLClassLoader ucl, boolean onlylib) {
        try {
            // 查找格式定义文件
            String pkg = FieldStruct.class.getPackage().getName().replace('.', '/');
            // Every classpath root that has the package directory yields one URL; only jar: URLs
            // are scanned below.
            Enumeration<URL> urls = ucl.getResources(pkg);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!"jar".equals(url.getProtocol())) {
                    continue;
                }
                // onlylib limits the scan to jars whose URL contains "libdevicex-" and logs each
                // class found at info.
                if (onlylib && url.toString().indexOf("libdevicex-") < 0) {
                    continue;
                }
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    String name = entry.getName();
                    // Only entries directly under the package whose names start with Fs_ are
                    // loaded.
                    if (name.indexOf(pkg + "/Fs_") != 0) {
                        continue;
                    }
                    // The entry path becomes a class name by dropping ".class" (as a regex) and
                    // turning '/' into '.'.
                    Class<FieldStruct> fstatic = (Class<FieldStruct>) Misc.loadClass(ucl, name.replaceAll(".class", "").replace('/', '.'), FieldStruct.class);
                    if (onlylib && Log.isInfo()) {
                        Log.info("got a new FieldStruct, cls: %s", fstatic.getName());
                    }
                    // A class that putCls rejects is only logged; the scan goes on and still
                    // returns true.
                    putCls(fstatic);
                }
            }
            return true;
        } catch (Exception e) {
            if (Log.isError()) {
                Log.error("%s", Log.trace(e));
            }
        }
        return false;
    }

    private static final boolean loadDefaultFsFromClass() {
        try {
            // 查找格式定义文件
            String pkg = FieldStruct.class.getPackage().getName().replace('.', '/');
            Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources(pkg);
            // Only the first URL is used, and its file path is treated as a directory; if it is
            // not one, listFiles gives null and the loop throws, which the catch turns into false.
            if (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                File f = new File(URLDecoder.decode(url.getFile(), "UTF-8"));
                File[] files = f.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().indexOf("Fs_") != 0) {
                        continue;
                    }
                    putCls((Class<FieldStruct>) Class.forName("com.calmeto.dev.fs." + files[i].getName().replaceAll(".class", "")));
                }
            }
            return true;
        } catch (Exception e) {
            if (Log.isError()) {
                Log.error("%s", Log.trace(e));
            }
        }
        return false;
    }

    public static final boolean putCls(Class<?> cls) {
        String cname = cls.getName();
        // Only direct subclasses of FieldStruct pass; a class extending another Fs_ class is
        // rejected.
        if (!"com.calmeto.dev.fs.FieldStruct".equals(cls.getSuperclass().getName())) {
            // 每个格式定义类继承FildStruct类
            if (Log.isError()) {
                Log.error("it`s a unexpected FileStruct class: %s", cname);
            }
            return false;
        }
        if (cls.getConstructors().length < 1) {
            // 每个格式定义类构造函数
            if (Log.isError()) {
                Log.error("it`s a unexpected FileStruct class: %s", cname);
            }
            return false;
        }
        // 检查构造函数的参数个数
        if (!"com.calmeto.dev.fs.Fs_string".equals(cls.getName())
                && !"com.calmeto.dev.fs.Fs_string_hex".equals(cls.getName())
                && !"com.calmeto.dev.fs.Fs_double_string".equals(cls.getName())
                && !"com.calmeto.dev.fs.Fs_bcd_string".equals(cls.getName())
                && !"com.calmeto.dev.fs.Fs_int_string".equals(cls.getName())
                && !"com.calmeto.dev.fs.Fs_ascii_string".equals(cls.getName())

        ) {
            // Arity of the first public constructor: 1 for the six string formats, 2 for Fs_bit
            // and Fs_enum_bit, 0 for all others.
            if ("com.calmeto.dev.fs.Fs_bit".equals(cls.getName())
                    || "com.calmeto.dev.fs.Fs_enum_bit".equals(cls.getName())
            ) {
                if (cls.getConstructors()[0].getParameterCount() != 2) {
                    if (Log.isError()) {
                        Log.error("it`s a unexpected FileStruct class: %s", cname);
                    }
                    return false;
                }
            } else {
                if (cls.getConstructors()[0].getParameterCount() != 0) {
                    if (Log.isError()) {
                        Log.error("it`s a unexpected FileStruct class: %s", cname);
                    }
                    return false;
                }
            }
        } else {
            if (cls.getConstructors()[0].getParameterCount() != 1) {
                if (Log.isError()) {
                    Log.error("it`s a unexpected FileStruct class: %s", cname);
                }
                return false;
            }
        }
        // E.g. "com.calmeto.dev.fs.Fs_0726_temperature" gives key "0726_temperature", the same
        // text the constructor puts in desc.
        String key = cname.substring(cname.indexOf(".Fs_") + 4, cname.length());
        fs.put(key, (Class<FieldStruct>) cls);
        if (Log.isTrace()) {
            Log.trace("load a FieldStruct class successfully, cls: %s, key: %s", cname, key);
        }
        return true;
    }
}
