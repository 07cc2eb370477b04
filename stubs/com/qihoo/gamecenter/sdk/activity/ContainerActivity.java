// Stand-in for the 360 SDK's activity: the app names it in the intent of its quit request.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
