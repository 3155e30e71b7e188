/*
 * Shows one fragment at a time in a container as a TabHost switches tabs. Fragments are built when
 * their tab is added and are kept by tab tag. Only the current one stays attached: the previous
 * fragment is detached, and each fragment is added on its first visit and re-attached on later
 * visits.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;

public class TabPagerHelper implements TabHost.OnTabChangeListener {
	private final FragmentActivity activity;
	private final int containerId;
	private final Map<String, Fragment> fragments = new HashMap<>();
	private Fragment current;

	public TabPagerHelper(FragmentActivity activity, TabHost tabHost, int containerId) {
		this.activity = activity;
		this.containerId = containerId;
		// The listener is set before any tab is added, because adding the first tab makes TabHost
		// select it and report the change.
		tabHost.setOnTabChangedListener(this);
	}

	public void addTab(TabHost tabHost, TabHost.TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
		// The TabHost gets an empty placeholder view; the real page is the fragment placed in
		// containerId.
		tabSpec.setContent(tag -> new View(activity));
		// The fragment is stored before addTab, because selecting the first tab in addTab calls
		// onTabChanged, which looks the fragment up here.
		fragments.put(tabSpec.getTag(), Fragment.instantiate(activity, fragmentClass.getName(), args));
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String tabId) {
		// Every tag must come from addTab; an unknown tag gives null here.
		Fragment fragment = fragments.get(tabId);
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		if (current != null)
			ft.detach(current);
		// On a first visit the fragment is neither added nor detached, so it is added with the tab
		// id as its tag. AppTest finds it by that tag.
		if (fragment.isDetached())
			ft.attach(fragment);
		else
			ft.add(containerId, fragment, tabId);
		current = fragment;
		// commit() runs later on the main thread; AppTest calls executePendingTransactions before
		// it looks the fragment up.
		ft.commit();
	}
}
