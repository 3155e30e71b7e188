package com.belnevia.wisedu.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.dzkjdx.R;
import com.belnevia.scc.android.sdk.client.Callback;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.internal.version.TUpgradeInfo;
import com.belnevia.scc.api.internal.version.TUpgradeType;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.scc.api.open.message.OMessageService;
import com.belnevia.scc.api.open.version.OVersionService;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.service.MapSerializableProvider;
import com.belnevia.wisedu.activity.app.VersionStatus;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.Visitor;
import com.belnevia.wisedu.bean.Visitor_;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.UriMatch;
import com.belnevia.wisedu.entity.CursorEntity;

import unnamed.AccountManager;
import unnamed.ConfigStore;
import unnamed.ErrorHandler;
import unnamed.NumberFormatter;
import unnamed.PushManager;
import unnamed.TabPagerHelper;
import unnamed.EventBusHelper;
import unnamed.Logger;
import unnamed.BizRouter;
import unnamed.AppBackHandler;
import unnamed.MainTabListener;
import unnamed.NormalDialog;
import unnamed.ForceDialog;
import unnamed.UrlUtils;
import unnamed.SimpleCallback;
import unnamed.HomeFragment;
import unnamed.MessageFragment;
import unnamed.AppFragment;
import unnamed.UserFragment;

public class StyleTabMainActivity extends AbsFragmentActivity implements
		MainTabListener {
	private TabHost tabHost;
	// 主页tb控制
	TabPagerHelper tabHelper;
	private final String tabHomeTag = "tab_home";
	private final String tabMessageTag = "tab_message";
	private final String tabAppTag = "tab_app";
	private final String tabUserTag = "tab_user";
	private LayoutInflater inflater;
	private ConfigStore preferences;
	private TextView unreadBadge;
	private LinearLayout homeNumLayout;
	private LinearLayout appNumLayout;
	private Context mContext;
	private LauncherApplication application;
	// 用户
	private OUser user;

	@Inject
	Visitor visitor;

	private AppBackHandler backHandler;

	@Inject
	private OVersionService.AsyncIface versionService;

	@Inject
	private OMessageService.AsyncIface messageService;

	private TUpgradeInfo upgradeInfo;

	@Inject
	private VersionStatus versionStatus;
	/*
	 * 是否支持详情Tab(非字体通知)
	 */
	private boolean noticeStyleTab;
	private Bundle extras;

	@Inject
	private MapSerializableProvider<String, CursorEntity> cursorProvider;

	@Inject
	PackageInfo packageInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		application = (LauncherApplication) getApplication();
		mContext = this;
		preferences = getConfig();
		preferences.setBoolean("PREFERENCE_MAIN_ACTIVITY_LOAD",
				true);

		IntentFilter filter = new IntentFilter();

		// 聊天消息
        filter.addAction("BELNEVIA_MESSAGE");
		registerReceiver(receiver, filter);

		findView();

		extras = getIntent().getExtras();
		noticeStyleTab = (extras == null) ? false : extras
				.getBoolean("EXTRA_NOTICE_STYLE_TAB");

		// 进入应用的时候调用
		update();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			launcherHandler.start(this, bundle.getString("APP_OPEN_URI"));
		}

		PushManager.getInstance(getApplicationContext()).setToken(
				AccountManager.getInstance(this).getToken());
		PushManager.getInstance(getApplicationContext()).setVisitorMode(
				AccountManager.getInstance(this).isVisitor());

		EventBusHelper.getInstance().register(this);
		visitor.initXGPush(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();

		Logger.getInstance().d("MainActivity onResume");
		if (!AccountManager.getInstance(this).isVisitor())
			getData();
		else
			hideUnreadBadge();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		preferences.setBoolean("PREFERENCE_MAIN_ACTIVITY_LOAD",
				false);
		unregisterReceiver(receiver);

		EventBusHelper.getInstance().unregister(this);
	}

	public void getData() {
		// 加载用户信息
		AccountManager.getInstance(this).getAsyncUser(
				new SimpleCallback<OUser>() {

					@Override
					public void onError(Exception ex) {

					}

					@Override
					public void onComplete(OUser result) {
						if (!AccountManager.getInstance(
								StyleTabMainActivity.this).isVisitor()) {
							user = result;
							saveUserInfo();
						}
					}
				});

		// 加载未读消息数量
		loadUnreadCount();

		BizRouter.getInstance().route(mContext, UriMatch.getBizUri("annc"));
		BizRouter.getInstance().route(mContext, UriMatch.getBizUri("news"));
	}

	public void onEvent(AppEventBus event) {
		switch (event.getType()) {
		case 0:
			onMessageNotify(event);
			break;
		case 1:
			if (event.getAppDownloadNum() > 0) {
				appNumLayout.setVisibility(View.VISIBLE);
			} else {
				appNumLayout.setVisibility(View.INVISIBLE);
			}
			break;
		}
	}

	@Override
	public void onMessageNotify(AppEventBus event) {
		if (event.getType() == 0) {
			long unRead = event.getMessageNum();

			if (unRead >= 0) {
				// 保存未读消息数量
				getConfig().setLong("unread_count_message",
						unRead);
			}
			if (AccountManager.getInstance(this).isVisitor()) {
				unreadBadge.setVisibility(View.GONE);
			} else {
				if (unRead == -1)
					unRead = getConfig().getLong(
							"unread_count_message", 0L);
				if (unRead > 0) {
					unreadBadge.setText(NumberFormatter
							.format(unRead));
					unreadBadge.setVisibility(View.VISIBLE);
				} else
					unreadBadge.setVisibility(View.GONE);
			}
		}
	}
	
	public void loadUnreadCount() {
		CursorEntity entity;
		String username = getConfig().getString(
				"smcp_user_name_key", null);
		
		entity = cursorProvider.get(username,
				CursorEntity.buildNew());

		long cursor = entity.getMessageCursor();
		Logger.getInstance().d("onCommandSuccess size:" + cursor);
		Log.d("onCommandSuccess size:", "" + cursor);
		messageService.getUnreadCount("sys-message",
				cursor, new Callback<Integer>() {

					@Override
					public void onError(Exception ex) {
						ex.printStackTrace();
					}

					@Override
					public void onComplete(Integer t) {
						onUnreadCountLoaded(t);
					}

					public void onUnreadCountLoaded(Integer result) {
						Logger.getInstance().d("onComplete cursor size:" + result);

						AppEventBus event = new AppEventBus();
						event.setType(0);
						event.setMessageNum(result);

						onMessageNotify(event);
					}
				});

	}

	public void hideUnreadBadge() {
		unreadBadge.setVisibility(View.GONE);
	}

	// 消息广播接受器
	class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("BELNEVIA_MESSAGE".equals(intent.getAction())) {
				// 未读消息
				loadUnreadCount();
			}
		}
	}

	private MessageReceiver receiver = new MessageReceiver();

	@Override
	public void onBackPressed() {
		// 如果backHandler不处理返回事件，系统进行处理
		if (backHandler == null || !backHandler.handleBack()) {
			application.exitApp(this);
		}
	}

	private View.OnClickListener tabClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if(!Visitor_.getInstance_(StyleTabMainActivity.this).checkVisitor(StyleTabMainActivity.this, null)){
				tabHost.setCurrentTabByTag(String.valueOf(v.getTag()));
			}
		}
	};

	private void findView() {

		setContentView(R.layout.style_tab_activity_main);

		inflater = LayoutInflater.from(mContext);

		tabHost = findViewById(android.R.id.tabhost);
		tabHost.setup();
		tabHelper = new TabPagerHelper(this, tabHost, android.R.id.tabcontent);

		View homeTabView = inflater.inflate(R.layout.style_tab_home, null);
		homeNumLayout = homeTabView.findViewById(R.id.tab_top_num_layout);
		View messageTabView = inflater
				.inflate(R.layout.style_tab_message, null);
		View setTabView = inflater.inflate(R.layout.style_tab_setting, null);
		appNumLayout = setTabView.findViewById(R.id.tab_app_num_layout);
		View userTabView = inflater.inflate(R.layout.style_tab_user, null);

		homeTabView.setTag(tabHomeTag);
		messageTabView.setTag(tabMessageTag);
		setTabView.setTag(tabAppTag);
		userTabView.setTag(tabUserTag);

		tabHelper.addTab(tabHost,
				tabHost.newTabSpec(tabHomeTag).setIndicator(homeTabView),
				HomeFragment.class, null);//首页
		tabHelper.addTab(tabHost,
				tabHost.newTabSpec(tabMessageTag).setIndicator(messageTabView),
				MessageFragment.class, null);//消息
		tabHelper.addTab(tabHost,
				tabHost.newTabSpec(tabAppTag).setIndicator(setTabView),
				AppFragment.class, null);//应用
		tabHelper.addTab(tabHost,
				tabHost.newTabSpec(tabUserTag).setIndicator(userTabView),
				UserFragment.class, null);//我

		unreadBadge = findViewById(R.id.main_behind_notice_num);

		messageTabView.setOnClickListener(tabClickListener);

		userTabView.setOnClickListener(tabClickListener);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1 && tabHost != null) {
			tabHost.setCurrentTab(0);
		}
	}

	public void saveUserInfo() {
		if (!AccountManager.getInstance(this).isVisitor()
				&& extras != null && noticeStyleTab) {
			tabHost.setCurrentTab(1);
			unreadBadge.setVisibility(View.GONE);
			noticeStyleTab = false;
		}
		try {
			if (user != null) {
				// 保存当前登陆人信息
				String nickName = user.getNickname();
				String avatar = user.getAvatar();

				// 保存用户的nickName及头像URL
				SharedPreferences.Editor sharedata = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext())
						.edit();

				sharedata.putString("USER_NAME", nickName);
				sharedata.putString("USER_PHOTO", UrlUtils.getAvatarUrl(avatar));
				sharedata.commit();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onTitleChanged(String title) {

	}

	@Override
	public void onTabChanged(int position) {

	}

	@Override
	public void onToggle(boolean on) {

	}

	@Override
	public void setBackHandler(AppBackHandler handler) {
		backHandler = handler;
	}

	@Inject
	LauncherHandler launcherHandler;

	private void update() {
		Logger.getInstance().d("update");
		versionService.getUpgradeInfo(packageInfo.versionName, TOSType.Android,
				new SimpleCallback<TUpgradeInfo>() {

					@Override
					public void onError(Exception e) {
						Logger.getInstance().d("update exception");
						ErrorHandler.handle(application, e);
					}

					@Override
					public void onComplete(TUpgradeInfo result) {
						handleUpgradeInfo(result);

					}

					public void handleUpgradeInfo(TUpgradeInfo result) {
						upgradeInfo = result;
						if (upgradeInfo.getNewVersionFlag().getValue() == 1) {
							// 有版本更新
							Logger.getInstance()
									.d("update onComplete : "
											+ upgradeInfo.getClientVersion()
													.getUpgradeType());
							getConfig().setBoolean("new_version", true);
							if (upgradeInfo.getClientVersion().getUpgradeType() == TUpgradeType.FORCE) {
								// 强制更新
								getConfig().setBoolean("new_version", true);
								onCreateDialog(1).show();
							} else if (upgradeInfo.getClientVersion()
									.getUpgradeType() == TUpgradeType.OPTIONAL) {
								boolean checked = getConfig().getBoolean(
										"check_version", true);
								if (checked) {
									// 非强制更新
									onCreateDialog(0).show();
								}
							}
						} else if (upgradeInfo.getNewVersionFlag().getValue() == 0) {
							// 没有需要更新
							Logger.getInstance().d("update no");
							getConfig().setBoolean("new_version", false);
						}
					}
				});

	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {// 非强制更新
		case 0:
			String msg = getString(R.string.found_version)
					+ upgradeInfo.getClientVersion().getNumber()
					+ "\n"
					+ getString(R.string.app_size)
					+ "： "
					+ upgradeInfo.getClientVersion().getFileSize()
					+ "\n\n"
					+ upgradeInfo.getClientVersion().getDescription();
			NormalDialog.Builder builder = new NormalDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.dialog_update_title));
			builder.setMessage(msg);
			builder.setConfirmButton(getResources().getString(
					R.string.dialog_update_now),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							versionStatus.startDownload(
									StyleTabMainActivity.this, upgradeInfo.getClientVersion());

						}
					});
			builder.setCancelButton(getResources().getString(
					R.string.dialog_update_later),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							getConfig().setBoolean("check_version", false);
						}

					});

			dialog = builder.create();
			break;
		case 1:
			String msg1 = getString(R.string.found_version)
					+ upgradeInfo.getClientVersion().getNumber() + "\n大小:"
					+ upgradeInfo.getClientVersion().getFileSize() + "\n\n"
					+ upgradeInfo.getClientVersion().getDescription();
			ForceDialog.Builder builder1 = new ForceDialog.Builder(this);
			builder1.setTitle(getResources().getString(
					R.string.dialog_must_update_title));
			builder1.setMessage(msg1);
			builder1.setCancelButton(
					getResources().getString(R.string.dialog_update_now),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							versionStatus.startDownload(StyleTabMainActivity.this, upgradeInfo.getClientVersion());
						}
					});
			builder1.setConfirmButton(
					getResources().getString(R.string.dialog_update_now),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							versionStatus.startDownload(
									StyleTabMainActivity.this, upgradeInfo.getClientVersion());
						}

					});

			dialog = builder1.create();
			break;
		}
		return dialog;
	}

}
