/*
 * Implements SpSource on one SharedPreferences file opened in private mode. Reads fall back to
 * fixed defaults when a key is absent. Every setter puts the value into one shared editor and
 * commits it straight away.
 */
package com.uni.android.app;

import android.content.Context;
import android.content.SharedPreferences;

public class SpSourceImpl implements SpSource {

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    public SpSourceImpl(Context context, String name) {
        // The application context is used, so the store does not keep a passed-in Activity alive.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // One editor is created here and reused by every setter, instead of calling edit() each
        // time.
        editor = sharedPreferences.edit();
    }

    /**
     * @param key provide by caller
     */
    @Override
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * @param key          provide by caller
     * @param defaultValue default string value
     */
    @Override
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    @Override
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        // -1 marks a missing key, so a stored -1 cannot be told apart from no value; getLong and
        // getFloat use the same default.
        return sharedPreferences.getInt(key, -1);
    }

    @Override
    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    @Override
    public long getLong(String key) {
        return sharedPreferences.getLong(key, -1l);
    }

    @Override
    public void setLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    @Override
    public float getFloat(String key) {
        return sharedPreferences.getFloat(key, -1F);
    }

    @Override
    public void setFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }
}
