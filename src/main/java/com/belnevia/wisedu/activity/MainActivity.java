/*
 * Tab-style home screen that inherits everything from StyleTabMainActivity unchanged.
 */
package com.belnevia.wisedu.activity;

public class MainActivity extends StyleTabMainActivity {
}
