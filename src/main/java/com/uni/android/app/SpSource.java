package com.uni.android.app;

/**
 * SharedPreferences save data source
 */
public interface SpSource {

    /**
     * @param key provide by caller
     * @param defaultValue default string value
     */
    String getString(String key, String defaultValue);

    /**
     * For a missing key, the one-argument getters return the implementation's default. In
     * SpSourceImpl that is "", false, -1, -1 or -1F.
     */
    String getString(String key);

    void setString(String key,String value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void setBoolean(String key, boolean value);

    int getInt(String key);

    void setInt(String key, int value);

    long getLong(String key);

    void setLong(String key, long value);

    float getFloat(String key);

    void setFloat(String key, float value);

}
