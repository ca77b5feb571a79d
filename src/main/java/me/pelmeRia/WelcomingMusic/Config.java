/*
 * Wraps the plugin's configuration, which is looked up by name through the plugin manager on every
 * call. Each change is written to plugins/WelcomingMusic/config.yml, and save failures are logged
 * and printed rather than thrown.
 */
package me.pelmeRia.WelcomingMusic;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Config {

	/**
	 * Seeds currentDefault with 12 only when the plugin folder does not exist yet, so an existing
	 * folder is left untouched.
	 */
	public void loadConfig(){
		if(!new File("plugins/WelcomingMusic").exists()){
			new File("plugins/WelcomingMusic").mkdir();
			try {
				new File("plugins/WelcomingMusic/config.yml").createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			getThisPlugin().getConfig().set("currentDefault", 12);
			try {
				getThisPlugin().getConfig().save("plugins/WelcomingMusic/config.yml");
			} catch (IOException e) {
				Bukkit.getLogger().info("[WelcomingMusic] Can't save config file!");
				e.printStackTrace();
			}
		}
	}
	
	public Plugin getThisPlugin(){
		return Bukkit.getServer().getPluginManager().getPlugin("WelcomingMusic");
	}
	
	/**
	 * Each write saves the whole file immediately, so the value survives a restart.
	 */
	public void setData(String path, Object object){
		getThisPlugin().getConfig().set(path, object);
		try {
			getThisPlugin().getConfig().save("plugins/WelcomingMusic/config.yml");
		} catch (IOException e) {
			Bukkit.getLogger().info("[WelcomingMusic] Can't save config file!");
			e.printStackTrace();
		}
	}
	
	public Object getData(String path)	{
		return getThisPlugin().getConfig().get(path);
	}
	
	
	public void saveConfig(){
		try {
			getThisPlugin().getConfig().save("plugins/WelcomingMusic/config.yml");
		} catch (IOException e) {
			Bukkit.getLogger().info("[WelcomingMusic] Can't save backpack content!");
			e.printStackTrace();
		}
	}
}
