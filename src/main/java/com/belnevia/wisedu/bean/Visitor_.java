/*
 * Factory that builds a new Visitor_ on each call and ignores the context.
 */
package com.belnevia.wisedu.bean;

import android.content.Context;

public final class Visitor_ extends Visitor {

	public static Visitor_ getInstance_(Context context) {
		return new Visitor_();
	}
}
