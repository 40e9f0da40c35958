/*
 * Wraps one SharedPreferences file as a process-wide singleton for strings, ints, booleans and
 * serializable objects. init must run before getInstance, which otherwise returns null; after
 * that, every instance method reads and writes the same file. putObject turns an object into Java
 * serialization bytes and then Base64 text under the key, and getObject reverses that path. A key
 * written with putObject should therefore be read with getObject.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 应用 SharedPreferences 的单例封装，ZZApplication 启动时用 init 指定文件名和模式。
 * 对象用 Java 序列化后以 Base64 字符串保存，所以存入的对象及其字段都要实现 Serializable。
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil sInstance;

    private final SharedPreferences sharedPreferences;

    private SharedPreferencesUtil(Context context, String name, int mode) {
        sharedPreferences = context.getSharedPreferences(name, mode);
    }

    /**
     * 在 Application.onCreate 中调用一次，之后 getInstance 才可用
     */
    public static void init(Context context, String name, int mode) {
        // The application context is kept so the singleton holds no Activity; calling init again
        // replaces the instance.
        sInstance = new SharedPreferencesUtil(context.getApplicationContext(), name, mode);
    }

    public static SharedPreferencesUtil getInstance() {
        return sInstance;
    }

    public void putString(String key, String value) {
        // apply makes the new value visible to later reads at once but writes it to disk
        // asynchronously.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 没有时返回空字符串
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * 没有时返回 0
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 没有时返回 false
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    /**
     * 保存对象；object 为 null 时删除该键
     */
    public void putObject(String key, Object object) {
        if (object == null) {
            sharedPreferences.edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(object);
        } catch (IOException e) {
            // A serialization failure, such as a field that is not Serializable, is rethrown
            // unchecked, and nothing is stored.
            throw new IllegalArgumentException("cannot save " + key, e);
        }
        // NO_WRAP keeps the Base64 text on one line, and getObject decodes it with the same flag.
        sharedPreferences.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
    }

    /**
     * 读取对象；没有保存过或无法读出时返回 null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String value = sharedPreferences.getString(key, null);
        if (value == null || value.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            Object object = ois.readObject();
            // A stored object of another type yields null instead of a ClassCastException.
            return clazz.isInstance(object) ? clazz.cast(object) : null;
        } catch (IOException | ClassNotFoundException e) {
            // Data that can no longer be deserialized, for example after the stored class changed,
            // gives null.
            return null;
        }
    }
}
