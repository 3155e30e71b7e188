/*
 * Checks whether the current account is a visitor and shows a short notice if so; it can also
 * register the push manager.
 */
package com.belnevia.wisedu.bean;

import android.content.Context;
import android.widget.Toast;

import com.belnevia.dzkjdx.R;

import unnamed.AccountManager;
import unnamed.PushManager;
import unnamed.StringUtils;

public class Visitor {

	/**
	 * Returns true only for visitors. A null or empty tip falls back to the visitor_tip string
	 * resource.
	 */
	public boolean checkVisitor(Context context, String tip) {
		if (!AccountManager.getInstance(context).isVisitor())
			return false;
		Toast.makeText(context, StringUtils.isEmpty(tip) ? context.getString(R.string.visitor_tip) : tip,
				Toast.LENGTH_SHORT).show();
		return true;
	}

	public void initXGPush(Context context) {
		PushManager.getInstance(context).register();
	}
}
