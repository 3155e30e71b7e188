package com.belnevia.wisedu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The start: Robolectric does Android's part; prints the home that the splash opens and its tab labels.
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity home = Run.home(Run.splash());
		System.out.println(home.getClass().getName());
		print(home.findViewById(android.R.id.tabhost));
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0)
			System.out.println(((TextView) view).getText());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}
}
