package com.rendarex.pirate.egame;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
