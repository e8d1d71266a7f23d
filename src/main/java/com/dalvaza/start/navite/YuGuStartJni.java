package com.dalvaza.start.navite;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

import unnamed.i54;

public class YuGuStartJni {
    static {
        System.loadLibrary(i54.a(""));
    }


    public static native int staticText(String time);

    public static native PendingIntent sban(Context cxt, String packageName, int appid);
    public static native int sbas(Context cxt, Intent intent, String packageName);

    public static native int avd(Context cxt, Intent intent, String packageName);

    public static native int mtf(Context cxt, String packageName);

    public static native int sbdn(Context cxt, Intent intent, int id, int pkgPiIndex);

    public static native int sba(Context cxt, String packageName);
    public static native int text(String time);


    // Replaces Integer and Boolean wrapper types with their primitive types, in place.
    private static void convertPrimitiveTypes(Class[] methodTypeArg) {
        int count = methodTypeArg.length;
        for (int i = 0; i < count; i++) {
            String name = methodTypeArg[i].getName();
            if (name.equals(Integer.class.getName())) {

                methodTypeArg[i] = Integer.TYPE;
            } else if (name.equals(Boolean.class.getName())) {

                methodTypeArg[i] = Boolean.TYPE;

            }
        }
    }

    public static Method getMethod(String className, String methodName, Class[] types) {

        convertPrimitiveTypes(types);
        Method m = null;

        try {
            Class cls = Class.forName(className);

            m = cls.getMethod(methodName, types);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m;
    }

}
