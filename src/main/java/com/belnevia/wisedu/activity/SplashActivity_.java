package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.dzkjdx.R;
import com.belnevia.wisedu.bean.launcher.LauncherHandler_;

import unnamed.ActivityIntentBuilder;
import unnamed.HasViews;
import unnamed.ViewHelper;
import unnamed.ViewHelperCallback;

public final class SplashActivity_
  extends SplashActivity
  implements HasViews, ViewHelperCallback
{
  private final ViewHelper viewHelper = new ViewHelper();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    ViewHelper previousViewHelper = ViewHelper.replace(this.viewHelper);
    initInjections(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewHelper.replace(previousViewHelper);
    setContentView(R.layout.splash_main);
  }

  private void initInjections(Bundle savedInstanceState) {
    ViewHelper.register(this);
	this.launcherHandler = LauncherHandler_.getInstance_(this);
	readUriFromIntent();
  }

@Override
public void setContentView(int layoutResID)
{
	super.setContentView(layoutResID);
	this.viewHelper.notifyViewChanged(this);
}

@Override
public void setContentView(View view, ViewGroup.LayoutParams params)
{
	super.setContentView(view, params);
	this.viewHelper.notifyViewChanged(this);
}

@Override
public void setContentView(View view)
{
	super.setContentView(view);
	this.viewHelper.notifyViewChanged(this);
}

public static IntentBuilder builder(Context context)
{
	return new IntentBuilder(context);
}

@Override
public void injectViews(HasViews hasViews)
{
	this.splashImage = hasViews.findViewById(R.id.iv_title);
	setupLanguage();
}

public static class IntentBuilder extends ActivityIntentBuilder<SplashActivity_.IntentBuilder>
{
	private Fragment fragment;

	public IntentBuilder(Context context)
	{
		super(context, SplashActivity_.class);
	}

	@Override
	public void startForResult(int requestCode) {
		if (this.fragment != null)
			this.fragment.startActivityForResult(this.intent, requestCode);
		else
			super.startForResult(requestCode);
	}
	
	public SplashActivity_.IntentBuilder withUri(String uri)
    {
		return super.putExtra("uri", uri);
    }
}
	private void readUriFromIntent() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("uri")) {
                this.uri = extras_.getString("uri");
            }
        }
    }

    @Override
    public  void setIntent(Intent intent) {
        super.setIntent(intent);
        readUriFromIntent();
    }
}
