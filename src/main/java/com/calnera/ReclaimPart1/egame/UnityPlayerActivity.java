/*
 * Adds nothing to UnityPlayerNativeActivity; it is the base class MainActivity extends.
 */
package com.calnera.ReclaimPart1.egame;

import com.unity3d.player.UnityPlayerNativeActivity;

public class UnityPlayerActivity extends UnityPlayerNativeActivity
{
		
}
