package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
  public void onCreate(Bundle paramBundle)
  {
    ViewHelper localViewHelper = ViewHelper.replace(this.viewHelper);
    initInjections(paramBundle);
    super.onCreate(paramBundle);
    ViewHelper.replace(localViewHelper);
    setContentView(R.layout.splash_main);
  }

  private void initInjections(Bundle paramBundle) {
    ViewHelper.register(this);
	this.launcherHandler = LauncherHandler_.getInstance_(this);
	readUriFromIntent();
  }

@Override
public void setContentView(int paramInt)
{
	super.setContentView(paramInt);
	this.viewHelper.notifyViewChanged(this);
}

@Override
public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
{
	super.setContentView(paramView, paramLayoutParams);
	this.viewHelper.notifyViewChanged(this);
}

@Override
public void setContentView(View paramView)
{
	super.setContentView(paramView);
	this.viewHelper.notifyViewChanged(this);
}

public static IntentBuilder builder(Context paramContext)
{
	return new IntentBuilder(paramContext);
}

@Override
public void injectViews(HasViews paramHasViews)
{
	this.splashImage = ((ImageView)paramHasViews.findViewById(R.id.iv_title));
	setupLanguage();
}

public static class IntentBuilder extends ActivityIntentBuilder<SplashActivity_.IntentBuilder>
{
	private Fragment fragment;

	public IntentBuilder(Context paramContext)
	{
		super(paramContext, SplashActivity_.class);
	}

	@Override
	public void startForResult(int paramInt) {
		if (this.fragment != null)
			this.fragment.startActivityForResult(this.intent, paramInt);
		else
			super.startForResult(paramInt);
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
