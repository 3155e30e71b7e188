package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.belnevia.dzkjdx.R;
import com.belnevia.jslibrary.JsLoader;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.center.open.imagelist.TImageItem;
import com.belnevia.scc.api.center.open.splash.OSplashService;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.wisedu.activity.theme.MainSliderActivity_;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;

import java.io.File;

import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.ErrorHandler;
import unnamed.LoginCallback;
import unnamed.LoginInfo;
import unnamed.LogoutCallback;
import unnamed.TaskCallable;
import unnamed.TaskRunner;
import unnamed.ImageOptions;
import unnamed.StringUtils;
import unnamed.ProgressDialogs;
import unnamed.CryptoUtils;
import unnamed.AppState;
import unnamed.LaunchConfig;
import unnamed.UrlUtils;
import unnamed.SimpleCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 启动程序的闪现页面
 * 
 * 
 */
public class SplashActivity extends AbsActivity implements JsLoader.Callback {
	private final int splashDelay = 500;
	private final String splashFileKey = "splash_file";

	@Inject
	private OSplashService.AsyncIface splashService;
	
	@Inject
	private Session session;

	ImageView splashImage;
	
	LauncherHandler launcherHandler;
	
	@Inject
	PackageInfo packageInfo;
	
	String uri;
	
	// 0: 会话初始化完成后登录或进入首页; 1: 加载脚本
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				loginFromIntent();
				break;
			case 1:
				JsLoader.load(getApplicationContext(), SplashActivity.this,packageInfo.versionName);
				break;

			default:
				break;
			}
		}

	};

	void setupLanguage() {
		String lang = LanguageActivity.getLanguage(this);
		if ("english".equals(lang)) {
			LanguageActivity.applyLocale(java.util.Locale.ENGLISH, this);
		} else {
			LanguageActivity.applyLocale(java.util.Locale.CHINESE, this);
		}
		loadSplashImage();
		mHandler.sendEmptyMessage(1);
		
	}

	@Override
	public void onFinish() {
		
		TaskRunner.execute(new TaskCallable<Boolean>() {

		    @Override
		    public Boolean call() throws Exception {
		        return session.initialize();
		    }

		    @Override
		    public void onComplete(Boolean result) {
		        onSessionReady(result);
		    }

		    @Override
		    public void onError(Exception e) {
		        e.printStackTrace();

		        mHandler.sendEmptyMessageDelayed(0, splashDelay);
		    }

		    private void onSessionReady(Boolean result) {

		        mHandler.sendEmptyMessageDelayed(0, splashDelay);

		    }
		});
	}

	private void loginFromIntent() {
		try {
			String username = getIntent().getStringExtra("username");
			if (!StringUtils.isEmpty(username)) {
				String content = CryptoUtils.decrypt("DECRYPT_KEY_PLACEHOLDER", username);

				if(!AccountManager.getInstance(SplashActivity.this).isVisitor())
					logout();
				JSONObject object = new JSONObject(content);
				String name = object.optString("username");
				String password = object.optString("password");

				TCredential credential = new TCredential();
				credential.setName(name);
				credential.setValue(password);
				credential.setType(TCredentialType.CAS);
				
				AccountManager.getInstance(SplashActivity.this).login(
						SplashActivity.this, name, password,
						new LoginCallback() {

							@Override
							public void onLoginStart(Context context) {
								ProgressDialogs.show(context);
							}

							@Override
							public void onLoginSuccess(Context context,
									String username, String password,
									boolean isSame, String userId) {
								ProgressDialogs.dismiss();

								openHome();
								
								getConfig().setString("smcp_user_name_key", username);
							}

							@Override
							public void onLoginError(Exception e) {
								e.printStackTrace();

								ProgressDialogs.dismiss();
								finish();
							}

							@Override
							public void onVerify(Context context,
									LoginInfo loginInfo, String password) {

							}
						});
			} else {
				openHome();
			}
			
		} catch (Exception e) {
			e.printStackTrace();

			finish();
		}
	}
	
	private void logout() {
		// 显示注销进度对话框
		AccountManager.getInstance(this).logout(new LogoutCallback() {

			@Override
			public void onLogoutStart() {
				ProgressDialogs.show(SplashActivity.this);
			}

			@Override
			public void onLogoutSuccess() {
				ProgressDialogs.dismiss();
				( (LauncherApplication)getApplicationZ()).logout();
			}

			@Override
			public void onLogoutError(Exception ex) {
				ProgressDialogs.dismiss();
				// 注销失败
				ErrorHandler.handle(getApplicationZ(), ex);
			}
		});
	}

	private void openHome() {
		// 启动首页
		if (!AppState.isFirstRun(SplashActivity.this)) {
			Bundle bundle = new Bundle();
			bundle.putString("APP_OPEN_URI", uri);
			if(LaunchConfig.getMainStyle(SplashActivity.this)==0){
				doActivity(MainActivity.class, bundle);
			}else if(LaunchConfig.getMainStyle(SplashActivity.this)==1){
				if(!TextUtils.isEmpty(uri)){
					bundle.putBoolean("EXTRA_NOTICE_STYLE_TAB", true);
				}
				doActivity(StyleTabMainActivity.class, bundle);
			}else if(LaunchConfig.getMainStyle(SplashActivity.this)==2){
				MainSliderActivity_.builder(SplashActivity.this).withUri(uri).start();
			}else{
				doActivity(MainActivity.class, bundle);
			}
		}
		finish();
	}

	private void loadSplashImage() {
		// 显示缓存的图片或者默认图片
		showCachedSplash();

		splashService.querySplashImageItem(new SimpleCallback<TImageItem>() {
			
			@Override
			public void onComplete(TImageItem result) {
				handleImageItem(result);
			}
			
			public void handleImageItem(TImageItem result) {
				if (result == null || result.getId() == null) {
					return;
				}

				String url = UrlUtils.getFileUrl(result.getIdFile());
				ImageLoader.getInstance().loadImage(url, ImageOptions.DEFAULT,
						new SimpleImageLoadingListener() {
							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								if (loadedImage != null) {
									try {
										File file = ImageLoader
												.getInstance()
												.getDiskCache()
												.get(imageUri);
										String path = file.getPath();
										AbsApplication
												.getInstance()
												.getConfigStore()
												.setString(splashFileKey,
														path);
									} catch (Throwable e) {
										e.printStackTrace();
									}
								}
							}
						});
			}

			@Override
			public void onError(Exception e) {
				e.printStackTrace();
			}
		});
	}


	private void showCachedSplash() {
		String path = AbsApplication.getInstance().getConfigStore()
				.getString(splashFileKey, null);
		if (TextUtils.isEmpty(path)) {
			// 没有缓存文件，显示默认图片
			showDefaultSplash();
		} else {
			File file = new File(path);
			if (!file.exists() || file.length() <= 0) {
				// 文件不存在
				showDefaultSplash();
			} else {

				String uri = Uri.fromFile(file).toString();
				Bitmap loadedImage = ImageLoader.getInstance().loadImageSync(
						uri, ImageOptions.DEFAULT);
				splashImage.setImageBitmap(loadedImage);
			}
		}
	}

	private void showDefaultSplash() {
		splashImage.setImageResource(R.color.transparent);
	}

}
