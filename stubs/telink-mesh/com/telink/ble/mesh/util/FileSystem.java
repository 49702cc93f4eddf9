/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Keeps serialised objects in files in the app's files directory. */
public final class FileSystem {
    private FileSystem() {
    }

    public static boolean writeAsObject(Context context, String fileName, Object obj) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), fileName)))) {
            out.writeObject(obj);
            return true;
        } catch (Exception e) {
            MeshLogger.e("write object failed: " + e);
            return false;
        }
    }

    /** The object stored under fileName, or null if there is none or it can't be read. */
    public static Object readAsObject(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            MeshLogger.e("read object failed: " + e);
            return null;
        }
    }
}
