package com.calnera.ReclaimPart1.egame;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
