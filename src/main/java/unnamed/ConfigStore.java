/*
 * Typed getters and setters over one private SharedPreferences file named config. AbsApplication
 * hands this store out as the app's settings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
	private final SharedPreferences preferences;

	public ConfigStore(Context context) {
		preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	/**
	 * apply() updates the in-memory values at once and writes to disk in the background, so an
	 * immediate get sees the new value. Storing null removes the key, so getString then returns
	 * the default.
	 */
	public void setString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void setBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	public long getLong(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	public void setLong(String key, long value) {
		preferences.edit().putLong(key, value).apply();
	}
}
