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
	private final Map<String, TabInfo> tabs = new HashMap<>();
	private TabInfo current;

	static final class TabInfo {
		final Class<?> fragmentClass;
		final Bundle args;
		Fragment fragment;

		TabInfo(Class<?> fragmentClass, Bundle args) {
			this.fragmentClass = fragmentClass;
			this.args = args;
		}
	}

	public TabPagerHelper(FragmentActivity activity, TabHost tabHost, int containerId) {
		this.activity = activity;
		this.containerId = containerId;
		tabHost.setOnTabChangedListener(this);
	}

	public void addTab(TabHost tabHost, TabHost.TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
		tabSpec.setContent(tag -> new View(activity));
		tabs.put(tabSpec.getTag(), new TabInfo(fragmentClass, args));
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String tabId) {
		TabInfo tab = tabs.get(tabId);
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		if (current != null)
			ft.detach(current.fragment);
		if (tab.fragment == null) {
			tab.fragment = Fragment.instantiate(activity, tab.fragmentClass.getName(), tab.args);
			ft.add(containerId, tab.fragment, tabId);
		} else {
			ft.attach(tab.fragment);
		}
		current = tab;
		ft.commit();
	}
}
