package com.obvenex.calculator;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
	@Test
	public void showsBundledPagesAtLocalhost() throws Exception {
		PackageInfo webView = new PackageInfo();
		webView.packageName = "com.google.android.webview";
		webView.versionName = "120";
		// Registered before buildActivity so this WebView package is already reported while
		// setup() creates the activity.
		ShadowWebView.setCurrentWebViewPackage(webView);
		// setup() drives the activity through create, start and resume, so the bridge exists
		// before getBridge is called.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
		assertNotNull(activity.getAssets().open("public/index.html"));
	}
}
