/*
 * Hooks that tab pages use to report to the home: message events, refreshes, titles, tab changes
 * and a back handler.
 */
package unnamed;

import com.belnevia.sdk.model.entity.AppEventBus;

public interface MainTabListener {
	void onMessageNotify(AppEventBus event);
	void onRefresh();
	void onTitleChanged(String title);
	void onTabChanged(int position);
	void onToggle(boolean on);
	void setBackHandler(AppBackHandler handler);
}
