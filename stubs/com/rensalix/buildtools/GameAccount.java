/*
 * Stand-in for an account of the store's sign-in service (see GameServices): a name, with
 * preferences files of its own on this machine.
 */
package com.rensalix.buildtools;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import java.io.File;

public final class GameAccount {

	public final String name;

	GameAccount(String name, String appName, File folder) {
		this.name = name;
		this.appName = appName;
		this.folder = folder;
	}

	/**
	 * The preferences this account keeps for this app under the given prefix.
	 */
	public Preferences getPreferencesWithAppName(String prefix) {
		var file = new File(folder, prefix + appName + "_" + name);
		return new HeadlessPreferences(new HeadlessFileHandle(file, Files.FileType.Absolute));
	}

	private final String appName;
	private final File folder;
}
