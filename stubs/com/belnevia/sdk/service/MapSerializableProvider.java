// Stand-in for the maker's app SDK: a map kept in the app's files dir.
package com.belnevia.sdk.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import com.belnevia.sdk.android.AbsApplication;

public class MapSerializableProvider<K, V> {

	public V get(K key, V defaultValue) {
		File file = new File(AbsApplication.getInstance().getFilesDir(), "map_serializable");
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			Map<K, V> map = (Map<K, V>) in.readObject();
			return map.containsKey(key) ? map.get(key) : defaultValue;
		} catch (Exception e) {
			return defaultValue;
		}
	}
}
