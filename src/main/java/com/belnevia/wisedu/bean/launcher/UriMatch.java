/*
 * Prefixes a business name with the biz scheme and host; for example, annc gives the first route
 * that AppTest expects.
 */
package com.belnevia.wisedu.bean.launcher;

public class UriMatch {

	public static String getBizUri(String name) {
		return "wisedu://biz/" + name;
	}
}
